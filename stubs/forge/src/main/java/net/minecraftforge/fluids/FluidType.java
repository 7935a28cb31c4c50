// Stand-in for Forge's FluidType: only the bucket volume (mB).
package net.minecraftforge.fluids;

public class FluidType {
    public static final int BUCKET_VOLUME = 1000;
}
