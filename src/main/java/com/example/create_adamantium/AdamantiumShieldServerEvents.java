/*
 * Server-side handlers that fill and spend the shield's stored points. Damage blocked in a
 * ShieldBlockEvent, and a fixed bonus while the chest slot holds the item registered as
 * create:copper_backtank, both go through AdamantiumShieldItem.addStoredDamage, which turns points
 * into charges. The same player tick swaps the block under a player using the shield through
 * DEGRADACION_SUELO. executeWaveAttack pushes and damages nearby non-player entities, launches
 * surface blocks as falling entities, and queues a ScheduledDirtTask for each in the shared
 * DIRT_TASKS list, which onLevelTick counts down and then refills. onLivingDeath cancels a
 * player's death when the offhand holds the shield and the inventory holds an Items.f_42747_
 * stack, spending one of them.
 */
package com.example.create_adamantium;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Lógica servidor del Adamantium Shield:
 *   - Daño bloqueado se acumula al escudo.
 *   - Copper backtank en el pecho regenera 5 pts/s al escudo equipado.
 *   - Bloquear con el escudo degrada el suelo bajo el jugador.
 *   - Wave ability ejecutada desde releaseUsing.
 */
@Mod.EventBusSubscriber(modid = "create_adamantium")
public class AdamantiumShieldServerEvents {

    /**
     * Shared by every level: executeWaveAttack appends entries and onLevelTick removes them once
     * their countdown ends. Each level's tick only advances the entries whose level matches its
     * own.
     */
    private static final List<ScheduledDirtTask> DIRT_TASKS = new ArrayList<>();

    // ── Backtank regen ─────────────────────────────────────────────────────────
    private static final ResourceLocation BACKTANK_ID =
            new ResourceLocation("create", "copper_backtank");

    // ── Suelo degradado ────────────────────────────────────────────────────────
    private static final Map<Block, Block> DEGRADACION_SUELO = Map.of(
            Blocks.f_50440_,        Blocks.f_50493_,
            Blocks.f_50069_,        Blocks.f_50652_,
            Blocks.f_152550_,       Blocks.f_152551_
    );

    // ── Wave particle constants ────────────────────────────────────────────────
    private static final double WAVE_PARTICLE_RADIUS = 2.0D;
    /**
     * With the -90 to 90 loops below, a step of 10 gives 19 points per arc (-90, -80, ..., 90).
     */
    private static final int    ARC_STEP_DEGREES     = 10;

    // ─────────────────────────────────────────────────────────────────────────

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onShieldBlock(ShieldBlockEvent event) {
        LivingEntity blocker = event.getEntity();

        // Solo el servidor acumula el daño bloqueado
        if (blocker.m_9236_().m_5776_()) return;

        // Only the stack from m_21211_ is checked, so a shield that is held but is not that stack
        // gains nothing.
        ItemStack shield = blocker.m_21211_();
        if (!(shield.m_41720_() instanceof AdamantiumShieldItem)) return;

        float blocked = event.getBlockedDamage();
        // Zero or negative blocked damage is ignored, so this path never lowers the stored total.
        if (blocked <= 0) return;

        // Example: 250 stored plus 60 blocked gives 310, which addStoredDamage turns into 2
        // charges with 10 points left over.
        AdamantiumShieldItem.addStoredDamage(shield, blocked);
    }

    // ── Player tick: regeneración desde el backtank + degradación del suelo ──────

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires in both phases; acting only at END runs the regen and ground
        // change once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.m_9236_().m_5776_()) return;

        Player player = event.player;

