// Stand-in: Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

public class Block extends BlockBehaviour {
    public Block(Properties properties) { super(properties); }

    /**
     * A new state each call; Minecraft keeps one.
     */
    public BlockState m_49966_() { return new BlockState(this, Fluids.f_76191_.defaultFluidState()); }
    public float destroyTime() { return destroyTime; }
}
