/*
 * Runs a freezing machine that works like a crafter with an extra bucket_slot for leftover
 * containers. Each tick, tick passes the energy item to dischargeEnergyItem, looks up an
 * AutoFreezerRecipe against the inventory and advances progress while the result, and any leftover
 * from the recipe input, still fit. On completion, craftItem adds the result to result_slot.
 * removeIngredients then puts the input's leftover (method_7858) into bucket_slot, takes one input
 * and uses up the tool. Both methods query the recipe again through getCurrentRecipe, so craftItem
 * has to run while the ingredients are still present. Automation may extract from both result_slot
 * and bucket_slot.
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
import net.minecraft.class_2680;
import net.solrilix.moreitems.blockentities.Base.AbstractTickableMachineBlockEntity;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.env.transfer.item.RecipeInvContainer;
import net.solrilix.moreitems.init.MIBlockEntities;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.init.MIRecipes;
import net.solrilix.moreitems.items.ToolItem;
import net.solrilix.moreitems.menus.Machines.AutoFreezerMenu;
import net.solrilix.moreitems.recipes.AutoFreezerRecipe;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class AutoFreezerBlockEntity extends AbstractTickableMachineBlockEntity {
    /**
     * Slot layout: 0 input, 1 tool, 2 result, 3 bucket (leftovers), 4 energy item and 5–7 upgrade
     * cards.
     */
    public static final int[] input_slots = new int[]{0, 1};
    public static final int input_slot = 0;
    public static final int tool_slot = 1;
    public static final int result_slot = 2;
    public static final int bucket_slot = 3;
    public static final int energy_slot = 4;
    /**
     * Passed to the base constructor and matched again in getSlotLimit and canInsertPlayer.
     */
    private static final int[] machine_upgrade_slots = new int[]{5, 6, 7};

    public AutoFreezerBlockEntity(class_2338 pos, class_2680 blockState) {
        super(MIBlockEntities.AUTO_FREEZER_BE.get(), MISlotScreenInfo.AUTO_FREEZER, pos, blockState, machine_upgrade_slots);
    }

    @Override
    public class_1703 createMenu(int containerId, class_1661 inventory, class_1657 player) {
        return new AutoFreezerMenu(MIMenus.AUTO_FREEZER_MENU.get(), containerId, inventory, this);
    }

    @Override
    public void tick(class_1937 level, class_2338 blockPos, class_2680 blockState, AbstractTickableMachineBlockEntity blockEntity) {
        MICommonEnv.INSTANCE.dischargeEnergyItem(inventory.getStackInSlot(energy_slot), this.getEnergy());
        if(hasRecipe()) {
            // maxProgress is loaded only when progress is 0, so a new autoFreezerTickTime applies
            // from the next cycle.
            if(progress == 0) {
                maxProgress = getMaxProgress();
            }
            this.increaseCraftingProgress(blockState, blockPos, level);
            if(hasProgressFinished()) {
                // This order is required: craftItem repeats the lookup and calls get() unchecked,
                // and removeIngredients is what can make that lookup fail.
                craftItem();
                removeIngredients();
                this.resetProgress(blockState, blockPos, level);
            }
        } else {
            // Without a fitting recipe, or with no room for output or leftover, progress resets to
            // zero.
            this.resetProgress(blockState, blockPos, level);
        }
    }

    @Override
    public long getBaseEnergyPerTick() {
        return MIConfig.MACHINES.autoFreezerEnergyPerTick.get();
    }

    private boolean canInsertIntoOutputSlot(class_1792 item) {
        class_1799 output = inventory.getStackInSlot(result_slot);
        // bucket_slot accepts the leftover only when it is empty or already holds the same item
        // per method_31574.
        return (output.method_31574(item) || output.method_7960());
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        class_1799 output = inventory.getStackInSlot(result_slot);
        // Example: with method_7947 at 63 and method_7914 at 64, a result count of 1 fits and 2 is
        // refused.
        return (output.method_7947() + count <= output.method_7914());
    }

    private boolean canInsertIntoBucketSlot(class_1792 item) {
        class_1799 bucket = inventory.getStackInSlot(bucket_slot);
        return (bucket.method_31574(item) || bucket.method_7960());
    }

    private boolean canInsertAmountIntoBucketSlot(int count) {
        // Only one leftover is produced per craft, so hasRecipe asks for room for exactly 1.
        class_1799 bucket = inventory.getStackInSlot(bucket_slot);
        // Room is measured against the stack's own limit.
        return (bucket.method_7947() + count <= bucket.method_7914());
    }

    private boolean hasRecipe() {
        // flag stays true for inputs whose item reports no leftover through method_7857, so only
        // the output checks then decide.
        boolean flag = true;
        Optional<AutoFreezerRecipe> recipe = getCurrentRecipe();
        if(recipe.isEmpty())
            return false;
        class_1799 result = recipe.get().method_8110(null);
        class_1799 input = recipe.get().getInput();
        // Uses the recipe's declared input, while removeIngredients reads the leftover from the
        // stack actually in input_slot.
        if(input.method_7909().method_7857()) {
            class_1792 itemRemainder = input.method_7909().method_7858();
            flag = (canInsertAmountIntoBucketSlot(1) && canInsertIntoBucketSlot(itemRemainder));
        }
        // All three must hold; a full bucket_slot stalls the machine even when result_slot has
        // room.
        return (flag && canInsertAmountIntoOutputSlot(result.method_7947()) && canInsertIntoOutputSlot(result.method_7909()));
    }

    private Optional<AutoFreezerRecipe> getCurrentRecipe() {
        return this.field_11863.method_8433().method_8132(MIRecipes.AUTO_FREEZER_TYPE.get(), new RecipeInvContainer(inventory), this.field_11863);
    }

    private void craftItem() {
        Optional<AutoFreezerRecipe> recipe = getCurrentRecipe();
        class_1799 result = recipe.get().method_8110(null);
        // The slot gets a new stack with the summed count, e.g. 3 existing plus a result of 1
        // gives 4; hasRecipe has already made sure the items match or the slot is empty.
        inventory.setStackInSlot(result_slot, new class_1799(result.method_7909(), result.method_7947() + inventory.getStackInSlot(result_slot).method_7947()));
    }

    private void removeIngredients() {
        // remove input
        class_1799 input = inventory.getStackInSlot(input_slot);
        // The leftover is read before the input is reduced, while the slot still holds the
        // ingredient.
        class_1792 itemRemainder = input.method_7909().method_7858();
        if(itemRemainder != null) {
            class_1799 itemStackRemainder = new class_1799(itemRemainder);
            // An empty bucket_slot gets a new single leftover; otherwise the existing stack is
            // grown by one with method_7933. That relies on hasRecipe having confirmed it is the
            // same item.
            if(inventory.getStackInSlot(bucket_slot).method_7960()) {
                inventory.setStackInSlot(bucket_slot, itemStackRemainder);
            } else {
                inventory.getStackInSlot(bucket_slot).method_7933(1);
            }
        }
        inventory.getStackInSlot(input_slot).method_7934(1);
        //remove tool
        class_1799 tool = inventory.getStackInSlot(tool_slot);
        // The cast requires a ToolItem in tool_slot, or it throws ClassCastException.
        class_1799 itemRemainderTool = ((ToolItem) tool.method_7909()).getRecipeRemainingItem(tool);
        // A non-null remainder replaces the tool stack; with none, one tool is taken away.
        if(itemRemainderTool != null) {
            inventory.setStackInSlot(tool_slot, itemRemainderTool);
        } else {
            inventory.getStackInSlot(tool_slot).method_7934(1);
        }
    }

    @Override
    public int getMaxProgress() {
        return MIConfig.MACHINES.autoFreezerTickTime.get();
    }

    @Override
    public int getSlotLimit(int slot) {
        // Upgrade, tool and energy slots hold one item; input, result and bucket slots allow 64.
        for (int i : machine_upgrade_slots) {
            if(slot == i)
                return 1;
        }
        if(slot == tool_slot)
            return 1;
        if(slot == energy_slot)
            return 1;
        return 64;
    }

    @Override
    public boolean canInsertPlayer(int slot, class_1799 stack) {
        for (int i : machine_upgrade_slots) {
            if(slot == i)
                return canInsertUpgradeCard(slot, stack);
        }
        // bucket_slot and result_slot are not matched here and return false, so only the machine
        // itself fills them.
        if(slot == input_slot)
            return AutoFreezerRecipe.testInput(stack);
        if(slot == tool_slot)
            return AutoFreezerRecipe.testTool(stack);
        if(slot == energy_slot)
            return MICommonEnv.INSTANCE.hasEnergyItem(stack);
        return false;
    }

    @Override
    public boolean canExtractAutomation(int slot, class_1799 stack) {
        // Leftovers in bucket_slot can be pulled by automation along with results, which frees
        // room so hasRecipe can pass again.
        if (slot == result_slot || slot == bucket_slot) return true;
        return false;
    }
}
