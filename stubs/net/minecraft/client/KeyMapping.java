// Stand-in: Minecraft's KeyMapping.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    /** The registered mappings, which key presses reach. */
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final int key;
    private int clickCount;

    /**
     * Minecraft's KeyMapping keeps the name; this stub drops it.
     */
    public KeyMapping(String name, int key, String category) { this.key = key; }

    public static void click(int key) { ALL.stream().filter(m -> m.key == key).forEach(m -> m.clickCount++); }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
