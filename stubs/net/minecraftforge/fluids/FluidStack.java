// Stand-in: Forge's FluidStack: a fluid and an amount in mB.
package net.minecraftforge.fluids;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(Fluids.f_76191_, 0);
    private final Fluid fluid;
    private final int amount;

    public FluidStack(Fluid fluid, int amount) { this.fluid = fluid; this.amount = amount; }

    public boolean isEmpty() { return fluid == Fluids.f_76191_ || amount <= 0; }
    public Fluid getFluid() { return fluid; }
    public int getAmount() { return amount; }
    /**
     * Compares only the fluid here; Forge's also compares the stacks' NBT tags, which this class
     * lacks.
     */
    public boolean isFluidEqual(FluidStack other) { return fluid == other.fluid; }
    public Component getDisplayName() { return fluid.getFluidType().getDescription(); }

    /**
     * Writes no Tag entry here, unlike Forge.
     */
    public CompoundTag writeToNBT(CompoundTag nbt) {
        nbt.m_128359_("FluidName", ForgeRegistries.FLUIDS.getKey(fluid).toString());
        nbt.m_128405_("Amount", amount);
        return nbt;
    }

    public static FluidStack loadFluidStackFromNBT(CompoundTag nbt) {
        Fluid fluid = ForgeRegistries.FLUIDS.getValue(new ResourceLocation(nbt.m_128461_("FluidName")));
        return fluid == null ? EMPTY : new FluidStack(fluid, nbt.m_128451_("Amount"));
    }

    public void writeToPacket(FriendlyByteBuf buf) {
        buf.writeUtf(ForgeRegistries.FLUIDS.getKey(fluid).toString());
        buf.writeInt(amount);
    }

    public static FluidStack readFromPacket(FriendlyByteBuf buf) {
        return new FluidStack(ForgeRegistries.FLUIDS.getValue(new ResourceLocation(buf.readUtf())), buf.readInt());
    }
}
