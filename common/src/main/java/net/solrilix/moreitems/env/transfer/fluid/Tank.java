package net.solrilix.moreitems.env.transfer.fluid;

import dev.architectury.fluid.FluidStack;

import java.util.function.Predicate;

import net.minecraft.class_2487;
import net.solrilix.moreitems.env.MICommonEnv;

import org.jetbrains.annotations.Nullable;

/**
 * Loader-neutral tank holding one fluid. Amounts are in the loader's units (81000 per bucket on
 * Fabric, 1000 on Forge). Every real change runs the change callback; simulations and setFluid
 * do not.
 */
public class Tank {
    private static final String NBT_TANK = "tank";

    private long capacity;
    private FluidStack fluid = FluidStack.empty();
    private Predicate<FluidStack> validator = stack -> true;
    private Runnable change = () -> {};
    private boolean sendUpdates = true;
    @Nullable
    private Object platformWrapper;

    public Tank(long capacity) {
        this.capacity = capacity;
    }

    public Tank setChange(Runnable change) {
        this.change = change;
        return this;
    }

    public void setCapacity(long capacity) {
        this.capacity = capacity;
    }

    public void setValidator(Predicate<FluidStack> validator) {
        this.validator = validator;
    }

    public long getCapacity() {
        return capacity;
    }

    public long getFluidAmount() {
        return fluid.getAmount();
    }

    /**
     * Never null; FluidStack.empty() when the tank is empty.
     */
    public FluidStack getFluid() {
        return fluid;
    }

    public void setFluid(FluidStack fluid) {
        this.fluid = fluid;
    }

    public boolean isEmpty() {
        return fluid.isEmpty();
    }

    /**
     * Returns how much of the stack the tank takes: only a valid fluid, and only the one it holds.
     */
    public long fill(FluidStack resource, boolean simulate) {
        if (resource.isEmpty() || !validator.test(resource)) {
            return 0;
        }
        if (!fluid.isEmpty() && !fluid.isFluidStackEqual(resource)) {
            return 0;
        }
        long filled = Math.min(Math.max(0, capacity - fluid.getAmount()), resource.getAmount());
        if (filled <= 0) {
            return 0;
        }
        if (!simulate) {
            fluid = resource.copyWithAmount(fluid.getAmount() + filled);
            onContentsChanged();
        }
        return filled;
    }

    public FluidStack drain(long amount, boolean simulate) {
        long drained = Math.min(amount, fluid.getAmount());
        if (fluid.isEmpty() || drained <= 0) {
            return FluidStack.empty();
        }
        FluidStack result = fluid.copyWithAmount(drained);
        if (!simulate) {
            long left = fluid.getAmount() - drained;
            fluid = left > 0 ? fluid.copyWithAmount(left) : FluidStack.empty();
            onContentsChanged();
        }
        return result;
    }

    /**
     * Drains only when the requested fluid is the one held.
     */
    public FluidStack drain(FluidStack resource, boolean simulate) {
        if (resource.isEmpty() || !resource.isFluidStackEqual(fluid)) {
            return FluidStack.empty();
        }
        return drain(resource.getAmount(), simulate);
    }

    public int getTanks() {
        return 1;
    }

    public FluidStack getFluidInTank(int tank) {
        return fluid;
    }

    public long getTankCapacity(int tank) {
        return capacity;
    }

    public boolean isFluidValid(int tank, FluidStack stack) {
        return validator.test(stack);
    }

    /**
     * While false, changes are made without running the change callback.
     */
    public void setSendUpdates(boolean sendUpdates) {
        this.sendUpdates = sendUpdates;
    }

    public void onContentsChanged() {
        if (sendUpdates) {
            change.run();
        }
    }

    /**
     * Built by the loader on first use and kept.
     */
    public Object getPlatformWrapper() {
        if (platformWrapper == null) {
            platformWrapper = MICommonEnv.INSTANCE.createPlatformTank(this);
        }
        return platformWrapper;
    }

    /**
     * The capacity is not saved; the block entity sets it. An empty tank writes nothing.
     */
    public void saveAdditional(class_2487 compoundTag) {
        if (!fluid.isEmpty()) {
            compoundTag.method_10566(NBT_TANK, fluid.write(new class_2487()));
        }
    }

    /**
     * Without a saved fluid the tank is emptied, so a client sync can empty it.
     */
    public void load(class_2487 compoundTag) {
        fluid = compoundTag.method_10545(NBT_TANK) ? FluidStack.read(compoundTag.method_10562(NBT_TANK)) : FluidStack.empty();
    }
}
