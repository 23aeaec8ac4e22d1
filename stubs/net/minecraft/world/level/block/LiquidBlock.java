// Stand-in: Minecraft's LiquidBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public class LiquidBlock extends Block {
    private final Fluid fluid;

    public LiquidBlock(Fluid fluid, Properties properties) { super(properties); this.fluid = fluid; }

    /**
     * Builds a new state on each call, unlike Minecraft, whose default state is one shared
     * instance.
     */
    @Override public BlockState m_49966_() { return new BlockState(this, fluid.defaultFluidState()); }
}
