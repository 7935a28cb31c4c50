// Stand-in for Architectury's FluidStackHooks: fluid names, colours, sprites and the bucket amount (set by the host).
package dev.architectury.hooks.fluid;

import dev.architectury.fluid.FluidStack;
import net.minecraft.class_1058;
import net.minecraft.class_2561;
import net.minecraft.class_3612;

public final class FluidStackHooks {
    private static volatile long bucketAmount = 81000;

    private FluidStackHooks() {}

    /** Host hook: 81000 on Fabric, 1000 on Forge. */
    public static void setBucketAmount(long amount) { bucketAmount = amount; }

    public static long bucketAmount() { return bucketAmount; }

    /** The name of the fluid's block, e.g. "block.moreitems.milk"; an empty stack has the empty component. */
    public static class_2561 getName(FluidStack stack) {
        if (stack.isEmpty()) return class_2561.method_43473();
        return stack.getFluid().method_15785().method_15759().method_26204().method_9518();
    }

    /** No textures here: there is no sprite, so callers skip drawing the fluid. */
    public static class_1058 getStillTexture(FluidStack stack) {
        return null;
    }

    /** Tint as 0xAARRGGBB: water's biome-less blue, white for any other fluid. */
    public static int getColor(FluidStack stack) {
        return stack.getFluid() == class_3612.field_15910 ? 0xFF3F76E4 : 0xFFFFFFFF;
    }
}
