// Stand-in for Forge's RegistryObject: a registry entry looked up by id when asked for; absent entries throw.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final Registry<? super T> registry;

    private RegistryObject(ResourceLocation id, Registry<? super T> registry) {
        this.id = id;
        this.registry = registry;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation id, Registry<T> registry) {
        return new RegistryObject<>(id, registry);
    }

    public ResourceLocation getId() {
        return id;
    }

    /**
     * Queries the registry on every call, while Forge's RegistryObject keeps a reference that is
     * refreshed as registries load.
     */
    public boolean isPresent() {
        return registry.method_10250(id);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (!isPresent()) throw new NullPointerException("Registry Object not present: " + id);
        return (T) registry.method_10223(id);
    }
}
