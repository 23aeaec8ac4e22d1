// Stand-in for Minecraft's FallingBlockEntity (no physics: it stays where it is spawned).
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
    private final BlockState blockState;
    public boolean f_31943_ = true;
    public int f_31942_;

    private FallingBlockEntity(Level level, BlockState blockState) { super(level); this.blockState = blockState; }

    /** Takes the block out of the level, leaving its fluid, and spawns it as an entity. */
    public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
        FallingBlockEntity entity = new FallingBlockEntity(level, state);
        entity.setPos(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        level.m_7731_(pos, state.m_60819_().createLegacyBlock(), 3);
        level.addFreshEntity(entity);
        return entity;
    }

    public BlockState getBlockState() { return blockState; }
}
