// Stand-in for Fabric API's FluidRenderHandler: how a fluid is drawn (textures and tint); nothing is drawn here.
package net.fabricmc.fabric.api.client.render.fluid.v1;

public interface FluidRenderHandler {
    /** Tint as 0xRRGGBB; -1 for none. */
    default int getFluidColor() {
        return -1;
    }
}
