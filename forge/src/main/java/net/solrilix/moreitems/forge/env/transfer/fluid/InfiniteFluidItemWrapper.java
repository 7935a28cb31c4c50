/*
 * Exposes an item stack to Forge as a one-tank item fluid handler backed by the item's own fluid,
 * amount and capacity, which are read from the item on every call. Drains are answered from those
 * values without changing the stack, while filling and fluid validity refuse everything.
 * getCapability hands out this same object, and only for the item fluid-handler capability.
 */
package net.solrilix.moreitems.forge.env.transfer.fluid;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.solrilix.moreitems.lib.item.IInfiteFluidItem;

import org.jetbrains.annotations.NotNull;

/**
 * Forge fluid handler over an item that hands out its fluid without running out; filling always
 * returns 0.
 */
public class InfiniteFluidItemWrapper implements IFluidHandlerItem, ICapabilityProvider {
    private final ItemStack container;
    private final IInfiteFluidItem item;
    /**
     * One holder per wrapper, so every capability query on the stack returns the same optional
     * pointing at this handler.
     */
    private final LazyOptional<IFluidHandlerItem> holder = LazyOptional.of(() -> this);

    public InfiniteFluidItemWrapper(ItemStack stack) {
        container = stack;
        // The stack's item must implement IInfiteFluidItem, or this cast throws
        // ClassCastException.
        item = (IInfiteFluidItem) stack.m_41720_();
    }

    @NotNull
    @Override
    public ItemStack getContainer() {
        return container;
    }

    @Override
    public int getTanks() {
        return 1;
    }

    @NotNull
    @Override
    public FluidStack getFluidInTank(int tank) {
        // The tank index is ignored: any index reports the item's fluid and amount.
        return new FluidStack(item.getFluid(), item.getAmount());
    }

    @Override
    public int getTankCapacity(int tank) {
        return item.getCapacity();
    }

    @Override
    public boolean isFluidValid(int tank, @NotNull FluidStack stack) {
        return false;
    }

    @Override
    public int fill(FluidStack resource, FluidAction action) {
        return 0;
    }

    @NotNull
    @Override
    public FluidStack drain(FluidStack resource, FluidAction action) {
        // An empty request or one for another fluid gets EMPTY; a matching request is handed to
        // the amount-based drain.
        if (resource.isEmpty() || !item.getFluid().m_6212_(resource.getFluid())) return FluidStack.EMPTY;
        return drain(resource.getAmount(), action);
    }

    @NotNull
    @Override
    public FluidStack drain(int maxDrain, FluidAction action) {
        // Nothing is removed, so every call gets the same offer, simulated or not: asking 1000 of
        // 100000 gives 1000 each time.
        return new FluidStack(item.getFluid(), Math.min(maxDrain, item.getAmount()));
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, Direction side) {
        // Any other capability gets an empty optional, so this handler is not offered for anything
        // else.
        return cap == ForgeCapabilities.FLUID_HANDLER_ITEM ? holder.cast() : LazyOptional.empty();
    }
}
