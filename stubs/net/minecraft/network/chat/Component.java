// Stand-in: Minecraft's Component; no language files, so a translatable reads as its key.
package net.minecraft.network.chat;

public class Component {
    private final String text;

    private Component(String text) { this.text = text; }

    public static Component m_237113_(String text) { return new Component(text); }
    public static Component m_237115_(String key) { return new Component(key); }
    public String getString() { return text; }
}
