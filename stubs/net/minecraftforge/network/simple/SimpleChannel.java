// Stand-in for Forge's SimpleChannel: one process is both sides, so a message is encoded, decoded
// and handled at once.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private record Codec<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final Map<Class<?>, Codec<?>> byType = new HashMap<>();
    private final Map<Integer, Codec<?>> byIndex = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        Codec<M> codec = new Codec<>(index, encoder, decoder, handler);
        byType.put(type, codec);
        byIndex.put(index, codec);
    }

    /** From the client's player to the server, which sees that player as the sender. */
    public <M> void sendToServer(M message) { deliver(message, (ServerPlayer) Minecraft.m_91087_().f_91074_); }

    /** From the server to the target's client. */
    public <M> void send(PacketDistributor.PacketTarget target, M message) { deliver(message, null); }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        Codec<M> codec = (Codec<M>) byType.get(message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeInt(codec.index);
        codec.encoder.accept(message, buf);
        Codec<Object> receiver = (Codec<Object>) byIndex.get(buf.readInt());
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        receiver.handler.accept(receiver.decoder.apply(buf), () -> context);
    }
}
