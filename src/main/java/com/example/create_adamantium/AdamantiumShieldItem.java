package com.example.create_adamantium;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Adamantium Shield — escudo que absorbe daño normal y lo almacena.
 *
 * Cada 300 puntos almacenados se convierten en cargas.
 * Con el copper backtank equipado gana 5 puntos por segundo.
 *
 *   Al soltar el click derecho: ejecuta el wave ability si hay cargas.
 */
public class AdamantiumShieldItem extends ShieldItem {

    /**
     * These are NBT keys on the shield stack. Renaming either one leaves values already saved
     * under the old key unread.
     */
    public static final String TAG_DAMAGE   = "adamantium.damage_stored";
    public static final String TAG_CHARGES  = "adamantium.charges";

    // Umbral de daño por carga
    public static final float DAMAGE_PER_CHARGE_BATCH = 300f;
    // Cuántas cargas se ganan por batch completo
    public static final int   CHARGES_PER_BATCH       = 2;

    // Puntos por segundo ganados con el backtank equipado
    public static final float BACKTANK_POINTS_PER_SECOND = 5.0f;

    // Wave ability
    public static final double WAVE_RADIUS              = 7.0;
    /**
     * This damage hits each mob caught by the wave. Players are never hit, because
     * executeWaveAttack filters them out.
     */
    public static final float  WAVE_DAMAGE              = 16f;
    /**
     * The cooldown is set only when a wave actually fires, so releasing with no charges adds none.
     */
    public static final int    ABILITY_COOLDOWN_TICKS   = 100;

    public AdamantiumShieldItem(Item.Properties properties) {
        super(properties);
    }

    @Override public UseAnim m_6164_(ItemStack stack) { return UseAnim.BLOCK; }
    @Override public int     m_8105_(ItemStack stack)  { return 72000;   }

    // Renderer personalizado: usa el BlockEntityWithoutLevelRenderer del ItemRenderer
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The renderer is looked up on each call rather than held in a field, so nothing
                // client-side is touched when the item is constructed.
                return Minecraft.m_91087_().m_91291_().getBlockEntityRenderer();
            }
        });
    }

    // ── Acceso a datos ────────────────────────────────────────────────────────

    public static float getStoredDamage(ItemStack stack) {
        return stack.m_41784_().m_128457_(TAG_DAMAGE);
    }

    public static int getCharges(ItemStack stack) {
        return stack.m_41784_().m_128451_(TAG_CHARGES);
    }

    /**
     * Añade daño al escudo y convierte automáticamente en cargas.
     */
    public static void addStoredDamage(ItemStack stack, float amount) {
        CompoundTag nbt = stack.m_41784_();
        float stored = nbt.m_128457_(TAG_DAMAGE) + amount;
        int charges   = nbt.m_128451_(TAG_CHARGES);

        // Each full 300 becomes 2 charges and the remainder is kept. For example, 250 stored plus
        // 400 added makes 650, which leaves 50 stored and adds 4 charges.
        while (stored >= DAMAGE_PER_CHARGE_BATCH) {
            stored -= DAMAGE_PER_CHARGE_BATCH;
            charges += CHARGES_PER_BATCH;
        }
        nbt.m_128350_(TAG_DAMAGE,  stored);
        nbt.m_128405_(TAG_CHARGES, charges);
    }

    /** Consume una carga. Devuelve false si no había cargas. */
    public static boolean consumeCharge(ItemStack stack) {
        CompoundTag nbt = stack.m_41784_();
        int charges = nbt.m_128451_(TAG_CHARGES);
        // A stack with zero charges is left unchanged, so the count never goes below zero here.
        if (charges <= 0) return false;
        nbt.m_128405_(TAG_CHARGES, charges - 1);
        return true;
    }

    // ── Uso ───────────────────────────────────────────────────────────────────

    /** Devuelve el AdamantiumShieldItem equipado en offhand o mainhand, o EMPTY. */
    public static ItemStack findShield(Player player) {
        // The offhand is checked first, so with a shield in each hand the offhand one gets the
        // backtank points.
        ItemStack offhand = player.m_21206_();
        if (offhand.m_41720_() instanceof AdamantiumShieldItem) return offhand;
        ItemStack mainhand = player.m_21205_();
        if (mainhand.m_41720_() instanceof AdamantiumShieldItem) return mainhand;
        return ItemStack.f_41583_;
    }

    /** Al soltar el click derecho se ejecuta el wave ability (si hay cargas). */
    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        // Only the server spends a charge and runs the wave. A release on the client does nothing
        // here.
        if (!level.m_5776_() && entity instanceof ServerPlayer player) {
            if (getCharges(stack) > 0 && consumeCharge(stack)) {
                AdamantiumShieldServerEvents.executeWaveAttack(player, (ServerLevel) level);
                player.m_36335_().m_41524_(this, ABILITY_COOLDOWN_TICKS);
            }
        }
    }

}
