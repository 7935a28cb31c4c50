// Stand-in for the game's Registry (Registry, intermediary class_2378): ids to values and back.
package net.minecraft;

public interface class_2378<T> extends Iterable<T> {
    T method_10223(class_2960 id);

    /** SRG name of get(ResourceLocation), called by the forge side. */
    default T m_7745_(class_2960 id) { return method_10223(id); }

    class_2960 method_10221(T value);

    boolean method_10250(class_2960 id);

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        ((class_2370<V>) registry).register(id, value);
        return value;
    }
}
