// Stand-in for the game's MappedRegistry (SimpleRegistry, intermediary class_2370): a map kept in insertion order.
package net.minecraft;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final class_2960 defaultId;

    /** defaultId: the id whose value stands in for unknown ids and values (null: none). */
    public class_2370(class_5321<? extends class_2378<T>> key, class_2960 defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    /**
     * Registration is accepted at any time, whereas the game's registry throws once it is frozen;
     * this registry is never frozen.
     */
    public void register(class_2960 id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.method_29177());
        if (ids.containsKey(value)) throw new IllegalStateException("Value registered twice: " + id + " and " + ids.get(value));
        byId.put(id, value);
        ids.put(value, id);
    }

    public T method_10223(class_2960 id) {
        T value = id == null ? null : byId.get(id);
        return value != null || defaultId == null ? value : byId.get(defaultId);
    }

    public class_2960 method_10221(T value) {
        class_2960 id = ids.get(value);
        return id != null ? id : defaultId;
    }

    public boolean method_10250(class_2960 id) { return byId.containsKey(id); }

    @Override public Iterator<T> iterator() { return Collections.unmodifiableCollection(byId.values()).iterator(); }

    @Override public String toString() { return "Registry[" + key.method_29177() + "]"; }
}
