// Stand-in: Forge's FluidType: named by its id.
package net.minecraftforge.fluids;

import net.minecraft.network.chat.Component;

public class FluidType {
    private final String id;

    public FluidType(String id) { this.id = id; }

    public Component getDescription() { return Component.m_237115_("fluid_type." + id.replace(':', '.')); }
    @Override public String toString() { return id; }
}
