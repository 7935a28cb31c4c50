// Stand-in for Architectury's EntityModelLayerRegistry: model layer definitions stored per layer location.
package dev.architectury.registry.client.level.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
    private static final Map<class_5601, Supplier<class_5607>> LAYERS = new LinkedHashMap<>();

    private EntityModelLayerRegistry() {}

    public static void register(class_5601 location, Supplier<class_5607> definition) {
        LAYERS.put(location, definition);
    }

    /** Host hook: the layers registered so far (a null location is kept as given). */
    public static Map<class_5601, Supplier<class_5607>> getLayers() {
        return LAYERS;
    }
}
