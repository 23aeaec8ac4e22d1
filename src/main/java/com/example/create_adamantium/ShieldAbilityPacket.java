package com.example.create_adamantium;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/** Client → Server: run the wave of the sender's shield, as releasing it does. */
public class ShieldAbilityPacket {

    public static void encode(ShieldAbilityPacket p, FriendlyByteBuf buf) {}

    public static ShieldAbilityPacket decode(FriendlyByteBuf buf) {
        return new ShieldAbilityPacket();
    }

    public static void handle(ShieldAbilityPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;
            ItemStack shield = AdamantiumShieldItem.findShield(player);
            // Release spends the charge, fires the wave and sets the cooldown; not while cooling down.
            if (!shield.m_41619_() && !player.m_36335_().m_41519_(shield.m_41720_())) {
                shield.m_41720_().m_5551_(shield, player.m_9236_(), player, 0);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
