/*
 * Runs an upgrade machine that each tick drains an energy item into the machine's energy and,
 * while an upgrader recipe matches and the output can take the result, advances crafting progress.
 * When progress finishes, craftItem places the result and removeIngredients consumes the inputs.
 * The result can carry data moved over from the upgraded item through IUpgraderItem. Slot limits
 * keep the upgraded item, the energy item and each upgrade card at one, and automation may only
 * extract from the result slot.
 */
package net.solrilix.moreitems.blockentities.Machines;

import java.util.Optional;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3917;
import net.solrilix.moreitems.blockentities.Base.AbstractTickableMachineBlockEntity;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.env.transfer.item.RecipeInvContainer;
import net.solrilix.moreitems.init.MIBlockEntities;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.init.MIRecipes;
import net.solrilix.moreitems.lib.item.IUpgraderItem;
import net.solrilix.moreitems.menus.Machines.UpgraderMenu;
import net.solrilix.moreitems.recipes.UpgraderRecipe;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class UpgraderBlockEntity extends AbstractTickableMachineBlockEntity {

    /**
     * Slot layout: 0 holds recipe input material, 1 the single item being upgraded, 2 the result,
     * 3 an energy item, and 4 to 6 upgrade cards handed to the base class.
     */
    public static final int[] input_slots = {0, 1};
    public static final int input_slot = 0;
    public static final int upgradable_slot = 1;
    public static final int result_slot = 2;
    public static final int energy_slot = 3;
    private static final int[] machine_upgrade_slots = {4, 5, 6};

    public UpgraderBlockEntity(class_2338 pos, class_2680 blockState) {
        super(
            MIBlockEntities.UPGRADER_BE.get(),
            MISlotScreenInfo.UPGRADER,
            pos,
            blockState,
            machine_upgrade_slots);
    }

    @Override
    public class_1703 createMenu(
        int containerId,
        class_1661 inventory,
        class_1657 player
    ) {
        return new UpgraderMenu(
            (class_3917) MIMenus.UPGRADER_MENU.get(),
            containerId,
            inventory,
            this);
    }

    @Override
    public void tick(
        class_1937 level,
        class_2338 blockPos,
        class_2680 blockState,
        AbstractTickableMachineBlockEntity blockEntity
    ) {
        // Energy items are drained every tick, whether or not a craft is running.
        MICommonEnv.INSTANCE.dischargeEnergyItem(
            this.inventory.getStackInSlot(energy_slot),
            this.getEnergy());
        if (this.hasRecipe()) {
            // Max progress is read from config only when a craft starts, so a config change
            // applies from the next craft.
            if (this.progress == 0) {
                this.maxProgress = this.getMaxProgress();
            }
            this.increaseCraftingProgress(blockState, blockPos, level);
            if (this.hasProgressFinished()) {
                // craftItem must run before removeIngredients because both look the recipe up
                // again from the current inventory; consuming first could leave no match and make
                // recipe.get() in craftItem fail.
                this.craftItem();
                this.removeIngredients();
                this.resetProgress(blockState, blockPos, level);
            }
        } else {
            // Losing the recipe or the output room discards all accumulated progress.
            this.resetProgress(blockState, blockPos, level);
        }
    }

    @Override
    public long getBaseEnergyPerTick() {
        return MIConfig.MACHINES.upgraderEnergyPerTick.get();
    }

    private boolean canInsertIntoOutputSlot(class_1792 item) {
        class_1799 output = this.inventory.getStackInSlot(result_slot);
        return output.method_31574(item) || output.method_7960();
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        class_1799 output = this.inventory.getStackInSlot(result_slot);
        // For example, an output holding 60 with a max stack of 64 accepts a result of 4 but not
        // 5.
        return output.method_7947() + count <= output.method_7914();
    }

    private boolean hasRecipe() {
        Optional<UpgraderRecipe> recipe = getCurrentRecipe();
        if (recipe.isEmpty()) {
            return false;
        }
        // The input slot must hold at least the recipe input's count; a recipe asking for 4
        // rejects a slot holding 3.
        if (this.inventory.getStackInSlot(input_slot).method_7947()
            < recipe.get().getInput().method_7947()) {
            return false;
        }
        class_1799 result = recipe.get().method_8110(null);
        class_1799 output = this.inventory.getStackInSlot(result_slot);
        // A non-empty output must equal the upgraded result in item and tag, so results carrying
        // different transferred data never stack.
        if (!output.method_7960()
            && !class_1799.method_31577(output, this.getUpgradedResult(recipe.get()))) {
            return false;
        }
        return (
            this.canInsertAmountIntoOutputSlot(result.method_7947()) &&
            canInsertIntoOutputSlot(result.method_7909())
        );
    }

    /**
     * IUpgraderItem items get copies of the upgraded item and recipe output plus an empty tag to
     * fill; if anything was written, it becomes the result's tag. Other items yield the plain
     * recipe output.
     */
    private class_1799 getUpgradedResult(UpgraderRecipe recipe) {
        class_1799 input = this.getStack(upgradable_slot);
        class_1799 result = recipe.method_8110(null);
        if (input.method_7909() instanceof IUpgraderItem item) {
            class_2487 tag = new class_2487();
            item.transferOnUpgrade(input.method_7972(), result.method_7972(), tag);
            if (!tag.method_33133()) {
                result.method_7980(tag);
            }
        }
        return result;
    }

    private Optional<UpgraderRecipe> getCurrentRecipe() {
        return this.field_11863
            .method_8433()
            .method_8132(
                MIRecipes.UPGRADER_TYPE.get(),
                new RecipeInvContainer(this.inventory),
                this.field_11863);
    }

    /**
     * Runs only after hasRecipe passed in the same tick, so the recipe is present.
     */
    private void craftItem() {
        Optional<UpgraderRecipe> recipe = this.getCurrentRecipe();
        class_1799 result = this.getUpgradedResult(recipe.get());
        // When the slot already holds items, hasRecipe has checked that they match the result
        // including its tag, so only the count grows.
        if (this.getStack(result_slot).method_7960()) {
            this.setStackInSlot(result_slot, result);
        } else {
            this.getStack(result_slot).method_7933(result.method_7947());
        }
    }

    private void removeIngredients() {
        Optional<UpgraderRecipe> recipe = getCurrentRecipe();
        if (recipe.isEmpty()) {
            return;
        }
        // Takes the recipe's input count from slot 0 and one item from the upgradable slot, which
        // holds at most one.
        this.inventory
            .getStackInSlot(input_slot)
            .method_7934(recipe.get().getInput().method_7947());
        this.inventory.getStackInSlot(upgradable_slot).method_7934(1);
    }

    @Override
    public int getMaxProgress() {
        return MIConfig.MACHINES.upgraderTickTime.get();
    }

    @Override
    public int getSlotLimit(int slot) {
        for (int i : machine_upgrade_slots) {
            if (slot == i) {
                return 1;
            }
        }
        if (slot == upgradable_slot) {
            return 1;
        }
        if (slot == energy_slot) {
            return 1;
        }
        return 64;
    }

    /**
     * The result slot, and any index not listed, refuses player insertion.
     */
    @Override
    public boolean canInsertPlayer(int slot, class_1799 stack) {
        for (int i : machine_upgrade_slots) {
            if (slot == i) {
                return this.canInsertUpgradeCard(slot, stack);
            }
        }
        if (slot == input_slot) {
            return UpgraderRecipe.testInput(stack);
        }
        if (slot == upgradable_slot) {
            return UpgraderRecipe.testUpgradable(stack);
        }
        if (slot == energy_slot) {
            return MICommonEnv.INSTANCE.hasEnergyItem(stack);
        }
        return false;
    }

    @Override
    public boolean canExtractAutomation(int slot, class_1799 stack) {
        if (slot == result_slot) {
            return true;
        }
        return false;
    }
}
