// Stand-in for Fabric API's FluidConstants: fluid amounts in droplets (81000 per bucket).
package net.fabricmc.fabric.api.transfer.v1.fluid;

public final class FluidConstants {
    public static final long BUCKET = 81000;

    private FluidConstants() {
    }
}
