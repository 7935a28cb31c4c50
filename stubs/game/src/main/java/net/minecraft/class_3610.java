// Stand-in for the game's FluidState (FluidState, intermediary class_3610): a fluid with one value for each of its properties.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Getters delegate to the fluid. Setting a property copies the value map and asks the fluid's
 * state definition for the matching state, failing when it has none.
 */
public class class_3610 {
    private final class_3611 fluid;
    private final Map<class_2769<?>, Comparable<?>> values;
    private final class_2689<class_3611, class_3610> definition;

    public class_3610(class_3611 fluid, Map<class_2769<?>, Comparable<?>> values, class_2689<class_3611, class_3610> definition) {
        this.fluid = fluid;
        this.values = values;
        this.definition = definition;
    }

    public class_3611 method_15772() { return fluid; }

    public boolean method_15769() { return fluid == class_3612.field_15906; }

    public boolean method_15771() { return fluid.method_15793(this); }

    public int method_15761() { return fluid.method_15779(this); }

    public class_2680 method_15759() { return fluid.method_15790(this); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + fluid);
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> class_3610 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + fluid);
        Map<class_2769<?>, Comparable<?>> next = new LinkedHashMap<>(values);
        next.put(property, value);
        class_3610 state = definition.lookup(next);
        if (state == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + fluid);
        return state;
    }

    @Override public String toString() { return fluid + values.toString(); }
}
