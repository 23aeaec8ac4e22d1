// Stand-in: Minecraft's Fluids, registered under their ids.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
    private static final FluidType WATER = new FluidType("minecraft:water"), LAVA = new FluidType("minecraft:lava");

    public static final Fluid f_76191_ = register("empty", new Fluid(new FluidType("minecraft:empty"), false, () -> Blocks.f_50016_));
    public static final Fluid f_76193_ = register("water", new Fluid(WATER, true, () -> Blocks.f_49990_));
    public static final Fluid f_76192_ = register("flowing_water", new Fluid(WATER, false, () -> Blocks.f_49990_));
    public static final Fluid f_76195_ = register("lava", new Fluid(LAVA, true, () -> Blocks.f_49991_));
    public static final Fluid f_76194_ = register("flowing_lava", new Fluid(LAVA, false, () -> Blocks.f_49991_));

    private static Fluid register(String name, Fluid fluid) {
        ForgeRegistries.FLUIDS.register(new ResourceLocation(name), fluid);
        return fluid;
    }
}
