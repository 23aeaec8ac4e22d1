/*
 * Sets up the one network channel of the mod and binds its three packet types to fixed
 * discriminators. Both sides must call register() the same way before any packet is sent, or
 * messages cannot be matched to their handlers.
 */
package com.example.create_adamantium;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {

    private static final String PROTOCOL = "1";

    /**
     * Both acceptance checks use PROTOCOL::equals, so a peer that reports any string other than
     * "1" is refused.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("create_adamantium", "main"),
            () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals
    );

    public static void register() {
        // The ids 0, 1 and 2 identify the packet type on the wire, so they must match between
        // client and server.
        CHANNEL.registerMessage(0,
            ShieldAbilityPacket.class,
            ShieldAbilityPacket::encode,
            ShieldAbilityPacket::decode,
            ShieldAbilityPacket::handle
        );
        CHANNEL.registerMessage(1,
            FillTankPacket.class,
            FillTankPacket::encode,
            FillTankPacket::decode,
            FillTankPacket::handle
        );
        CHANNEL.registerMessage(2,
            TankSyncPacket.class,
            TankSyncPacket::encode,
            TankSyncPacket::decode,
            TankSyncPacket::handle
        );
    }
}
