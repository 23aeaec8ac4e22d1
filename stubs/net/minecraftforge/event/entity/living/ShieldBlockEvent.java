// Stand-in: Forge's ShieldBlockEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class ShieldBlockEvent extends Event {
    private final LivingEntity entity;
    private final float blocked;

    /**
     * Ignores the source, and blocked damage cannot be changed here.
     */
    public ShieldBlockEvent(LivingEntity entity, DamageSource source, float blocked) {
        this.entity = entity;
        this.blocked = blocked;
    }

    public LivingEntity getEntity() { return entity; }
    public float getBlockedDamage() { return blocked; }
}
