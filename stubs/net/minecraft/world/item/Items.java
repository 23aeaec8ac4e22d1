// Stand-in: Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item f_41852_ = new Item(new Item.Properties());                 // air
    public static final Item f_42747_ = new Item(new Item.Properties().m_41487_(1));     // totem of undying
    public static final Item f_42740_ = new ShieldItem(new Item.Properties().m_41503_(336)); // shield
}
