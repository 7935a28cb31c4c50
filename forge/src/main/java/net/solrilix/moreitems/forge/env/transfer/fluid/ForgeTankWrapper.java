/*
 * Adapts the mod's shared Tank to Forge's IFluidHandler so Forge code can query, fill and drain
 * it. Every call forwards to the wrapped tank with the same index, converting fluid stacks with
 * Architectury's Forge hooks on the way in and out, and turning Forge's FluidAction into the
 * tank's boolean simulate flag.
 */
package net.solrilix.moreitems.forge.env.transfer.fluid;

import dev.architectury.hooks.fluid.forge.FluidStackHooksForge;

import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.solrilix.moreitems.env.transfer.fluid.Tank;

import org.jetbrains.annotations.NotNull;

public class ForgeTankWrapper implements IFluidHandler {
    private final Tank tank;

    public ForgeTankWrapper(Tank tank) {
        this.tank = tank;
    }

    @Override
    public int getTanks() {
        return tank.getTanks();
    }

    @NotNull
    @Override
    public FluidStack getFluidInTank(int i) {
        return FluidStackHooksForge.toForge(tank.getFluidInTank(i));
    }

    @Override
    public int getTankCapacity(int i) {
        return (int) tank.getTankCapacity(i);
    }

    @Override
    public boolean isFluidValid(int i, @NotNull FluidStack fluidStack) {
        return tank.isFluidValid(i, FluidStackHooksForge.fromForge(fluidStack));
    }

    @Override
    public int fill(FluidStack fluidStack, FluidAction fluidAction) {
        // SIMULATE yields true, so the tank is asked only how much it would accept; the amount it
        // returns is cast to Forge's int.
        return (int) tank.fill(FluidStackHooksForge.fromForge(fluidStack), fluidAction.simulate());
    }

    @NotNull
    @Override
    public FluidStack drain(FluidStack fluidStack, FluidAction fluidAction) {
        return FluidStackHooksForge.toForge(tank.drain(FluidStackHooksForge.fromForge(fluidStack), fluidAction.simulate()));
    }

    @NotNull
    @Override
    public FluidStack drain(int amount, FluidAction fluidAction) {
        return FluidStackHooksForge.toForge(tank.drain(amount, fluidAction.simulate()));
    }
}
