// Stand-in: Minecraft's BlockState: a block and the fluid it holds.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
    private final Block block;
    private final FluidState fluid;

    public BlockState(Block block, FluidState fluid) { this.block = block; this.fluid = fluid; }

    public Block m_60734_() { return block; }
    public boolean m_60713_(Block other) { return block == other; }
    /**
     * Only this one block counts as air here; Minecraft reads a per-block air flag.
     */
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public boolean m_278721_() { return block instanceof LiquidBlock; }
    public float m_60800_(Level level, BlockPos pos) { return block.destroyTime(); }
    public FluidState m_60819_() { return fluid; }
}
