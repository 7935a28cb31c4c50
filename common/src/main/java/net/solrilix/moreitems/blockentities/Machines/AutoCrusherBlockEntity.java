/*
 * Runs a crushing machine. Each tick, tick passes the stack in energy_slot and the machine's
 * energy to dischargeEnergyItem. It then looks up an AutoCrusherRecipe that matches the whole
 * inventory and advances progress while that recipe's result still fits into result_slot. When
 * progress finishes, it adds the result to result_slot, takes one item from input_slot and uses up
 * the tool. Both hasRecipe and craftItem query the recipe again through getCurrentRecipe, so they
 * agree only because craftItem runs before removeIngredients. The overrides at the end set the
 * per-slot stack limits, what players may insert and what automation may extract.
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
import net.solrilix.moreitems.lib.blockentity.ISidededBlockEntity;
import net.solrilix.moreitems.menus.Machines.AutoCrusherMenu;
import net.solrilix.moreitems.recipes.AutoCrusherRecipe;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class AutoCrusherBlockEntity extends AbstractTickableMachineBlockEntity implements ISidededBlockEntity {
    /**
     * Slot layout: 0 input, 1 tool, 2 result, 3 energy item and 4–6 upgrade cards; input_slots
     * groups the two ingredient slots.
     */
    public static final int[] input_slots = new int[]{0, 1};
    public static final int input_slot = 0;
    public static final int tool_slot = 1;
    public static final int result_slot = 2;
    public static final int energy_slot = 3;
    /**
     * Handed to the base constructor and also checked by getSlotLimit and canInsertPlayer, so all
     * three agree on which slots hold upgrades.
     */
    private static final int[] machine_upgrade_slots = new int[]{4, 5, 6};

    public AutoCrusherBlockEntity(class_2338 pos, class_2680 blockState) {
        super(MIBlockEntities.AUTO_CRUSHER_BE.get(), MISlotScreenInfo.AUTO_CRUSHER, pos, blockState, machine_upgrade_slots);
    }

    @Override
    public class_1703 createMenu(int containerId, class_1661 inventory, class_1657 player) {
        return new AutoCrusherMenu(MIMenus.AUTO_CRUSHER_MENU.get(), containerId, inventory, this);
    }

    @Override
    public void tick(class_1937 level, class_2338 blockPos, class_2680 blockState, AbstractTickableMachineBlockEntity blockEntity) {
        // Runs before the recipe check, so the energy item is handled every tick, even while the
        // machine is idle.
        MICommonEnv.INSTANCE.dischargeEnergyItem(inventory.getStackInSlot(energy_slot), this.getEnergy());
        if(hasRecipe()) {
            // maxProgress is only reloaded when a cycle starts, so a change to autoCrusherTickTime
            // takes effect on the next item, not partway through the current one.
            if(progress == 0) {
                maxProgress = getMaxProgress();
            }
            this.increaseCraftingProgress(blockState, blockPos, level);
            if(hasProgressFinished()) {
                // craftItem must run first because it repeats the recipe lookup and calls get()
                // without checking; if ingredients were removed first, the lookup could come back
                // empty and get() would throw.
                craftItem();
                removeIngredients();
                this.resetProgress(blockState, blockPos, level);
            }
        } else {
            // Any tick without a fitting recipe (missing ingredient or full output) resets
            // progress, so partial work is discarded rather than paused.
            this.resetProgress(blockState, blockPos, level);
        }
    }

    @Override
    public long getBaseEnergyPerTick() {
        return MIConfig.MACHINES.autoCrusherEnergyPerTick.get();
    }

    private boolean canInsertIntoOutputSlot(class_1792 item) {
        class_1799 output = inventory.getStackInSlot(result_slot);
        // Accepts an empty slot, or one whose stack passes method_31574 for the recipe's item, so
        // results never mix with a different item.
        return (output.method_31574(item) || output.method_7960());
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        class_1799 output = inventory.getStackInSlot(result_slot);
        // Example: if method_7947 gives 62 and method_7914 gives 64, a result of 2 fits (64 <= 64)
        // but a result of 3 does not.
        return (output.method_7947() + count <= output.method_7914());
    }

    private boolean hasRecipe() {
        Optional<AutoCrusherRecipe> recipe = getCurrentRecipe();
        if(recipe.isEmpty())
            return false;
        class_1799 result = recipe.get().method_8110(null);
        // Both checks must hold; the amount check alone would let a different item be overwritten
        // by craftItem.
        return (canInsertAmountIntoOutputSlot(result.method_7947()) && canInsertIntoOutputSlot(result.method_7909()));
    }

    private Optional<AutoCrusherRecipe> getCurrentRecipe() {
        return this.field_11863.method_8433().method_8132(MIRecipes.AUTO_CRUSHER_TYPE.get(), new RecipeInvContainer(inventory), this.field_11863);
    }

    private void craftItem() {
        Optional<AutoCrusherRecipe> recipe = getCurrentRecipe();
        class_1799 result = recipe.get().method_8110(null);
        // Replaces the slot with a fresh stack whose count is the sum, e.g. a result of 2 onto 5
        // already there gives 7; the item check in hasRecipe keeps this from swapping items.
        inventory.setStackInSlot(result_slot, new class_1799(result.method_7909(), result.method_7947() + inventory.getStackInSlot(result_slot).method_7947()));
    }

    private void removeIngredients() {
        inventory.getStackInSlot(input_slot).method_7934(1); // remove input
        // remove tool
        class_1799 tool = inventory.getStackInSlot(tool_slot);
        // The cast requires the tool-slot item to be a ToolItem; any other item here throws
        // ClassCastException.
        class_1799 itemRemainderTool = ((ToolItem) tool.method_7909()).getRecipeRemainingItem(tool);
        // A non-null remainder replaces the tool, which keeps a reusable tool in the slot;
        // otherwise one tool is taken away.
        if(itemRemainderTool != null) {
            inventory.setStackInSlot(tool_slot, itemRemainderTool);
        } else {
            inventory.getStackInSlot(tool_slot).method_7934(1);
        }
    }

    @Override
    public int getMaxProgress() {
        return MIConfig.MACHINES.autoCrusherTickTime.get();
    }

    @Override
    public int getSlotLimit(int slot) {
        // Upgrade, tool and energy slots hold one item each; input and result allow 64.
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
        // result_slot is not listed, so it falls through to false and players cannot place items
        // into it.
        if(slot == input_slot)
            return AutoCrusherRecipe.testInput(stack);
        if(slot == tool_slot)
            return AutoCrusherRecipe.testTool(stack);
        if(slot == energy_slot)
            return MICommonEnv.INSTANCE.hasEnergyItem(stack);
        return false;
    }

    @Override
    public boolean canExtractAutomation(int slot, class_1799 stack) {
        // Automation may only pull from result_slot, which keeps ingredients, tool, energy item
        // and upgrades in place.
        if (slot == result_slot) return true;
        return false;
    }
}
