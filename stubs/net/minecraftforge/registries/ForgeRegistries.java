// Stand-in: Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = ForgeRegistry.get(new ResourceKey<>(new ResourceLocation("block")));
    public static final ForgeRegistry<Item> ITEMS = ForgeRegistry.get(new ResourceKey<>(new ResourceLocation("item")));
    public static final ForgeRegistry<Fluid> FLUIDS = ForgeRegistry.get(new ResourceKey<>(new ResourceLocation("fluid")));
}
