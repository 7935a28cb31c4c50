// Stand-in for Architectury's FluidStackHooksFabric: converts between FluidStack and Fabric's FluidVariant.
package dev.architectury.hooks.fluid.fabric;

import dev.architectury.fluid.FluidStack;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;

public final class FluidStackHooksFabric {
    private FluidStackHooksFabric() {}

    public static FluidStack fromFabric(FluidVariant variant, long amount) {
        return FluidStack.create(variant.getFluid(), amount, variant.getNbt());
    }

    public static FluidVariant toFabric(FluidStack stack) {
        return FluidVariant.of(stack.getFluid(), stack.getTag());
    }
}
