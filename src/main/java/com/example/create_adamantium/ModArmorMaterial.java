package com.example.create_adamantium;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/** Armor material one step above netherite, repaired with adamantium. */
public enum ModArmorMaterial implements ArmorMaterial {
    ADAMANTIUM;

    private static final int DURABILITY_MULTIPLIER = 40;

    @Override
    public int m_266425_(ArmorItem.Type type) {
        return DURABILITY_MULTIPLIER * switch (type) {
            case HELMET -> 11;
            case CHESTPLATE -> 16;
            case LEGGINGS -> 15;
            case BOOTS -> 13;
        };
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return switch (type) {
            case HELMET, BOOTS -> 4;
            case CHESTPLATE -> 9;
            case LEGGINGS -> 7;
        };
    }

    @Override public int        m_6646_() { return 18; }
    @Override public SoundEvent m_7344_() { return SoundEvents.f_11673_; }
    @Override public Ingredient m_6230_() { return Ingredient.m_43929_(ModItems.ADAMANTIUM.get()); }
    @Override public String     m_6082_() { return CreateAdamantium.MOD_ID + ":adamantium"; }
    @Override public float      m_6651_() { return 4f; }
    @Override public float      m_6649_() { return 0.2f; }
}
