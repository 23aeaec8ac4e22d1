/*
 * Exposes a FluidTankFluidHandler for one item stack through Forge's capability system. The
 * handler is built on the first FLUID_HANDLER_ITEM request and reused until invalidate() drops it.
 */
package com.example.create_adamantium;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FluidTankCapabilityProvider implements ICapabilityProvider {

    private final ItemStack stack;
    private final int       capacity;
    private LazyOptional<IFluidHandlerItem> lazyHandler = LazyOptional.empty();

    public FluidTankCapabilityProvider(ItemStack stack, int capacity) {
        this.stack = stack;
        this.capacity = capacity;
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap,
                                             @Nullable Direction side) {
        if (cap == ForgeCapabilities.FLUID_HANDLER_ITEM) {
            // Once the handler exists, isPresent stays true, so later requests return the same
            // LazyOptional.
            if (!lazyHandler.isPresent()) {
                lazyHandler = LazyOptional.of(
                        () -> new FluidTankFluidHandler(stack, capacity));
            }
            return lazyHandler.cast();
        }
        // Every other capability, on any side, gets an empty result.
        return LazyOptional.empty();
    }

    /**
     * Invalidating notifies holders of the old optional; resetting to empty lets the next request
     * build a fresh handler.
     */
    public void invalidate() {
        lazyHandler.invalidate();
        lazyHandler = LazyOptional.empty();
    }
}
