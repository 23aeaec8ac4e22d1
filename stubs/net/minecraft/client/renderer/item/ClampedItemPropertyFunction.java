// Stand-in: Minecraft's ClampedItemPropertyFunction.
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * This stub has no call method; Minecraft's call clamps unclampedCall's result to the range 0 to
 * 1.
 */
public interface ClampedItemPropertyFunction {
    float unclampedCall(ItemStack stack, Level level, LivingEntity entity, int seed);
}
