// Stand-in for the game's StateDefinition (StateManager, intermediary class_2689): every combination of an owner's property values.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S> {
    /** Builds one state for an owner and its property values. */
    public interface Factory<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> values, class_2689<O, S> definition);
    }

    private final O owner;
    private final Map<String, class_2769<?>> properties;
    private final List<S> states = new ArrayList<>();
    private final Map<Map<class_2769<?>, Comparable<?>>, S> byValues = new HashMap<>();

    private class_2689(O owner, Map<String, class_2769<?>> properties, Factory<O, S> factory) {
        this.owner = owner;
        // Properties keep the order they were added in; the game sorts them by name, which sets
        // the order of the states and so which one comes first.
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (class_2769<?> property : this.properties.values()) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
                    m.put(property, value);
                    next.add(m);
                }
            }
            combos = next;
        }
        for (Map<class_2769<?>, Comparable<?>> combo : combos) {
            Map<class_2769<?>, Comparable<?>> values = Collections.unmodifiableMap(combo);
            S state = factory.create(owner, values, this);
            states.add(state);
            byValues.put(values, state);
        }
    }

    public S method_11664() { return states.get(0); }

    public Collection<class_2769<?>> method_11659() { return properties.values(); }

    /** The state holding the given full set of values (used by states for setValue). */
    public S lookup(Map<class_2769<?>, Comparable<?>> values) { return byValues.get(values); }

    /** StateDefinition.Builder (StateManager.Builder). */
    public static class class_2690<O, S> {
        private final O owner;
        private final Map<String, class_2769<?>> properties = new LinkedHashMap<>();

        public class_2690(O owner) { this.owner = owner; }

        /**
         * Only duplicate names are refused here; the game's builder also rejects badly formed
         * names and properties with fewer than two values.
         */
        public class_2690<O, S> method_11667(class_2769<?>... props) {
            for (class_2769<?> p : props) {
                if (properties.containsKey(p.method_11899())) throw new IllegalArgumentException("Duplicate property " + p + " on " + owner);
                properties.put(p.method_11899(), p);
            }
            return this;
        }

        public class_2689<O, S> method_11668(Factory<O, S> factory) { return new class_2689<>(owner, properties, factory); }
    }
}
