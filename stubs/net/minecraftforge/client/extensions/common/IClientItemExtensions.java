// Stand-in: Forge's IClientItemExtensions.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface IClientItemExtensions {
    /**
     * Abstract here; Forge's version has a default renderer.
     */
    BlockEntityWithoutLevelRenderer getCustomRenderer();
}
