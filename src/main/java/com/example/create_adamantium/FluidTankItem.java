/*
 * Defines an item that holds fluid up to a fixed capacity, and lets the HUD and server locate a
 * player's tank. Each stack gets a capability provider built with the item's capacity, and the
 * tooltip reads the stored fluid through FluidTankFluidHandler.getFluid. findTank scans the slots
 * of m_150109_ first, then the Curios slots, and returns the first tank stack it finds, or
 * ItemStack.f_41583_ when there is none.
 */
package com.example.create_adamantium;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.FluidStack;

import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.CuriosApi;

public class FluidTankItem extends Item {

    private final int capacity;

    public FluidTankItem(Item.Properties props, int capacity) {
        super(props.m_41487_(1));
        this.capacity = capacity;
    }

    public int getCapacity() { return capacity; }

    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        // A new provider is built per stack with this item's capacity, so every stack of one tank
        // item shares the same limit.
        return new FluidTankCapabilityProvider(stack, capacity);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level,
                        List<Component> tooltip, TooltipFlag flag) {
        FluidStack fluid = FluidTankFluidHandler.getFluid(stack);
        if (fluid.isEmpty()) {
            // An empty tank still shows its limit, e.g. "[0 / 3000 mB]" for the portable tank.
            tooltip.add(Component.m_237113_("§7Empty  [0 / " + capacity + " mB]"));
        } else {
            String fluidName = fluid.getDisplayName().getString();
            int amount       = fluid.getAmount();
            tooltip.add(Component.m_237113_("§b" + fluidName + "  §7[" + amount + " / " + capacity + " mB]"));
        }
    }

    public static ItemStack findTank(Player player) {
        // Ordinary slots are searched before Curios, so a tank there is returned even if another
        // is equipped as a curio.
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack slot = player.m_150109_().m_8020_(i);
            if (slot.m_41720_() instanceof FluidTankItem) return slot;
        }
        // Curios slots; any exception from the lookup is ignored
        AtomicReference<ItemStack> found = new AtomicReference<>(ItemStack.f_41583_);
        try {
            CuriosApi.getCuriosHelper()
                .findFirstCurio(player, s -> s.m_41720_() instanceof FluidTankItem)
                .ifPresent(r -> found.set(r.stack()));
        } catch (Exception ignored) {}
        return found.get();
    }
}
