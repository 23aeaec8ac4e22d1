// Stand-in: Minecraft's ItemRenderer (draws nothing).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public class ItemRenderer {
    private final BlockEntityWithoutLevelRenderer blockEntityRenderer = new BlockEntityWithoutLevelRenderer();

    public BlockEntityWithoutLevelRenderer getBlockEntityRenderer() { return blockEntityRenderer; }
}
