// Stand-in for the game's Property (Property, intermediary class_2769): a named block state property with a fixed value set.
package net.minecraft;

import java.util.Collection;
import java.util.Optional;

public abstract class class_2769<T extends Comparable<T>> {
    private final Class<T> clazz;
    private final String name;

    protected class_2769(String name, Class<T> clazz) {
        this.clazz = clazz;
        this.name = name;
    }

    public String method_11899() { return name; }

    public abstract Collection<T> method_11898();

    public abstract String method_11901(T value);

    public abstract Optional<T> method_11900(String value);

    @Override public String toString() { return name; }
}
