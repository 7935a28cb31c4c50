// Stand-in for Architectury's ClientTooltipComponentRegistry: turns tooltip data into client tooltip components.
package dev.architectury.registry.client.gui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import net.minecraft.class_5632;
import net.minecraft.class_5684;

public final class ClientTooltipComponentRegistry {
    private static final Map<Class<?>, Function<?, ? extends class_5684>> FACTORIES = new ConcurrentHashMap<>();

    private ClientTooltipComponentRegistry() {}

    public static <T extends class_5632> void register(Class<T> clazz, Function<? super T, ? extends class_5684> factory) {
        FACTORIES.put(clazz, factory);
    }

    /** Host hook: the client component for a piece of tooltip data, or null when its class has no factory. */
    @SuppressWarnings("unchecked")
    public static class_5684 create(class_5632 data) {
        Function<Object, ? extends class_5684> factory = (Function<Object, ? extends class_5684>) FACTORIES.get(data.getClass());
        return factory == null ? null : factory.apply(data);
    }
}
