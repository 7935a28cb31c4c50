/*
 * Runs a growing machine that pairs items in seed_slot and block_slot with a fluid tank and
 * energy. Each tick, tick first discharges the energy item and toggles block_slot between
 * class_1802.field_8831 and class_1802.field_8365. The toggle depends on whether the tank holds
 * fluid and whether seed_slot holds an item tagged class_3489.field_42613; in that case the
 * seed-slot stack is also worn through method_7974. It then looks up an AutoGrowerRecipe and
 * advances progress only while the tank holds at least recipe_usage and the result fits into
 * result_slot. Each finished cycle adds the result, drains recipe_usage and, if the recipe asks
 * for it, takes one item from seed_slot.
 */
package net.solrilix.moreitems.blockentities.Machines;

import dev.architectury.fluid.FluidStack;

import java.util.Optional;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3489;
import net.minecraft.class_3612;
import net.solrilix.moreitems.blockentities.Base.AbstractTickableMachineBlockEntity;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.env.transfer.item.RecipeInvContainer;
import net.solrilix.moreitems.init.MIBlockEntities;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.init.MIRecipes;
import net.solrilix.moreitems.lib.blockentity.ITankBlockEntity;
import net.solrilix.moreitems.menus.Machines.AutoGrowerMenu;
import net.solrilix.moreitems.recipes.AutoGrowerRecipe;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class AutoGrowerBlockEntity extends AbstractTickableMachineBlockEntity implements ITankBlockEntity {
    /**
     * Slot layout: 0 seed, 1 block, 2 result, 3 energy item and 4–6 upgrade cards.
     */
    public static final int[] input_slots = new int[]{0, 1};
    public static final int seed_slot = 0;
    public static final int block_slot = 1;
    public static final int result_slot = 2;
    public static final int energy_slot = 3;
    private static final int[] machine_upgrade_slots = new int[]{4, 5, 6};
    public static final int bucket_volume = MICommonEnv.INSTANCE.getBucketVolume();
    /**
     * Two buckets of fluid; bucket_volume*2 is computed as an int and then widened to long.
     */
    public static final long tank_capacity = bucket_volume*2;
    /**
     * Integer division: with a bucket volume of 1000 each craft uses 100, so a full tank of 2000
     * lasts 20 crafts.
     */
    public static final long recipe_usage = bucket_volume/10;

    public AutoGrowerBlockEntity(class_2338 pos, class_2680 blockState) {
        super(MIBlockEntities.AUTO_GROWER_BE.get(), MISlotScreenInfo.AUTO_GROWER, pos, blockState, machine_upgrade_slots);
        tank.setCapacity(tank_capacity);
        // The validator compares only the fluid against class_3612.field_15910, so the amount of 1
        // in the sample stack does not limit what the tank accepts.
        tank.setValidator(stack -> stack.isFluidEqual(FluidStack.create(class_3612.field_15910, 1L)));
    }

    @Override
    public class_1703 createMenu(int containerId, class_1661 inventory, class_1657 player) {
        return new AutoGrowerMenu(MIMenus.AUTO_GROWER_MENU.get(), containerId, inventory, this);
    }

    @Override
    public void tick(class_1937 level, class_2338 blockPos, class_2680 blockState, AbstractTickableMachineBlockEntity blockEntity) {
        MICommonEnv.INSTANCE.dischargeEnergyItem(inventory.getStackInSlot(energy_slot), this.getEnergy());
        // With an empty tank, a field_8365 in block_slot is turned back into field_8831.
        if((tank.getFluidAmount() == 0) && getStack(block_slot).method_31574(class_1802.field_8365)) {
            setStackInSlot(block_slot, new class_1799(class_1802.field_8831));
        }
        // This runs before hasRecipe, so the block swap below already counts toward this tick's
        // recipe match.
        if(getStack(seed_slot).method_31573(class_3489.field_42613) && getStack(block_slot).method_31574(class_1802.field_8831) && tank.getFluidAmount() > 0) {
            class_1799 hoe = getStack(seed_slot);
            if(hoe.method_7963()) {
                // Passes method_7919()+1 to method_7974. Once method_7919 reaches method_7936, the
                // stack is replaced by class_1799.field_8037.
                hoe.method_7974(hoe.method_7919()+1);
                if(hoe.method_7919() >= hoe.method_7936()) {
                    hoe = class_1799.field_8037;
                }
            }
            // The seed-slot stack is written back even when the method_7963 check failed, so that
            // branch only changes the stack whose wear is applied.
            setStackInSlot(seed_slot, hoe);
            setStackInSlot(block_slot, new class_1799(class_1802.field_8365));
        }
        if(hasRecipe()) {
            if(progress == 0) {
                maxProgress = getMaxProgress();
            }
            this.increaseCraftingProgress(blockState, blockPos, level);
            if(hasProgressFinished()) {
                craftItem();
                // This repeats the lookup after craftItem has changed result_slot and the tank,
                // and calls get() without checking, so it depends on the recipe still matching at
                // this point.
                if (getCurrentRecipe().get().isConsumeSeed()) {
                    getStack(seed_slot).method_7934(1); // remove input
                }
                this.resetProgress(blockState, blockPos, level);
            }
        } else {
            // Progress resets whenever the tank is below recipe_usage, no recipe matches or the
            // output is full.
            this.resetProgress(blockState, blockPos, level);
        }
    }

    @Override
    public long getBaseEnergyPerTick() {
        return MIConfig.MACHINES.autoGrowerEnergyPerTick.get();
    }

    private boolean canInsertIntoOutputSlot(class_1792 item) {
        class_1799 output = inventory.getStackInSlot(result_slot);
        // Accepts result_slot when it is empty or its stack matches the item under method_31574.
        return (output.method_31574(item) || output.method_7960());
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        class_1799 output = inventory.getStackInSlot(result_slot);
        // Example: 60 present plus a result of 5 is 65, which exceeds a method_7914 of 64, so the
        // craft waits.
        return (output.method_7947() + count <= output.method_7914());
    }

    private boolean hasRecipe() {
        Optional<AutoGrowerRecipe> recipe = getCurrentRecipe();
        // The tank is checked before the recipe result, so too little fluid stops the machine even
        // when a recipe matches.
        if(tank.getFluidAmount() < recipe_usage)
            return false;
        if(recipe.isEmpty())
            return false;
        class_1799 result = recipe.get().method_8110(null);
        return (canInsertAmountIntoOutputSlot(result.method_7947()) && canInsertIntoOutputSlot(result.method_7909()));
    }

    private Optional<AutoGrowerRecipe> getCurrentRecipe() {
        return this.field_11863.method_8433().method_8132(MIRecipes.AUTO_GROWER_TYPE.get(), new RecipeInvContainer(inventory), this.field_11863);
    }

    private void craftItem() {
        Optional<AutoGrowerRecipe> recipe = getCurrentRecipe();
        class_1799 result = recipe.get().method_8110(null);
        // A new stack with the summed count replaces result_slot, e.g. 4 present plus a result of
        // 2 gives 6.
        inventory.setStackInSlot(result_slot, new class_1799(result.method_7909(), result.method_7947() + inventory.getStackInSlot(result_slot).method_7947()));
        // Fluid is drained only when an item is produced, not per tick.
        tank.drain(recipe_usage, false);
    }

    @Override
    public int getMaxProgress() {
        return MIConfig.MACHINES.autoGrowerTickTime.get();
    }

    @Override
    public int getSlotLimit(int slot) {
        // Only result_slot stacks to 64; seed, block, energy and upgrade slots hold one item each.
        if(slot == result_slot)
            return 64;
        if(slot == energy_slot)
            return 1;
        return 1;
    }

    @Override
    public boolean canInsertPlayer(int slot, class_1799 stack) {
        for (int i : machine_upgrade_slots) {
            if(slot == i)
                return canInsertUpgradeCard(slot, stack);
        }
        if(slot == seed_slot)
            return (AutoGrowerRecipe.testSeed(stack) || stack.method_31573(class_3489.field_42613));
        if(slot == block_slot)
            return AutoGrowerRecipe.testBlock(stack);
        if(slot == energy_slot)
            return MICommonEnv.INSTANCE.hasEnergyItem(stack);
        return false;
    }

    @Override
    public boolean canExtractAutomation(int slot, class_1799 stack) {
        // Automation may only pull from result_slot.
        if (slot == result_slot) return true;
        return false;
    }
}
