/*
 * Single-tank fluid storage kept in the stack's NBT under "TankData"/"Fluid". Nothing is cached:
 * every call reads the stack and execute-mode calls write back to it, so several handlers on one
 * stack share the same contents. fill and drain compute their amounts the same way under either
 * FluidAction and write only on execute. An empty tank is stored by removing the Fluid tag, and
 * the static helpers read contents and capacity without building a handler.
 */
package com.example.create_adamantium;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

/**
 * {@link IFluidHandlerItem} de un solo tanque.
 * Almacena el fluido en el CompoundTag "TankData" del ItemStack.
 */
public class FluidTankFluidHandler implements IFluidHandlerItem {


    private static final String TAG_ROOT  = "TankData";
    private static final String TAG_FLUID = "Fluid";

    private final ItemStack container;
    private final int capacity;

    public FluidTankFluidHandler(ItemStack container, int capacity) {
        this.container = container;
        this.capacity  = capacity;
    }


    private CompoundTag getRoot() {
        return container.m_41698_(TAG_ROOT);
    }

    private FluidStack readFluid() {
        CompoundTag root = getRoot();
        // A missing Fluid tag means the tank is empty.
        if (!root.m_128441_(TAG_FLUID)) return FluidStack.EMPTY;
        return FluidStack.loadFluidStackFromNBT(root.m_128469_(TAG_FLUID));
    }

    private void writeFluid(FluidStack stack) {
        CompoundTag root = getRoot();
        if (stack.isEmpty()) {
            // Removing the tag rather than writing a zero amount keeps an empty tank as an absent
            // key, which is what readFluid checks for.
            root.m_128473_(TAG_FLUID);
        } else {
            root.m_128365_(TAG_FLUID, stack.writeToNBT(new CompoundTag()));
        }
    }

    @Override
    public ItemStack getContainer() { return container; }

    @Override
    public int getTanks() { return 1; }

    /**
     * The tank index is ignored; every index maps to the single tank.
     */
    @Override
    public FluidStack getFluidInTank(int tank) { return readFluid(); }

    @Override
    public int getTankCapacity(int tank) { return capacity; }

    @Override
    public boolean isFluidValid(int tank, FluidStack stack) {
        FluidStack current = readFluid();
        // An empty tank accepts any fluid; otherwise only the fluid already stored is accepted.
        return current.isEmpty() || current.isFluidEqual(stack);
    }


    @Override
    public int fill(FluidStack resource, IFluidHandler.FluidAction action) {
        if (resource.isEmpty()) return 0;

        FluidStack current = readFluid();
        // A different fluid is rejected outright, so mixing is never possible.
        if (!current.isEmpty() && !current.isFluidEqual(resource)) return 0;

        int space   = capacity - current.getAmount();
        int toFill  = Math.min(space, resource.getAmount());
        // Example: capacity 8000 holding 7500 and offered 1000 gives space 500, so 500 is
        // returned; a full tank gives 0.
        if (toFill <= 0) return 0;

        if (action.execute()) {
            FluidStack newFluid = current.isEmpty()
                    ? new FluidStack(resource.getFluid(), toFill)
                    : new FluidStack(current.getFluid(), current.getAmount() + toFill);
            writeFluid(newFluid);
        }
        return toFill;
    }


    @Override
    public FluidStack drain(FluidStack resource, IFluidHandler.FluidAction action) {
        if (resource.isEmpty()) return FluidStack.EMPTY;
        FluidStack current = readFluid();
        if (current.isEmpty() || !current.isFluidEqual(resource)) return FluidStack.EMPTY;
        // Once the fluid matches, draining defers to the amount-based drain using the requested
        // amount.
        return drain(resource.getAmount(), action);
    }

    @Override
    public FluidStack drain(int maxDrain, IFluidHandler.FluidAction action) {
        FluidStack current = readFluid();
        if (current.isEmpty() || maxDrain <= 0) return FluidStack.EMPTY;

        // Example: holding 500 and asked for 1000 drains 500, leaving 0, so the Fluid tag is
        // removed.
        int toDrain   = Math.min(maxDrain, current.getAmount());
        FluidStack drained = new FluidStack(current.getFluid(), toDrain);

        if (action.execute()) {
            int remaining = current.getAmount() - toDrain;
            writeFluid(remaining <= 0 ? FluidStack.EMPTY
                    : new FluidStack(current.getFluid(), remaining));
        }
        return drained;
    }

    public static FluidStack getFluid(ItemStack stack) {
        // Any other item reports an empty tank.
        if (!(stack.m_41720_() instanceof FluidTankItem)) return FluidStack.EMPTY;
        CompoundTag root = stack.m_41737_(TAG_ROOT);
        // A missing TankData or Fluid tag reads as empty.
        if (root == null || !root.m_128441_(TAG_FLUID)) return FluidStack.EMPTY;
        return FluidStack.loadFluidStackFromNBT(root.m_128469_(TAG_FLUID));
    }

    public static int getCapacity(ItemStack stack) {
        // Capacity comes from FluidTankItem.getCapacity; any other item reports 0.
        if (stack.m_41720_() instanceof FluidTankItem t) return t.getCapacity();
        return 0;
    }
}
