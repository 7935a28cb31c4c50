package net.solrilix.moreitems.fabric.env.transfer.fluid;

import dev.architectury.fluid.FluidStack;
import dev.architectury.hooks.fluid.fabric.FluidStackHooksFabric;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.StoragePreconditions;
import net.fabricmc.fabric.api.transfer.v1.storage.base.SingleSlotStorage;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.fabricmc.fabric.api.transfer.v1.transaction.base.SnapshotParticipant;
import net.solrilix.moreitems.env.transfer.fluid.Tank;

/**
 * Exposes the common Tank as one Fabric fluid slot. Fluid stacks are converted through the
 * Architectury hooks in both directions on every call.
 */
public class FabricTankWrapper extends SnapshotParticipant<FluidStack> implements SingleSlotStorage<FluidVariant> {
    private final Tank tank;

    public FabricTankWrapper(Tank tank) {
        this.tank = tank;
    }

    @Override
    public long insert(FluidVariant resource, long maxAmount, TransactionContext transaction) {
        StoragePreconditions.notBlankNotNegative(resource, maxAmount);
        FluidStack stack = FluidStackHooksFabric.fromFabric(resource, maxAmount);

        // Optimization: don't do anything if nothing will be inserted.
        if (tank.fill(stack, true) > 0) {
            updateSnapshots(transaction); // Must be before the modification!
            // The single change notice comes from onFinalCommit once the outer transaction commits.
            tank.setSendUpdates(false);
            long inserted = tank.fill(stack, false);
            tank.setSendUpdates(true);
            return inserted;
        }
        return 0;
    }

    @Override
    public long extract(FluidVariant resource, long maxAmount, TransactionContext transaction) {
        StoragePreconditions.notBlankNotNegative(resource, maxAmount);
        FluidStack stack = FluidStackHooksFabric.fromFabric(resource, maxAmount);

        // Only the fluid the tank holds comes out.
        if (!tank.drain(stack, true).isEmpty()) {
            updateSnapshots(transaction); // Must be before the modification!
            tank.setSendUpdates(false);
            long extracted = tank.drain(stack, false).getAmount();
            tank.setSendUpdates(true);
            return extracted;
        }
        return 0;
    }

    @Override
    public boolean isResourceBlank() {
        return tank.isEmpty();
    }

    @Override
    public FluidVariant getResource() {
        return FluidStackHooksFabric.toFabric(tank.getFluid());
    }

    @Override
    public long getAmount() {
        return tank.getFluidAmount();
    }

    @Override
    public long getCapacity() {
        return tank.getCapacity();
    }

    @Override
    protected FluidStack createSnapshot() {
        return tank.getFluid().copy();
    }

    @Override
    protected void readSnapshot(FluidStack snapshot) {
        // setFluid runs no change callback, so a rolled-back transaction sends no notice.
        tank.setFluid(snapshot);
    }

    @Override
    protected void onFinalCommit() {
        tank.onContentsChanged();
    }
}
