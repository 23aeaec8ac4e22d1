/*
 * Armor stats for the single ADAMANTIUM material, looked up per armor piece from two tables
 * indexed by the type's ordinal. Durability is the table value times 40: helmet 11 × 40 = 440,
 * chestplate 640, leggings 600, boots 520; DEFENSE values are returned unchanged.
 */
package com.example.create_adamantium;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/** Armor material one step above netherite, repaired with adamantium. */
public enum ModArmorMaterial implements ArmorMaterial {
    ADAMANTIUM;

    // Per ArmorItem.Type: helmet, chestplate, leggings, boots.
    private static final int[] DURABILITY = {11, 16, 15, 13};
    /**
     * Entries must stay in ArmorItem.Type's declaration order, since ordinal() is the only index
     * used.
     */
    private static final int[] DEFENSE    = {4, 9, 7, 4};
    private static final int   DURABILITY_MULTIPLIER = 40;

    @Override public int        m_266425_(ArmorItem.Type type) { return DURABILITY[type.ordinal()] * DURABILITY_MULTIPLIER; }
    @Override public int        m_7366_(ArmorItem.Type type)   { return DEFENSE[type.ordinal()]; }
    @Override public int        m_6646_() { return 18; }
    @Override public SoundEvent m_7344_() { return SoundEvents.f_11673_; }
    @Override public Ingredient m_6230_() { return Ingredient.m_43929_(ModItems.ADAMANTIUM.get()); }
    @Override public String     m_6082_() { return CreateAdamantium.MOD_ID + ":adamantium"; }
    @Override public float      m_6651_() { return 4f; }
    @Override public float      m_6649_() { return 0.2f; }
}
