// Stand-in: Minecraft's Fluid.
package net.minecraft.world.level.material;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.fluids.FluidType;

public class Fluid {
    private final FluidType type;
    final boolean source;
    final Supplier<Block> block;

    public Fluid(FluidType type, boolean source, Supplier<Block> block) { this.type = type; this.source = source; this.block = block; }

    public FluidType getFluidType() { return type; }
    /**
     * Gives a new state on each call; Minecraft's default fluid state is shared.
     */
    public FluidState defaultFluidState() { return new FluidState(this); }
}
