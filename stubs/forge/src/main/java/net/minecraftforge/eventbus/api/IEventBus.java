// Stand-in for Forge's IEventBus: listeners are added and events posted to them.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** The listener gets every posted event of its parameter's class (or a subclass). */
    <T extends Event> void addListener(Consumer<T> consumer);

    /** The listener gets posted generic events whose generic type is the filter class. */
    <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer);

    /** Calls the listeners in the order they were added; false, as nothing here is cancelled. */
    boolean post(Event event);
}
