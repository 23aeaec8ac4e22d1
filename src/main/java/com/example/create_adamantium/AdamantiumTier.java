/*
 * Fixed stats for the adamantium tool tier, shared by the mod's tools through the single INSTANCE;
 * the Ingredient is built from ModItems.ADAMANTIUM on every call, so that item must already be
 * registered.
 */
package com.example.create_adamantium;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/** Tool tier one step above netherite, repaired with adamantium. */
public class AdamantiumTier implements Tier {
    public static final AdamantiumTier INSTANCE = new AdamantiumTier();

    @Override public int   m_6609_() { return 2500; }
    @Override public float m_6624_() { return 10f; }
    @Override public float m_6631_() { return 5f; }
    @Override public int   m_6604_() { return 5; }
    @Override public int   m_6601_() { return 18; }
    @Override public Ingredient m_6282_() { return Ingredient.m_43929_(ModItems.ADAMANTIUM.get()); }
}
