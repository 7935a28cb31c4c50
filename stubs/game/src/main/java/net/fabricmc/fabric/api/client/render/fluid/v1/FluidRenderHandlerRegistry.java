// Stand-in for Fabric API's FluidRenderHandlerRegistry: the render handler registered for each fluid.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.class_3611;

public final class FluidRenderHandlerRegistry {
    public static final FluidRenderHandlerRegistry INSTANCE = new FluidRenderHandlerRegistry();

    private final Map<class_3611, FluidRenderHandler> handlers = new IdentityHashMap<>();

    private FluidRenderHandlerRegistry() {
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
