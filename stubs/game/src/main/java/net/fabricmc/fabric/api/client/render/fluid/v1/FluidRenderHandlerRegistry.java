// Stand-in for Fabric API's FluidRenderHandlerRegistry: the render handler registered for each fluid.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_3612;

public final class FluidRenderHandlerRegistry {
    public static final FluidRenderHandlerRegistry INSTANCE = new FluidRenderHandlerRegistry();

    private final Map<class_3611, FluidRenderHandler> handlers = new IdentityHashMap<>();

    /** Fabric API registers the game's own water and lava handlers (the vanilla still and flowing sprites). */
    private FluidRenderHandlerRegistry() {
        register(class_3612.field_15910, class_3612.field_15909, new SimpleFluidRenderHandler(
                new class_2960("minecraft", "block/water_still"), new class_2960("minecraft", "block/water_flow"), 0x3F76E4));
        register(class_3612.field_15908, class_3612.field_15907, new SimpleFluidRenderHandler(
                new class_2960("minecraft", "block/lava_still"), new class_2960("minecraft", "block/lava_flow"), -1));
    }

    public synchronized void register(class_3611 fluid, FluidRenderHandler renderer) {
        handlers.put(fluid, renderer);
    }

    public void register(class_3611 still, class_3611 flow, FluidRenderHandler renderer) {
        register(still, renderer);
        register(flow, renderer);
    }

    /** The handler registered for the fluid, or null. */
    public synchronized FluidRenderHandler get(class_3611 fluid) {
        return handlers.get(fluid);
    }
}
