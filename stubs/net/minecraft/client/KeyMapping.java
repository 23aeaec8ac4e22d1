// Stand-in for Minecraft's KeyMapping: counts the presses of its key until they are consumed.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    /** The registered mappings, the only ones a key press reaches. */
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final String name, category;
    private final int key;
    private int clickCount;

    public KeyMapping(String name, int key, String category) { this.name = name; this.key = key; this.category = category; }

    public static void click(int key) { ALL.stream().filter(m -> m.key == key).forEach(m -> m.clickCount++); }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public String getName() { return name; }
    public String getCategory() { return category; }
}
