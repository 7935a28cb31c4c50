// Stand-in for Fabric API's Event: listeners registered in order, reached through one invoker.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
    private final Class<? super T> type;
    private final Function<T[], T> invokerFactory;
    private final List<T> listeners = new ArrayList<>();
    private T invoker;

    Event(Class<? super T> type, Function<T[], T> invokerFactory) {
        this.type = type;
        this.invokerFactory = invokerFactory;
        rebuild();
    }

    /** Calls every listener registered so far. */
    public T invoker() {
        return invoker;
    }

    /**
     * Only the default phase exists here. Fabric's events also accept listeners under named phases
     * with an ordering between them.
     */
    public void register(T listener) {
        if (listener == null) throw new NullPointerException("Tried to register a null listener");
        listeners.add(listener);
        rebuild();
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        T[] array = (T[]) Array.newInstance(type, listeners.size());
        invoker = invokerFactory.apply(listeners.toArray(array));
    }
}
