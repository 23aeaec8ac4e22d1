// Stand-in: Minecraft's GuiGraphics, recording what it is asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public record Fill(int x1, int y1, int x2, int y2, int color) {}

    public record Text(String text, int x, int y, int color) {}

    public record DrawnItem(ItemStack stack, int x, int y) {}

    public final List<Fill> fills = new ArrayList<>();
    public final List<Text> texts = new ArrayList<>();
    public final List<DrawnItem> items = new ArrayList<>();

    public void m_280509_(int x1, int y1, int x2, int y2, int color) { fills.add(new Fill(x1, y1, x2, y2, color)); }

    /**
     * Returns x plus six per character, not the end x Minecraft's drawString measures with the
     * font.
     */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        texts.add(new Text(text, x, y, color));
        return x + 6 * text.length();
    }

    public void m_280480_(ItemStack stack, int x, int y) { items.add(new DrawnItem(stack, x, y)); }
}
