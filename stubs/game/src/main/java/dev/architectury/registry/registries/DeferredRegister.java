// Stand-in for Architectury's DeferredRegister: entries collected under a mod id, put into the game registry by register().
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public final class DeferredRegister<T> {
    private final String modId;
    private final class_5321<? extends class_2378<T>> key;
    private final List<Entry<T, ?>> entries = new ArrayList<>();
    private boolean registered;

    private DeferredRegister(String modId, class_5321<? extends class_2378<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, class_5321<? extends class_2378<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        Entry<T, R> entry = new Entry<>(new RegistrySupplier<>(new class_2960(modId, id)), supplier);
        entries.add(entry);
        if (registered) entry.register(registry());
        return entry.holder;
    }

    /** Creates every entry in the order it was added and puts it into the game registry. */
    public void register() {
        if (registered) throw new IllegalStateException("Deferred register " + modId + " " + key + " registered twice");
        registered = true;
        class_2378<T> registry = registry();
        for (Entry<T, ?> entry : entries) entry.register(registry);
    }

    @SuppressWarnings("unchecked")
    private class_2378<T> registry() {
        class_2378<?> registry = class_7923.field_41167.method_10223(key.method_29177());
        if (registry == null) throw new IllegalArgumentException("No game registry for " + key);
        return (class_2378<T>) registry;
    }

    private static final class Entry<T, R extends T> {
        final RegistrySupplier<R> holder;
        final Supplier<? extends R> supplier;

        Entry(RegistrySupplier<R> holder, Supplier<? extends R> supplier) {
            this.holder = holder;
            this.supplier = supplier;
        }

        void register(class_2378<T> registry) {
            R value = supplier.get();
            class_2378.method_10230(registry, holder.getId(), value);
            holder.set(value);
        }
    }
}
