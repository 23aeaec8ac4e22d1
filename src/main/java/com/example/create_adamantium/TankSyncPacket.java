/*
 * Carries a tank's fluid and capacity from server to client after a fill. encode writes the fluid
 * and then the capacity as an int, and decode reads them back in that order. handle queues the
 * update onto the main thread and passes it to TankClientEvents.onTankSync.
 */
package com.example.create_adamantium;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkEvent;

/** Server → Client: send current tank contents so the HUD can render. */
public class TankSyncPacket {

    public final FluidStack fluid;
    public final int        capacity;

    public TankSyncPacket(FluidStack fluid, int capacity) {
        this.fluid    = fluid;
        this.capacity = capacity;
    }

    public static void encode(TankSyncPacket p, FriendlyByteBuf buf) {
        // The field order here must match decode exactly, or the capacity is read from the wrong
        // bytes.
        p.fluid.writeToPacket(buf);
        buf.writeInt(p.capacity);
    }

    public static TankSyncPacket decode(FriendlyByteBuf buf) {
        FluidStack fluid    = FluidStack.readFromPacket(buf);
        int        capacity = buf.readInt();
        return new TankSyncPacket(fluid, capacity);
    }

    public static void handle(TankSyncPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // This check means TankClientEvents is only called on the client distribution.
            if (FMLEnvironment.dist == Dist.CLIENT) {
                TankClientEvents.onTankSync(packet.fluid, packet.capacity);
            }
        });
        // The packet is marked handled right away. The queued work runs later on the main thread.
        ctx.get().setPacketHandled(true);
    }
}
