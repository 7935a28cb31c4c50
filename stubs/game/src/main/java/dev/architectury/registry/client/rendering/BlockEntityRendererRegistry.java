// Stand-in for Architectury's BlockEntityRendererRegistry: renderer providers stored per block entity type.
package dev.architectury.registry.client.rendering;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;

public final class BlockEntityRendererRegistry {
    private static final Map<class_2591<?>, class_5614<?>> PROVIDERS = new ConcurrentHashMap<>();

    private BlockEntityRendererRegistry() {}

    public static <T extends class_2586> void register(class_2591<? extends T> type, class_5614<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /** Host hook: the provider registered for a type, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends class_2586> class_5614<T> get(class_2591<T> type) {
        return (class_5614<T>) PROVIDERS.get(type);
    }
}
