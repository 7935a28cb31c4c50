/*
 * Forwards one call, with null for both arguments, to EntityModelLayerRegistry.register when init
 * runs.
 */
package net.solrilix.moreitems.init;

import dev.architectury.registry.client.level.entity.EntityModelLayerRegistry;

public class MILayers {
    public static void init() {
        EntityModelLayerRegistry.register(null, null);
    }
}
