// Stand-in for Fabric API's BlockApiLookup: finds an API object (a storage) for a block in a level.
package net.fabricmc.fabric.api.lookup.v1.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;

public final class BlockApiLookup<A, C> {
    private static final Map<class_2960, BlockApiLookup<?, ?>> LOOKUPS = new HashMap<>();

    private final class_2960 id;
    private final List<BlockApiProvider<A, C>> fallbacks = new CopyOnWriteArrayList<>();

    private BlockApiLookup(class_2960 id) {
        this.id = id;
    }

    /** The lookup with this id, created on first use. */
    @SuppressWarnings("unchecked")
    public static synchronized <A, C> BlockApiLookup<A, C> get(class_2960 id, Class<?> apiClass, Class<?> contextClass) {
        return (BlockApiLookup<A, C>) LOOKUPS.computeIfAbsent(id, BlockApiLookup::new);
    }

    /** Reads the state and block entity at the position from the level. */
    public A find(class_1937 world, class_2338 pos, C context) {
        return find(world, pos, null, null, context);
    }

    public A find(class_1937 world, class_2338 pos, class_2680 state, class_2586 blockEntity, C context) {
        if (state == null) state = world.method_8320(pos);
        if (blockEntity == null) blockEntity = world.method_8321(pos);
        for (BlockApiProvider<A, C> provider : fallbacks) {
            A api = provider.find(world, pos, state, blockEntity, context);
            if (api != null) return api;
        }
        return null;
    }

    /** Providers asked for every block, in registration order. */
    public void registerFallback(BlockApiProvider<A, C> fallbackProvider) {
        fallbacks.add(fallbackProvider);
    }

    @FunctionalInterface
    public interface BlockApiProvider<A, C> {
        A find(class_1937 world, class_2338 pos, class_2680 state, class_2586 blockEntity, C context);
    }
}
