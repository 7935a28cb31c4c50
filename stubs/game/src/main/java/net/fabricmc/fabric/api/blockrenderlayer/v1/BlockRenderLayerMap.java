// Stand-in for Fabric API's BlockRenderLayerMap: the render layer chosen for fluids (and blocks), only stored.
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_3611;

public final class BlockRenderLayerMap {
    public static final BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap();

    private final Map<class_3611, class_1921> fluidLayers = new IdentityHashMap<>();

    private BlockRenderLayerMap() {
    }

    public synchronized void putFluid(class_3611 fluid, class_1921 renderLayer) {
        fluidLayers.put(fluid, renderLayer);
    }

    public void putFluids(class_1921 renderLayer, class_3611... fluids) {
        for (class_3611 fluid : fluids) putFluid(fluid, renderLayer);
    }

    /** The layer put for the fluid, or null. */
    public synchronized class_1921 getFluidLayer(class_3611 fluid) {
        return fluidLayers.get(fluid);
    }
}
