// Stand-in: Minecraft's Level, blocks in a map (air elsewhere), entities, game time.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected long gameTime;

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean m_5776_() { return clientSide; }
    public long m_46467_() { return gameTime; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * This stub ignores the flags; Minecraft uses them for neighbor updates and client sync.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> box.contains(e.m_20182_()) && filter.test(e)).toList();
    }

    /** Walks the ray to the first block, or to the first fluid the context picks. */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 ray = context.to().m_82546_(context.from());
        // This stub samples every 0.05 blocks, so it can miss a block's corner; Minecraft steps
        // through each block the ray crosses and tests its shape.
        for (double d = 0; d <= 1; d += 0.05 / ray.m_82553_()) {
            BlockPos pos = BlockPos.m_274446_(context.from().m_82549_(ray.m_82490_(d)));
            BlockState state = m_8055_(pos);
            boolean stops = state.m_278721_()
                    ? context.fluid() == ClipContext.Fluid.SOURCE_ONLY && state.m_60819_().m_76170_()
                    : !state.m_60795_();
            if (stops) return new BlockHitResult(HitResult.Type.BLOCK, pos);
        }
        return new BlockHitResult(HitResult.Type.MISS, BlockPos.m_274446_(context.to()));
    }
}
