// Stand-in for the game's ResourceKey (RegistryKey, intermediary class_5321): a registry's id and a value's id, interned.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Interns keys in one shared concurrent map keyed by "registry/location", so equal pairs give the
 * same instance; registry keys sit under minecraft:root.
 */
public final class class_5321<T> {
    private static final Map<String, class_5321<?>> KEYS = new ConcurrentHashMap<>();
    private static final class_2960 ROOT = new class_2960("minecraft", "root");

    private final class_2960 registryName;
    private final class_2960 location;

    private class_5321(class_2960 registryName, class_2960 location) {
        this.registryName = registryName;
        this.location = location;
    }

    @SuppressWarnings("unchecked")
    private static <T> class_5321<T> intern(class_2960 registryName, class_2960 location) {
        return (class_5321<T>) KEYS.computeIfAbsent(registryName + "/" + location, k -> new class_5321<>(registryName, location));
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 location) {
        return intern(registry.location, location);
    }

    public static <T> class_5321<class_2378<T>> method_29180(class_2960 registryName) {
        return intern(ROOT, registryName);
    }

    public class_2960 method_29177() { return location; }

    @Override public String toString() { return "ResourceKey[" + registryName + " / " + location + "]"; }
}
