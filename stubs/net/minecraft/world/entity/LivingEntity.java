// Stand-in: Minecraft's LivingEntity: health, effects, equipment, the item in use.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;

public abstract class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health;
    private boolean dead;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;

    protected LivingEntity(Level level, float health) { super(level); this.health = health; }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
    public ItemStack m_21211_() { return useItem; }
    /**
     * This stub blocks from the first tick; Minecraft needs the shield raised for at least 5
     * ticks.
     */
    public boolean m_21254_() { return useItem.m_41720_().m_6164_(useItem) == UseAnim.BLOCK; }

    public void startUsingItem(InteractionHand hand) {
        useItem = hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
        useItemRemaining = useItem.m_41720_().m_8105_(useItem);
    }

    public void releaseUsingItem() {
        ItemStack released = useItem;
        useItem = ItemStack.f_41583_;
        released.m_41720_().m_5551_(released, level, this, useItemRemaining);
    }

    /** A raised shield takes off the blocked part; at 0 health the entity dies unless that is cancelled. */
    public boolean m_6469_(DamageSource source, float amount) {
        // This stub has no hurt cooldown and no armor; Minecraft ignores repeat hits during its
        // invulnerability time and reduces damage by armor.
        if (dead) return false;
        ShieldBlockEvent block = new ShieldBlockEvent(this, source, amount);
        if (m_21254_() && !MinecraftForge.EVENT_BUS.post(block)) amount -= block.getBlockedDamage();
        health = Math.max(0, health - amount);
        dead = health == 0 && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        return true;
    }

    public float getHealth() { return health; }
    public void m_21153_(float health) { this.health = health; }
    public boolean isAlive() { return !dead; }
    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.effect(), effect); return true; }
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }

    public boolean m_21219_() {
        boolean had = !effects.isEmpty();
        effects.clear();
        return had;
    }

    @Override
    public void tick() {
        super.tick();
        // This stub counts down even when nothing is in use; Minecraft counts down only while an
        // item is being used.
        useItemRemaining--;
    }
}
