// Stand-in for the game's EnumProperty (EnumProperty, intermediary class_2754): a state property over an enum's constants.
package net.minecraft;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

public class class_2754<T extends Enum<T>> extends class_2769<T> {
    private final List<T> values;

    protected class_2754(String name, Class<T> clazz, List<T> values) {
        super(name, clazz);
        this.values = List.copyOf(values);
    }

    public static <T extends Enum<T>> class_2754<T> method_11850(String name, Class<T> clazz) {
        return new class_2754<>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
    }

    @Override public Collection<T> method_11898() { return values; }

    /**
     * The game names each value by its serialized name; this stub uses toString, for parsing too.
     */
    @Override public String method_11901(T value) { return value.toString(); }

    @Override public Optional<T> method_11900(String value) {
        return values.stream().filter(v -> v.toString().equals(value)).findFirst();
    }
}
