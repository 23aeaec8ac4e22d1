// Stand-in: Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) { super(level, 20); }

    public Inventory m_150109_() { return inventory; }
    public ItemCooldowns m_36335_() { return cooldowns; }

    private static int slot(EquipmentSlot slot) {
        return switch (slot) {
            // This stub always uses slot 0; Minecraft uses the selected hotbar slot.
            case MAINHAND -> 0;
            case OFFHAND -> 40;
            default -> 34 + slot.ordinal();
        };
    }

    @Override public ItemStack m_6844_(EquipmentSlot slot) { return inventory.m_8020_(slot(slot)); }
    @Override public void setItemSlot(EquipmentSlot slot, ItemStack stack) { inventory.setItem(slot(slot), stack); }
    @Override protected float eyeHeight() { return 1.62f; }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }
}
