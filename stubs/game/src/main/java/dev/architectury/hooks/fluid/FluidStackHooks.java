// Stand-in for Architectury's FluidStackHooks: fluid names, colours, sprites and the bucket amount (set by the host).
package dev.architectury.hooks.fluid;

import dev.architectury.fluid.FluidStack;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.render.fluid.v1.SimpleFluidRenderHandler;
import net.minecraft.class_1058;
import net.minecraft.class_1723;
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

    /** The still sprite (in the block atlas) of the fluid's Fabric render handler; null when it has none. */
    public static class_1058 getStillTexture(FluidStack stack) {
        if (stack.isEmpty()) return null;
        return FluidRenderHandlerRegistry.INSTANCE.get(stack.getFluid()) instanceof SimpleFluidRenderHandler handler
                ? new class_1058(class_1723.field_21668, handler.getStillTexture()) : null;
    }

    /** Tint as 0xAARRGGBB: water's biome-less blue, white for any other fluid. */
    public static int getColor(FluidStack stack) {
        return stack.getFluid() == class_3612.field_15910 ? 0xFF3F76E4 : 0xFFFFFFFF;
    }
}
