/*
 * Energy-powered machine base whose subclasses drive crafting from tick. Each
 * increaseCraftingProgress call pays energy and advances progress toward maxProgress.
 * hasProgressFinished signals completion and resetProgress clears progress. Upgrade cards in
 * machine_upgrade_slots multiply speed, energy use and energy capacity. A card with speed
 * multiplier -1 advances progress by maxProgress in a single step. The block's RUNNING property
 * follows whether the last step could be paid for.
 */
package net.solrilix.moreitems.blockentities.Base;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.solrilix.moreitems.blocks.Base.AbstractTickableMachineBlock;
import net.solrilix.moreitems.items.MachineUpgradeCardItem;
import net.solrilix.moreitems.lib.blockentity.IEnergyBlockEntity;
import net.solrilix.moreitems.utils.MISlotScreenInfo;
import net.solrilix.moreitems.utils.MIUtils;

public abstract class AbstractTickableMachineBlockEntity extends AbstractMachineBlockEntity implements IEnergyBlockEntity {
    /**
     * Evaluated during construction, before the subclass constructor body runs, so getMaxProgress
     * must not depend on subclass fields; loading a saved tag can overwrite it.
     */
    protected int maxProgress = this.getMaxProgress();
    protected int progress = 0;
    protected final int[] machine_upgrade_slots;
    /**
     * Capacity with no cards; onSlotChanged multiplies it by the capacity multipliers of the cards
     * present.
     */
    protected final long baseEnergyCapacity;

    protected AbstractTickableMachineBlockEntity(class_2591<?> blockEntityType, MISlotScreenInfo slotScreenInfo, class_2338 blockPos, class_2680 blockState, int[] machine_upgrade_slots, long energyAmount) {
        super(blockEntityType, slotScreenInfo, blockPos, blockState);
        this.machine_upgrade_slots = machine_upgrade_slots;
        // Seeds the energy store with energyAmount (5000 when the shorter constructor is used) and
        // keeps that value as the unupgraded base.
        this.energy.setAll(energyAmount);
        baseEnergyCapacity = energyAmount;
    }

    protected AbstractTickableMachineBlockEntity(class_2591<?> blockEntityType, MISlotScreenInfo slotScreenInfo, class_2338 blockPos, class_2680 blockState, int[] machine_upgrade_slots) {
        this(blockEntityType, slotScreenInfo, blockPos, blockState, machine_upgrade_slots, 5000);
    }

    @Override
    public void method_11007(class_2487 pTag) {
        super.method_11007(pTag);
        // Only save the progress if we have a progress higher than 0
        if (this.progress > 0) {
            pTag.method_10569("progress", this.progress);
            pTag.method_10569("maxProgress", this.maxProgress);
        }
    }

    @Override
    public void method_11014(class_2487 pTag) {
        super.method_11014(pTag);
        // A tag with no progress means the machine was idle when saved, so progress becomes 0 and
        // maxProgress keeps its constructed value.
        if (pTag.method_10545("progress")) {
            this.progress = pTag.method_10550("progress");
            this.maxProgress = pTag.method_10550("maxProgress");
        } else {
            this.progress = 0;
        }
    }

    @Override
    public void onSlotChanged(int slot) {
        int energyCapacityMultiplier = 1;
        // Capacity is recomputed only when the changed slot is an upgrade slot, using the product
        // over all upgrade slots, e.g. base 5000 with cards of multiplier 2 and 4 gives 40000;
        // setCapacity is skipped when the value is unchanged.
        for (int i: this.machine_upgrade_slots) {
            if (i == slot) {
                for (int j: this.machine_upgrade_slots) {
                    class_1799 match = inventory.getStackInSlot(j);
                    if (match.method_7909() instanceof MachineUpgradeCardItem card) {
                        energyCapacityMultiplier *= card.getMachineEnergyCapacityMultiplier();
                    }
                }
                long multipliedCapacity = this.baseEnergyCapacity * energyCapacityMultiplier;
                if (multipliedCapacity != this.energy.getCapacity()) {
                    this.energy.setCapacity(multipliedCapacity);
                }
            }
        }
        // Always forwarded, so every slot change, upgrade or not, reaches contentsChanged.
        super.onSlotChanged(slot);
    }

    public boolean isRunning() {
        return this.progress > 0;
    }

    protected void resetProgress(class_2680 blockState, class_2338 blockPos, class_1937 level) {
        // The early exit stops an idle machine from re-syncing and rewriting its block state on
        // every call.
        if (this.progress == 0) {
            return;
        }
        this.progress = 0;

        contentsChanged();
        setRunningBlockState(level, blockPos, blockState, false);
    }

    protected boolean hasProgressFinished() {
        return progress >= maxProgress;
    }

    /**
     * Progress added per step is the product of all card speed multipliers, e.g. 2 and 3 give 6,
     * but any card reporting -1 returns maxProgress so the craft completes in one step.
     */
    protected int checkSpeedIncreaseUpgradeCards() {
        int speed = 1;
        for (int i: this.machine_upgrade_slots) {
            class_1799 match = inventory.getStackInSlot(i);
            if (match.method_7909() instanceof MachineUpgradeCardItem card) {
                if (card.getMachineSpeedMultipler() == -1) {
                    return this.maxProgress;
                }
                speed *= card.getMachineSpeedMultipler();
            }
        }
        return speed;
    }

