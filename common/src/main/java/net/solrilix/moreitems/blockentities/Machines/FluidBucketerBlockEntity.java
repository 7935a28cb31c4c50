/*
 * Moves fluid between items and an internal tank of ten buckets. On each tick it charges its
 * energy buffer from the energy slot, then drains up to one bucket volume from the item in the
 * empty slot into the tank, committing only when a trial run shows the leftover container fits the
 * bucket slot. It then runs a timed craft that fills the item in the fill slot from the tank and
 * puts the filled item into the result slot. Tank filling and emptying go through MICommonEnv,
 * always first as a simulation and then for real.
 */
package net.solrilix.moreitems.blockentities.Machines;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3611;
import net.solrilix.moreitems.blockentities.Base.AbstractTickableMachineBlockEntity;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.init.MIBlockEntities;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.lib.blockentity.ITankBlockEntity;
import net.solrilix.moreitems.menus.Machines.FluidBucketerMenu;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class FluidBucketerBlockEntity extends AbstractTickableMachineBlockEntity implements ITankBlockEntity {

    public static final int[] input_slots = {0, 1};
    public static final int item_empty_slot = 0;
    public static final int item_fill_slot = 1;
    public static final int result_slot = 2;
    public static final int bucket_slot = 3;
    public static final int energy_slot = 4;
    private static final int[] machine_upgrade_slots = {5, 6, 7};
    /**
     * Taken from the platform environment, so the unit of fluid amounts follows the platform.
     */
    public static final int bucket_volume = MICommonEnv.INSTANCE.getBucketVolume();
    /**
     * Ten bucket volumes; the constructor applies it to the tank.
     */
    public static final int tank_capacity = bucket_volume * 10;

    public FluidBucketerBlockEntity(class_2338 pos, class_2680 blockState) {
        super(MIBlockEntities.FLUID_BUCKETER_BE.get(), MISlotScreenInfo.FLUID_BUCKETER, pos, blockState, machine_upgrade_slots, 1000L);
        tank.setCapacity(tank_capacity);
    }

    @Override
    public class_1703 createMenu(int containerId, class_1661 inventory, class_1657 player) {
        return new FluidBucketerMenu(MIMenus.FLUID_BUCKETER_MENU.get(), containerId, inventory, this);
    }

    @Override
    public void tick(class_1937 level, class_2338 blockPos, class_2680 blockState, AbstractTickableMachineBlockEntity blockEntity) {
        MICommonEnv.INSTANCE.dischargeEnergyItem(inventory.getStackInSlot(energy_slot), getEnergy());
        class_1799 extractItem = getStack(item_empty_slot);
        if(!extractItem.method_7960()){
            // Trial run only: nothing moves yet, it only reports the amount and the container left
            // over.
            MICommonEnv.FluidResult resultSim =  MICommonEnv.INSTANCE.extractFluidFromItem(extractItem, tank, bucket_volume, true);
            // Draining proceeds only if some fluid would move and the bucket slot is empty or
            // holds a matching stack with room for the leftover container.
            if(resultSim.amountTransferred() > 0 && (getStack(bucket_slot).method_7960() || (class_1799.method_31577(getStack(bucket_slot), resultSim.resultStack())
                    && getStack(bucket_slot).method_7947() + resultSim.resultStack().method_7947() <= getStack(bucket_slot).method_7914()))){
                // Read before the real extraction, so it can be compared with the amount moved to
                // tell whether the item is now empty.
                long itemAmount = MICommonEnv.INSTANCE.getFluidAmountFromItem(extractItem);
                MICommonEnv.FluidResult result = MICommonEnv.INSTANCE.extractFluidFromItem(extractItem, tank, bucket_volume, false);
                // Partly drained: an item holding three buckets that gives up one stays in the
                // empty slot as the returned stack.
                if(itemAmount > result.amountTransferred()){
                    setStackInSlot(item_empty_slot, result.resultStack());
                } else if(itemAmount == result.amountTransferred()){
                    setStackInSlot(item_empty_slot, class_1799.field_8037);
                    if(getStack(bucket_slot).method_7960()){
                        setStackInSlot(bucket_slot, result.resultStack());
                    } else {
                        getStack(bucket_slot).method_7933(result.resultStack().method_7947());
                    }
                } else {
                    throw new IllegalStateException("Amount transferred is greater than the amount of fluid in the item");
                }
            }
        }
        // Filling is checked on its own, so draining and filling can both happen in the same tick.
        if (hasRecipe()) {
            if (progress == 0) {
                maxProgress = getMaxProgress();
            }
            increaseCraftingProgress(blockState, blockPos, level);
            if (hasProgressFinished()) {
                craftItem();
                resetProgress(blockState, blockPos, level);
            }
        } else {
            // With nothing to fill or no room in the output, partial progress is dropped.
            resetProgress(blockState, blockPos, level);
        }
    }

    @Override
    public long getBaseEnergyPerTick() {
        return MIConfig.MACHINES.fluidBucketerEnergyPerTick.get();
    }

    private boolean canInsertIntoOutputSlot(class_1792 item) {
        class_1799 output = inventory.getStackInSlot(result_slot);
        return output.method_31574(item) || output.method_7960();
    }

    private boolean canInsertAmountIntoOutputSlot(int i) {
        class_1799 output = inventory.getStackInSlot(result_slot);
        return output.method_7947() + i <= output.method_7914();
    }

    private boolean hasRecipe() {
        if(!getStack(item_fill_slot).method_7960()){
            // Offers the whole tank as a trial; the tank changes only when craftItem runs at the
            // end of the craft.
            MICommonEnv.FluidResult result = MICommonEnv.INSTANCE.insertFluidIntoItem(getStack(item_fill_slot), tank, tank.getFluidAmount(), true);
            if(result.amountTransferred() > 0){
                return canInsertAmountIntoOutputSlot(result.resultStack().method_7947()) && canInsertIntoOutputSlot(result.resultStack().method_7909());
            }
        }
        return false;
    }

    private void craftItem() {
        // The real transfer happens only here, so fluid drained while the craft was running is
        // still offered.
        MICommonEnv.FluidResult recipe = MICommonEnv.INSTANCE.insertFluidIntoItem(getStack(item_fill_slot), tank, tank.getFluidAmount(), false);
        if(getStack(result_slot).method_7960()){
            setStackInSlot(result_slot, recipe.resultStack());
        } else {
            getStack(result_slot).method_7933(recipe.resultStack().method_7947());
        }
        // One item leaves the fill slot for each filled result.
        getStack(item_fill_slot).method_7934(1);
    }

    @Override
    public int getMaxProgress() {
        return MIConfig.MACHINES.fluidBucketerTickTime.get();
    }

    @Override
    public int getSlotLimit(int slot) {
        // Only the bucket slot stacks to 64; every other slot holds one item.
        if(slot == bucket_slot){
            return 64;
        }
        if(slot == energy_slot){
            return 1;
        }
        return 1;
    }

    @Override
    public boolean canInsertPlayer(int slot, class_1799 stack) {
        for (int i : machine_upgrade_slots){
            if(slot == i){
                return canInsertUpgradeCard(slot, stack);
            }
        }
        // A single-item copy is checked, so the fluid tests do not depend on how many items the
        // offered stack holds.
        class_1799 fluidStack = stack.method_7972();
        fluidStack.method_7939(1);
        if(MICommonEnv.INSTANCE.isFluidItem(fluidStack)){
            if(slot == item_empty_slot){
                class_3611 fluid = MICommonEnv.INSTANCE.getFluidFromItem(fluidStack);
                // Items whose fluid cannot be determined are refused for draining.
                if(fluid == null){
                    return false;
                }
                // An empty tank accepts any fluid; otherwise the item's fluid must match the
                // tank's.
                if(tank.getFluid().isEmpty()){
                    return true;
                }
                return tank.getFluid().getFluid() == fluid;
            }
            if(slot == item_fill_slot){
                // A fill item is accepted only if the tank could fill it now, so an empty tank
                // refuses every fill item.
                return MICommonEnv.INSTANCE.insertFluidIntoItem(fluidStack, tank, tank.getFluidAmount(), true).amountTransferred() > 0;
            }
        }
        // Reached for non-fluid items and for fluid items offered to slots other than the two
        // fluid slots.
        if(slot == energy_slot){
            return MICommonEnv.INSTANCE.hasEnergyItem(stack);
        }
        return false;
    }

    @Override
    public boolean canExtractAutomation(int slot, class_1799 stack) {
        // Automation may take filled items from the result slot and emptied containers from the
        // bucket slot.
        if(slot == result_slot || slot == bucket_slot){
            return true;
        }
        return false;
    }
}
