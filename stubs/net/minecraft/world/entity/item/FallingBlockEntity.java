// Stand-in: Minecraft's FallingBlockEntity, without physics.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * This stub keeps Entity's tick, so it never falls or places its block, unlike Minecraft's.
 */
public class FallingBlockEntity extends Entity {
    public boolean f_31943_ = true;
    public int f_31942_;

    private FallingBlockEntity(Level level) { super(level); }

    public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
        FallingBlockEntity entity = new FallingBlockEntity(level);
        entity.setPos(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        level.m_7731_(pos, state.m_60819_().createLegacyBlock(), 3);
        level.addFreshEntity(entity);
        return entity;
    }
}