        // ── Regen via backtank ──────────────────────────────────────────────
        if (player.f_19797_ % 20 == 0) {
            // This block runs only when f_19797_ is a multiple of 20, so at 20 ticks per second
            // the 5-point bonus lands once a second.
            ItemStack chestItem = player.m_6844_(EquipmentSlot.CHEST);
            if (!chestItem.m_41619_()) {
                // Matched by registry key rather than by class, so the backtank's own item class
                // is never referenced here.
                ResourceLocation chestId = ForgeRegistries.ITEMS.getKey(chestItem.m_41720_());
                if (BACKTANK_ID.equals(chestId)) {
                    // findShield checks the offhand first, so with shields in both hands only the
                    // offhand one gains points.
                    ItemStack shield =
                            AdamantiumShieldItem.findShield(player);
                    if (!shield.m_41619_()) {
                        // At 5 points per pass, 60 passes (about a minute) fill one 300-point
                        // batch, which yields 2 charges.
                        AdamantiumShieldItem.addStoredDamage(shield,
                                AdamantiumShieldItem.BACKTANK_POINTS_PER_SECOND);
                    }
                }
            }
        }

        // ── Degradación del suelo mientras bloqueas con el escudo ───────────
        if (player.m_21254_()) {
            ItemStack useItem = player.m_21211_();
            // This return leaves the whole handler, not just this block; the regen step above has
            // already run by then.
            if (!(useItem.m_41720_() instanceof AdamantiumShieldItem)) return;

            if (!player.m_9236_().m_5776_()) {
                // The block one below the player's block position is the one that gets degraded.
                BlockPos groundPos = player.m_20183_().m_7495_();
                BlockState currentState = player.m_9236_().m_8055_(groundPos);
                Block currentBlock = currentState.m_60734_();
                // Blocks missing from DEGRADACION_SUELO give null and are left alone; no successor
                // is itself a key, so each block changes at most once.
                Block successor = DEGRADACION_SUELO.get(currentBlock);
                if (successor != null) {
                    // Flag 3 combines a block update (1) with sending the change to clients (2).
                    player.m_9236_().m_7731_(groundPos, successor.m_49966_(), 3);
                }
            }
        }
    }

    // ── Partículas del arco de ondas ──────────────────────────────────────────

    /**
     * Genera un arco de partículas en forma de semicírculo frente al jugador.
     * Cubre ±90° respecto a la dirección de mirada, a WAVE_PARTICLE_RADIUS bloques.
     */
    private static void spawnWaveArcParticles(ServerPlayer player, ServerLevel level) {
        Vec3 playerPos   = player.m_20182_();
        // Línea de mirada horizontal
        double baseAngleRad = Math.toRadians(-player.m_146908_());

        // 3 anillos de altura: pies, cintura y cabeza del jugador
        double[] heights = {0.3, 1.0, 1.8};

        // Three rings at heights 0.3, 1.0 and 1.8 get 19 points each: 57 outer particles, plus one
        // in the centre and 19 in the inner arc, for 77 sends in all.
        for (double heightOffset : heights) {
            double particleY = playerPos.f_82480_ + heightOffset;
            for (int angleDeg = -90; angleDeg <= 90; angleDeg += ARC_STEP_DEGREES) {
                // The angle is the negated m_146908_ value plus the offset, with x from sin and z
                // from cos. With m_146908_ at 0, offset 0 puts the point at (x, z + 2) and offset
                // 90 at (x + 2, z).
                double angleRad = baseAngleRad + Math.toRadians(angleDeg);
                double particleX = playerPos.f_82479_ + WAVE_PARTICLE_RADIUS * Math.sin(angleRad);
                double particleZ = playerPos.f_82481_ + WAVE_PARTICLE_RADIUS * Math.cos(angleRad);

                // A count of 1 with zero spread and speed places exactly one particle at each
                // computed point.
                level.m_8767_(ParticleTypes.f_123766_,
                        particleX, particleY, particleZ,
                        1, 0, 0, 0, 0.0D);
            }
        }

        // 1 partícula en el centro del jugador
        level.m_8767_(ParticleTypes.f_235902_,
                playerPos.f_82479_, playerPos.f_82480_ + 1.0, playerPos.f_82481_,
                1, 0, 0, 0, 0.0D);

        // Arco interior a la altura de la cintura
        double innerRadius = 1.0D;
        // The same 19 angles at radius 1.0 and height 1.0, so this arc sits inside the outer ring
        // at waist height.
        for (int angleDeg = -90; angleDeg <= 90; angleDeg += ARC_STEP_DEGREES) {
            double angleRad = baseAngleRad + Math.toRadians(angleDeg);
            double particleX = playerPos.f_82479_ + innerRadius * Math.sin(angleRad);
            double particleZ = playerPos.f_82481_ + innerRadius * Math.cos(angleRad);
            level.m_8767_(ParticleTypes.f_123766_,
                    particleX, playerPos.f_82480_ + 1.0, particleZ,
                    1, 0, 0, 0, 0.0D);
        }
    }

    // ── Tick de tierra levitando ───────────────────────────────────────────────

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Only the END phase counts down, so each task loses exactly one tick per level tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.level.m_5776_()) return;

        if (event.level instanceof ServerLevel serverLevel) {
            Iterator<ScheduledDirtTask> taskIterator = DIRT_TASKS.iterator();
            while (taskIterator.hasNext()) {
                ScheduledDirtTask task = taskIterator.next();
                // Tasks are matched to their level by identity, so a task only counts down while
                // its own level ticks.
                if (task.level != serverLevel) continue;

                // Tasks start at 22, so a task reaches 0 and is handled on the 22nd tick after it
                // was queued.
                task.ticksRemaining--;
                if (task.ticksRemaining <= 0) {
                    BlockState current = serverLevel.m_8055_(task.pos);
                    // The spot is refilled only if it is m_60795_ or still holds the original
                    // block type; anything else placed there meanwhile is kept. The block placed
                    // is always Blocks.f_50493_, not originalState.
                    if (current.m_60795_() || current.m_60713_(task.originalState.m_60734_())) {
                        serverLevel.m_7731_(task.pos, Blocks.f_50493_.m_49966_(), 3);
                    }
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // looping over the list.
                    taskIterator.remove();
                }
            }
        }
    }

    // ── Muerte: totem desde el inventario ─────────────────────────────────────

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onLivingDeath(LivingDeathEvent event) {
        // LivingDeathEvent fires for every living entity; only server players go on.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (player.m_9236_().m_5776_()) return;

        ItemStack offhand = player.m_21206_();
        // Only the offhand counts; a shield held in the main hand does not trigger the save.
        if (!(offhand.m_41720_() instanceof AdamantiumShieldItem)) return;

        ItemStack totem = null;
        // Slots are scanned from index 0 and the first match is taken, so the lowest-index
        // matching stack is the one spent.
        for (int indice = 0; indice < player.m_150109_().m_6643_(); indice++) {
            ItemStack stack = player.m_150109_().m_8020_(indice);
            if (stack.m_41720_() == Items.f_42747_) {
                totem = stack;
                break;
            }
        }

        // With no matching item the event is left alone and the death goes ahead.
        if (totem == null) return;

        // Cancelling stops the death. Health is then set to 1, m_21219_ is called, and three
        // effects are applied for 900, 100 and 800 ticks with amplifiers 1, 1 and 0.
        event.setCanceled(true);
        player.m_21153_(1f);
        player.m_21219_();
        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 900, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));
        // Spends one item from the stack found in the scan.
        totem.m_41774_(1);
    }

    // ── Wave ability ──────────────────────────────────────────────────────────

    public static void executeWaveAttack(ServerPlayer player, ServerLevel level) {
        Vec3 center = player.m_20182_();
        double radius = AdamantiumShieldItem.WAVE_RADIUS;

        // A cube of side 14 around the player is fetched first; the predicate then trims it to a
        // sphere of radius 7 and drops the caster and every other Player.
        AABB searchBox = new AABB(
                center.f_82479_ - radius, center.f_82480_ - radius, center.f_82481_ - radius,
                center.f_82479_ + radius, center.f_82480_ + radius, center.f_82481_ + radius);

        List<LivingEntity> targets = level.m_6443_(LivingEntity.class, searchBox,
                e -> e != player && !(e instanceof Player)
                        && center.m_82554_(e.m_20182_()) <= radius);

        for (LivingEntity target : targets) {
            Vec3 dir = target.m_20182_().m_82546_(center);
            double dist = dir.m_82553_();
            // A target closer than 0.01 has no usable direction, so it is pushed along +x instead
            // of normalizing a near-zero vector.
            dir = (dist < 0.01) ? new Vec3(1, 0, 0) : dir.m_82541_();
            // The push is 0.63 along the unit direction horizontally plus a fixed 0.5 upward; a
            // target 3 blocks due east gets (0.63, 0.5, 0).
            target.m_20334_(dir.f_82479_ * 0.63, 0.5, dir.f_82481_ * 0.63);
            // Each target takes WAVE_DAMAGE (16) from a damage source built from the player.
            target.m_6469_(player.m_269291_().m_269075_(player), AdamantiumShieldItem.WAVE_DAMAGE);
            target.f_19864_ = true;
        }

        BlockPos centerPos = BlockPos.m_274446_(center);
        int iRadius = (int) radius;
        for (int dx = -iRadius; dx <= iRadius; dx++) {
            for (int dz = -iRadius; dz <= iRadius; dz++) {
                // Only columns inside a disc of radius 7 are visited: (7, 0) gives 49 and passes,
                // while (5, 5) gives 50 and is skipped.
                if (dx * dx + dz * dz > iRadius * iRadius) continue;

                BlockPos col = centerPos.m_7918_(dx, 0, dz);
                BlockPos surface = findSurfaceBlock(level, col);
                // A null surface means no matching block was found within 4 above or below this
                // column.
                if (surface == null) continue;

                BlockState state = level.m_8055_(surface);
                if (state.m_60795_()) continue;
                if (state.m_278721_()) continue;
                // States with a value of 3.0 or more, or below 0 (unbreakable), stay in place.
                if (state.m_60800_(level, surface) >= 3.0f || state.m_60800_(level, surface) < 0) continue;
                // Blocks.f_50752_ is skipped whatever its value.
                if (state.m_60713_(Blocks.f_50752_)) continue;

                // Each remaining block becomes a falling entity with a random horizontal drift of
                // up to ±0.05 and 0.4 upward.
                FallingBlockEntity falling = FallingBlockEntity.m_201971_(level, surface, state);
                falling.m_20334_(
                        (Math.random() - 0.5) * 0.1,
                        0.4,
                        (Math.random() - 0.5) * 0.1);
                falling.f_31943_ = false;
                falling.f_31942_ = 1;
                // Every launched block gets a 22-tick task, and onLevelTick later refills its
                // position.
                DIRT_TASKS.add(new ScheduledDirtTask(level, surface, state, 22));
            }
        }

        // Particles are sent after the entity and block passes.
        spawnWaveArcParticles(player, level);
    }

    /**
     * Scans 9 positions, from 4 above down to 4 below the base, and returns the highest one that
     * is neither m_60795_ nor m_278721_ and has an m_60795_ block above it; returns null if none
     * match.
     */
    private static BlockPos findSurfaceBlock(ServerLevel level, BlockPos base) {
        for (int dy = 4; dy >= -4; dy--) {
            BlockPos pos = base.m_7918_(0, dy, 0);
            BlockPos above = pos.m_7494_();
            if (!level.m_8055_(pos).m_60795_()
                    && !level.m_8055_(pos).m_278721_()
                    && level.m_8055_(above).m_60795_()) {
                return pos;
            }
        }
        return null;
    }

    /**
     * pos and level identify the spot to refill. originalState is compared by block type only when
     * the countdown ends, and ticksRemaining is the only field that changes.
     */
    private static class ScheduledDirtTask {
        final ServerLevel level;
        final BlockPos pos;
        final BlockState originalState;
        int ticksRemaining;

        ScheduledDirtTask(ServerLevel l, BlockPos p, BlockState s, int ticks) {
            this.level = l; this.pos = p; this.originalState = s; this.ticksRemaining = ticks;
        }
    }
}
