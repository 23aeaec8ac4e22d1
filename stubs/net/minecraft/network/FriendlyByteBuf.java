// Stand-in: Minecraft's FriendlyByteBuf over a netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    private final ByteBuf buf;

    public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }

    public void writeInt(int v) { buf.writeInt(v); }
    public int readInt() { return buf.readInt(); }
    /**
     * This stub prefixes a 4-byte int, not Minecraft's VarInt length.
     */
    public void writeUtf(String s) { byte[] b = s.getBytes(StandardCharsets.UTF_8); buf.writeInt(b.length); buf.writeBytes(b); }
    public String readUtf() { return buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString(); }
}
