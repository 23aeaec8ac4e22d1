// Stand-in for Forge's ShieldBlockEvent: posted when a raised shield blocks a blow.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class ShieldBlockEvent extends Event {
    private final LivingEntity entity;
    private final DamageSource source;
    private final float blocked;

    public ShieldBlockEvent(LivingEntity entity, DamageSource source, float blocked) {
        this.entity = entity;
        this.source = source;
        this.blocked = blocked;
    }

    public LivingEntity getEntity() { return entity; }
    public DamageSource getDamageSource() { return source; }
    public float getBlockedDamage() { return blocked; }
}
