// Stand-in for Minecraft's Ingredient: matches stacks of its items.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Ingredient {
    private final List<Item> items;

    private Ingredient(List<Item> items) { this.items = items; }

    public static Ingredient m_43929_(Item... items) { return new Ingredient(List.of(items)); }
    public boolean test(ItemStack stack) { return items.contains(stack.m_41720_()); }
}
