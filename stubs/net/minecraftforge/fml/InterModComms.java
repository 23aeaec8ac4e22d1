// Stand-in: Forge's InterModComms: messages queued for other mods.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
    public record IMCMessage(String modId, String method, Supplier<?> messageSupplier) {}

    private static final List<IMCMessage> QUEUE = new ArrayList<>();

    public static boolean sendTo(String modId, String method, Supplier<?> thing) {
        return QUEUE.add(new IMCMessage(modId, method, thing));
    }

    /**
     * Messages stay queued after reading here; Forge's stream removes them.
     */
    public static Stream<IMCMessage> getMessages(String modId) { return QUEUE.stream().filter(m -> m.modId().equals(modId)); }
}
