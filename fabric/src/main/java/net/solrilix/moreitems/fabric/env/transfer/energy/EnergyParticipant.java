package net.solrilix.moreitems.fabric.env.transfer.energy;

import net.fabricmc.fabric.api.transfer.v1.transaction.base.SnapshotParticipant;
import net.solrilix.moreitems.env.transfer.energy.Energy;

/**
 * Takes part in Fabric transactions for one Energy: the stored amount is put back when a
 * transaction is aborted. One participant per Energy, kept in its platformWrapper.
 */
public class EnergyParticipant extends SnapshotParticipant<Long> {
    private final Energy energy;

    private EnergyParticipant(Energy energy) {
        this.energy = energy;
    }

    public static EnergyParticipant get(Energy energy) {
        if (energy.platformWrapper instanceof EnergyParticipant participant) {
            return participant;
        }
        EnergyParticipant participant = new EnergyParticipant(energy);
        energy.platformWrapper = participant;
        return participant;
    }

    @Override
    protected Long createSnapshot() {
        return energy.getStored();
    }

    @Override
    protected void readSnapshot(Long snapshot) {
        energy.setStored(snapshot);
    }

    @Override
    protected void onFinalCommit() {
        energy.contentsChanged();
    }
}
