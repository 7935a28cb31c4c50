// Stand-in for Fabric API's ItemApiLookup: finds an API object (a storage) for an item stack.
package net.fabricmc.fabric.api.lookup.v1.item;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2960;

public final class ItemApiLookup<A, C> {
    private static final Map<class_2960, ItemApiLookup<?, ?>> LOOKUPS = new HashMap<>();

    private final class_2960 id;
    private final Map<class_1792, List<ItemApiProvider<A, C>>> byItem = new IdentityHashMap<>();
    private final List<ItemApiProvider<A, C>> fallbacks = new CopyOnWriteArrayList<>();

    private ItemApiLookup(class_2960 id) {
        this.id = id;
    }

    /** The lookup with this id, created on first use. */
    @SuppressWarnings("unchecked")
    public static synchronized <A, C> ItemApiLookup<A, C> get(class_2960 id, Class<?> apiClass, Class<?> contextClass) {
        return (ItemApiLookup<A, C>) LOOKUPS.computeIfAbsent(id, ItemApiLookup::new);
    }

    /** Providers registered for the stack's item first, then the fallbacks; null when none answers. */
    public A find(class_1799 itemStack, C context) {
        List<ItemApiProvider<A, C>> providers;
        synchronized (byItem) {
            providers = byItem.get(itemStack.method_7909());
        }
        if (providers != null) {
            for (ItemApiProvider<A, C> provider : providers) {
                A api = provider.find(itemStack, context);
                if (api != null) return api;
            }
        }
        for (ItemApiProvider<A, C> provider : fallbacks) {
            A api = provider.find(itemStack, context);
            if (api != null) return api;
        }
        return null;
    }

    public void registerForItems(ItemApiProvider<A, C> provider, class_1935... items) {
        synchronized (byItem) {
            for (class_1935 item : items) {
                // A second provider for the same item is asked only when the first returns null.
                // Fabric keeps just the first provider and logs a warning instead. An empty item
                // list is accepted here, while Fabric throws.
                byItem.computeIfAbsent(item.method_8389(), i -> new CopyOnWriteArrayList<>()).add(provider);
            }
        }
    }

    public void registerFallback(ItemApiProvider<A, C> fallbackProvider) {
        fallbacks.add(fallbackProvider);
    }

    @FunctionalInterface
    public interface ItemApiProvider<A, C> {
        A find(class_1799 itemStack, C context);
    }
}
