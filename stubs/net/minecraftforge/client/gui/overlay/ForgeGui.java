// Stand-in: Forge's ForgeGui.
package net.minecraftforge.client.gui.overlay;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;

public class ForgeGui {
    public final List<IGuiOverlay> overlays = new ArrayList<>();

    public void render(GuiGraphics graphics, int screenWidth, int screenHeight) {
        // The partial tick is always 0 here.
        overlays.forEach(overlay -> overlay.render(this, graphics, 0, screenWidth, screenHeight));
    }
}
