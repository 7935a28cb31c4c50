// Stand-in for Architectury's FluidStackHooksForge: Architectury fluid stacks to Forge ones and back (1 mB = 1 unit on Forge).
package dev.architectury.hooks.fluid.forge;

import dev.architectury.fluid.FluidStack;

public final class FluidStackHooksForge {
    private FluidStackHooksForge() {
    }

    public static FluidStack fromForge(net.minecraftforge.fluids.FluidStack stack) {
        return stack.isEmpty() ? FluidStack.empty() : FluidStack.create(stack.getFluid(), stack.getAmount(), stack.getTag());
    }

    public static net.minecraftforge.fluids.FluidStack toForge(FluidStack stack) {
        return stack.isEmpty() ? net.minecraftforge.fluids.FluidStack.EMPTY : new net.minecraftforge.fluids.FluidStack(stack.getFluid(), (int) stack.getAmount(), stack.getTag());
    }
}
