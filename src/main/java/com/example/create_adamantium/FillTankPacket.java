/*
 * Carries no data: encode writes nothing and decode returns a new instance, so the message means
 * only that its sender asked for a fill. handle moves the work onto the server's main thread with
 * enqueueWork and passes the sender and their level to TankServerEvents.handleFillRequest.
 */
package com.example.create_adamantium;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** Client → Server: fill the sender's tank; the server does its own raycast and tank lookup. */
public class FillTankPacket {

    public static void encode(FillTankPacket p, FriendlyByteBuf buf) {}

    public static FillTankPacket decode(FriendlyByteBuf buf) {
        return new FillTankPacket();
    }

    public static void handle(FillTankPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                TankServerEvents.handleFillRequest(player, (ServerLevel) player.m_9236_());
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