    /**
     * Product of all cards' energy usage multipliers; 1 with no cards.
     */
    protected int checkEnergyIncreaseUpgradeCards() {
        int energy = 1;
        for (int i: this.machine_upgrade_slots) {
            class_1799 match = inventory.getStackInSlot(i);
            if (match.method_7909() instanceof MachineUpgradeCardItem card) {
                energy *= card.getMachineEnergyUsageMultiplier();
            }
        }
        return energy;
    }

    public long getEnergyPerTick() {
        int multiplier = this.checkEnergyIncreaseUpgradeCards();
        long energy_per_tick = this.getBaseEnergyPerTick() * multiplier;
        return energy_per_tick;
    }

    /**
     * Cost of a whole craft at base rate, ignoring upgrade cards.
     */
    public long getEnergyPerCraft() {
        return this.getBaseEnergyPerTick() * this.getMaxProgress();
    }

    /**
     * Scales the per-tick cost by the share of a full speed step, e.g. 20 per tick at speed 4: an
     * increase of 4 costs 20 and a shortened step of 2 costs 10; the cast truncates.
     */
    public long getEnergyToExtract(int increase) {
        return (long)(this.getEnergyPerTick() * ((double)increase / this.checkSpeedIncreaseUpgradeCards()));
    }

    protected void increaseCraftingProgress(class_2680 blockState, class_2338 blockPos, class_1937 level) {
        int increase = this.checkSpeedIncreaseUpgradeCards();
        // Clamped so progress never passes maxProgress, e.g. progress 95 of 100 with speed 10
        // advances only 5.
        int actualIncrease = Math.min(increase, this.maxProgress - this.progress);
        // When increase equals maxProgress, as with a -1 card, the cost is per-tick energy times
        // each unit added, e.g. 20 per tick and 100 remaining costs 2000.
        long energyToExtract = (increase == maxProgress) ? this.getEnergyPerTick() * actualIncrease : this.getEnergyToExtract(actualIncrease);
        // If stored energy can't cover the step, nothing is extracted or advanced and the block is
        // only marked as not running.
        if ( energy.getStored() < energyToExtract) {
            setRunningBlockState(level, blockPos, blockState, false);
            return;
        }
        this.energy.extractEnergy(energyToExtract, false);
        this.progress += actualIncrease;

        setRunningBlockState(level, blockPos, blockState, true);

        contentsChanged();
    }

    /**
     * Accepts only upgrade cards. A -1 card is refused if another upgrade slot holds any other
     * card, and a card with speed above 1 is refused beside a -1 card; cards of speed 1 or less
     * that aren't -1 are allowed beside one.
     */
    public boolean canInsertUpgradeCard(int slot, class_1799 stack) {
        if (stack.method_7909() instanceof MachineUpgradeCardItem card) {
            int speedMultiplier = card.getMachineSpeedMultipler();
            boolean isCreativeCard = speedMultiplier == -1;
            boolean isSpeedCard = speedMultiplier > 1;

            boolean otherIsCreative = false;
            boolean otherIsSpeed = false;

            for (int i: this.machine_upgrade_slots) {
                if (i != slot) {
                    class_1799 other = inventory.getStackInSlot(i);
                    if (other.method_7909() instanceof MachineUpgradeCardItem otherCard) {
                        int otherSpeedMultiplier = otherCard.getMachineSpeedMultipler();
                        if (otherSpeedMultiplier == -1) {
                            otherIsCreative = true;
                        } else {
                            otherIsSpeed = true;
                        }
                    }
                }
            }

            if ((isCreativeCard && otherIsSpeed) || (isSpeedCard && otherIsCreative)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public abstract int getMaxProgress();

    public int getProgress() {
        return this.progress;
    }

    /**
     * Divides by getMaxProgress rather than the field, e.g. 45 of 200 gives 22.5 before
     * formatting; an idle machine yields 0 without dividing.
     */
    public String getPercentProgress() {
        int progress = this.getProgress();
        int maxProgress = this.getMaxProgress();
        double percent = progress > 0 ? ((double) progress / (double) maxProgress) * 100 : 0;
        return MIUtils.numberWithStatic1Decimal.format(percent);
    }

    public abstract void tick(class_1937 level, class_2338 blockPos, class_2680 blockState, AbstractTickableMachineBlockEntity blockEntity);

    protected void setRunningBlockState(class_1937 level, class_2338 blockPos, class_2680 blockState, boolean running) {
        // Skips when RUNNING already matches, so repeated calls with the same value cause no block
        // update.
        if (blockState.method_11654(AbstractTickableMachineBlock.RUNNING) == running) {
            return;
        }

        level.method_8652(blockPos, blockState.method_11657(AbstractTickableMachineBlock.RUNNING, running), 3);
        method_31663(level, blockPos, blockState);
    }

    /**
     * Energy changes take the same dirty-and-sync path as inventory changes.
     */
    @Override
    public void energyChanged() {
        contentsChanged();
    }
}
