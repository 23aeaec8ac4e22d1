// Stand-in: Minecraft's ArmorItem.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    public enum Type { HELMET, CHESTPLATE, LEGGINGS, BOOTS }

    private final ArmorMaterial material;

    /**
     * This stub keeps neither the type nor the defense, unlike Minecraft.
     */
    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties.m_41503_(material.m_266425_(type)));
        this.material = material;
    }

    public ArmorMaterial getMaterial() { return material; }
}
