// Stand-in for Forge's EventBus: listeners in the order added; an event reaches the listeners whose parameter type it fits.
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add((Consumer<Event>) consumer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
        listeners.add(event -> {
            if (event instanceof GenericEvent<?> generic && generic.getGenericType() == genericClassFilter) consumer.accept((T) event);
        });
    }

    @Override
    public boolean post(Event event) {
        for (Consumer<Event> listener : List.copyOf(listeners)) {
            try {
                listener.accept(event);
            } catch (ClassCastException e) {
                // Forge reads a listener's event class from its parameter type; here a listener whose parameter the
                // event does not fit fails its cast on entry (thrown straight into this method), and is skipped.
                StackTraceElement[] trace = e.getStackTrace();
                if (trace.length == 0 || !trace[0].getClassName().equals(EventBus.class.getName())) throw e;
            }
        }
        return false;
    }

    /** How many listeners were added (for the host's summary). */
    public int listenerCount() {
        return listeners.size();
    }
}
