// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    /** Registers the static {@link SubscribeEvent} methods of a class. */
    void register(Object target);

    /** Calls the listeners of the event's type in priority order; true when the event was cancelled. */
    boolean post(Event event);
}
