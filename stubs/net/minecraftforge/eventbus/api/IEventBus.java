// Stand-in: Forge's IEventBus (an interface there) and the bus behind it.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private record Listener(EventPriority priority, Class<?> type, Consumer<Event> action) {}

    private final List<Listener> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        add(EventPriority.NORMAL, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), e -> listener.accept((T) e));
    }

    /** Registers the static {@link SubscribeEvent} methods of a class. */
    public void register(Object target) {
        // Only a Class works here; Forge also takes an object and registers its instance methods.
        for (Method method : ((Class<?>) target).getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe != null) add(subscribe.priority(), method.getParameterTypes()[0], e -> {
                try {
                    method.invoke(null, e);
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException(ex);
                }
            });
        }
    }

    private void add(EventPriority priority, Class<?> type, Consumer<Event> action) {
        listeners.add(new Listener(priority, type, action));
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    /** True when the event was cancelled. */
    public boolean post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.type.isInstance(event) && !event.isCanceled()) listener.action.accept(event);
        }
        return event.isCanceled();
    }
}
