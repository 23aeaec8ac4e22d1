// Stand-in: Minecraft's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
    private final Fluid fluid;

    FluidState(Fluid fluid) { this.fluid = fluid; }

    public boolean m_76170_() { return fluid.source; }
    public Fluid m_76152_() { return fluid; }
    public BlockState createLegacyBlock() { return new BlockState(fluid.block.get(), this); }
}
