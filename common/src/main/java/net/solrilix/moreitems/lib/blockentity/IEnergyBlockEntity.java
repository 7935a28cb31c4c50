/*
 * Default energy transfer for block entities. Implementers supply the Energy store and a change
 * callback. extractEnergy and receiveEnergy clamp each request against that store, then apply the
 * change only when it is not simulated. Every direction is allowed unless the side checks are
 * overridden.
 */
package net.solrilix.moreitems.lib.blockentity;

import net.minecraft.class_2350;
import net.solrilix.moreitems.env.transfer.energy.Energy;

import org.jetbrains.annotations.Nullable;

public interface IEnergyBlockEntity {
    Energy getEnergy();

    long getBaseEnergyPerTick();

    void energyChanged();

    default boolean canExtractEnergy(@Nullable class_2350 direction) {
        return true;
    }

    default boolean canReceiveEnergy(@Nullable class_2350 direction) {
        return true;
    }

    default boolean isEnergyPresent(@Nullable class_2350 direction) {
        return true;
    }

    default long extractEnergy(long maxExtract,boolean simulate, @Nullable class_2350 direction) {
        if (!canExtractEnergy(direction)) return 0;
        Energy energy = getEnergy();
        // The amount is the smallest of stored energy, the per-call extract cap and the request.
        // For example, with 500 stored, a cap of 100 and a request of 250, the result is 100.
        long extracted = Math.min(energy.getStored(), Math.min(energy.getMaxExtract(), maxExtract));
        // A simulated call only reports the amount. energyChanged fires only after a real,
        // positive transfer.
        if (!simulate && extracted > 0) {
            energy.extractEnergy(extracted, false);
            energyChanged();
        }
        return extracted;
    }

    default long receiveEnergy(long maxReceive, boolean simulate, @Nullable class_2350 direction) {
        if (!canReceiveEnergy(direction)) return 0;
        Energy energy = getEnergy();
        // Limited by free space (getEmpty), the per-call receive cap and the request. For example,
        // with 30 free, a cap of 100 and a request of 50, the result is 30.
        long received = Math.min(energy.getEmpty(), Math.min(energy.getMaxReceive(), maxReceive));
        if (!simulate && received > 0) {
            energy.receiveEnergy(received, false);
            energyChanged();
        }
        return received;
    }



}
