// Stand-in: Forge's VanillaGuiOverlay.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    /**
     * Only the hotbar entry exists here.
     */
    HOTBAR;

    public ResourceLocation id() { return new ResourceLocation(name().toLowerCase()); }
}
