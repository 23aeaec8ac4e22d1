/*
 * Registers every item of the mod into one DeferredRegister under the "create_adamantium"
 * namespace. Each field is a handle whose supplier runs only when the register fires. The tools
 * share AdamantiumTier.INSTANCE and the armor pieces share ModArmorMaterial.ADAMANTIUM, so
 * changing either changes all of them. The two tanks differ only in capacity.
 */
package com.example.create_adamantium;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Item names registered here become "create_adamantium:<name>" ids, which models, recipes and
     * loot tables must use.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "create_adamantium");

    public static final RegistryObject<Item> RAW_ADAMANTIUM       = ITEMS.register("raw_adamantium",       () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ADAMANTIUM           = ITEMS.register("adamantium",           () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> VIBRANIUM_INGOT      = ITEMS.register("vibranium_ingot",      () -> new Item(new Item.Properties()));
    /**
     * The supplier calls ModBlocks.ADAMANTIUM_BLOCK.get(). This works because Forge registers
     * blocks before items, so the block already exists when this supplier runs.
     */
    public static final RegistryObject<Item> ADAMANTIUM_BLOCK_ITEM = ITEMS.register("adamantium_block",    () -> new BlockItem(ModBlocks.ADAMANTIUM_BLOCK.get(), new Item.Properties()));

    // Tools & Armor
    public static final RegistryObject<Item> ADAMANTIUM_SWORD     = ITEMS.register("adamantium_sword",     () -> new SwordItem(AdamantiumTier.INSTANCE, 3, -2.0f, new Item.Properties()));
    /**
     * Damage and speed are offsets applied on top of the tier. Here -2.8f gives 4.0 - 2.8 = 1.2
     * swings per second.
     */
    public static final RegistryObject<Item> ADAMANTIUM_PICKAXE   = ITEMS.register("adamantium_pickaxe",   () -> new PickaxeItem(AdamantiumTier.INSTANCE, 1, -2.8f, new Item.Properties()));
    /**
     * The float damage offset 1.5f is added to the tier's damage bonus. The speed offset -3.0f
     * leaves 1.0 swings per second.
     */
    public static final RegistryObject<Item> ADAMANTIUM_SHOVEL    = ITEMS.register("adamantium_shovel",    () -> new ShovelItem(AdamantiumTier.INSTANCE, 1.5f, -3.0f, new Item.Properties()));
    /**
     * Same speed as the shovel, but with a large 5.0f damage offset, so the axe hits hardest and
     * swings slowest.
     */
    public static final RegistryObject<Item> ADAMANTIUM_AXE       = ITEMS.register("adamantium_axe",       () -> new AxeItem(AdamantiumTier.INSTANCE, 5.0f, -3.0f, new Item.Properties()));
    /**
     * All four armor pieces differ only in ArmorItem.Type. Their durability and protection come
     * from the shared material.
     */
    public static final RegistryObject<Item> ADAMANTIUM_HELMET    = ITEMS.register("adamantium_helmet",    () -> new ArmorItem(ModArmorMaterial.ADAMANTIUM, ArmorItem.Type.HELMET,     new Item.Properties()));
    public static final RegistryObject<Item> ADAMANTIUM_CHESTPLATE= ITEMS.register("adamantium_chestplate",() -> new ArmorItem(ModArmorMaterial.ADAMANTIUM, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> ADAMANTIUM_LEGGINGS  = ITEMS.register("adamantium_leggings",  () -> new ArmorItem(ModArmorMaterial.ADAMANTIUM, ArmorItem.Type.LEGGINGS,   new Item.Properties()));
    public static final RegistryObject<Item> ADAMANTIUM_BOOTS     = ITEMS.register("adamantium_boots",     () -> new ArmorItem(ModArmorMaterial.ADAMANTIUM, ArmorItem.Type.BOOTS,      new Item.Properties()));

    // Adamantium Shield
    public static final RegistryObject<Item> ADAMANTIUM_SHIELD = ITEMS.register("adamantium_shield",
        () -> new AdamantiumShieldItem(new Item.Properties().m_41503_(4096)));

    /**
     * A plain item with no behaviour of its own.
     */
    public static final RegistryObject<Item> STRETCHED_COPPER_SHEET = ITEMS.register("stretched_copper_sheet",
        () -> new Item(new Item.Properties()));

    // Fluid Tanks
    public static final RegistryObject<Item> PORTABLE_FLUID_TANK = ITEMS.register("portable_fluid_tank",
        () -> new FluidTankItem(new Item.Properties(), 3000));
    /**
     * FluidTankItem passes 1 to m_41487_ itself, so no stack-size setting is needed here. Capacity
     * is in mB. handleFillRequest only accepts a whole 1000 mB source, so this tank holds 6
     * sources and the 3000 tank holds 3.
     */
    public static final RegistryObject<Item> DOUBLE_FLUID_TANK   = ITEMS.register("double_fluid_tank",
        () -> new FluidTankItem(new Item.Properties(), 6000));
}
