// Stand-in: Forge's ForgeCapabilities.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.fluids.capability.IFluidHandlerItem;

public class ForgeCapabilities {
    /**
     * Only one capability is defined here.
     */
    public static final Capability<IFluidHandlerItem> FLUID_HANDLER_ITEM = new Capability<>("fluid_handler_item");
}
