// Stand-in: the Curios API's SlotResult.
package top.theillusivec4.curios.api;

import net.minecraft.world.item.ItemStack;

public record SlotResult(ItemStack stack) {}
