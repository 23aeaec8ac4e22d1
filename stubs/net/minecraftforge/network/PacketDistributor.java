// Stand-in: Forge's PacketDistributor.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    /**
     * Only PLAYER exists here.
     */
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

    public record PacketTarget(Object target) {}

    public PacketTarget with(Supplier<T> target) { return new PacketTarget(target.get()); }
}
