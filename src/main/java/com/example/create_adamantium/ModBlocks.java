/*
 * Holds the mod's deferred block register and its one entry, adamantium_block; the supplier builds
 * the Block only when the register runs, so ADAMANTIUM_BLOCK.get() works only after registration.
 */
package com.example.create_adamantium;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, CreateAdamantium.MOD_ID);

    public static final RegistryObject<Block> ADAMANTIUM_BLOCK = BLOCKS.register("adamantium_block",
        () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(50f, 1200f).m_60999_()));
}
