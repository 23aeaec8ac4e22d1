// Stand-in: Forge's SimpleChannel; one process is both sides, so a message is coded and handled at once.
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
    private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

    /**
     * The index is ignored; codecs are looked up by the message's exact class.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        codecs.put(type, new Codec<>(encoder, decoder, handler));
    }

    public <M> void sendToServer(M message) { deliver(message, (ServerPlayer) Minecraft.m_91087_().f_91074_); }

    /**
     * The target is ignored; the message is handled here at once, with a null sender.
     */
    public <M> void send(PacketDistributor.PacketTarget target, M message) { deliver(message, null); }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        codec.encoder.accept(message, buf);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        codec.handler.accept(codec.decoder.apply(buf), () -> context);
    }
}
