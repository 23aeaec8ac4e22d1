// Stand-in: Minecraft's Zombie.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity {
    public Zombie(Level level) { super(level, 20); }

    @Override public ItemStack m_6844_(EquipmentSlot slot) { return ItemStack.f_41583_; }
}
