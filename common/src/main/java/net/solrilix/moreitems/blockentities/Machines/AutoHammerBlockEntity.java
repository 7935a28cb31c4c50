/*
 * Runs a hammer machine: each tick it charges its energy buffer from the energy slot, then crafts
 * from the input and tool slots into the result slot. tick asks hasRecipe whether a hammer recipe
 * matches the whole inventory and the result still fits the output, advances progress while it
 * does, and on completion calls craftItem, then removeIngredients, then resets progress. The other
 * methods limit slots: tool, energy and upgrade slots hold one item each, players may only insert
 * what the recipe or energy checks accept, and automation may only extract from the result slot.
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
import net.solrilix.moreitems.menus.Machines.AutoHammerMenu;
import net.solrilix.moreitems.recipes.AutoHammerRecipe;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class AutoHammerBlockEntity extends AbstractTickableMachineBlockEntity {

    public static final int[] input_slots = {0, 1};
    public static final int input_slot = 0;
    public static final int tool_slot = 1;
    public static final int result_slot = 2;
    public static final int energy_slot = 3;
    /**
     * Passed to the base constructor; getSlotLimit and canInsertPlayer check these slots before
     * any other.
     */
    private static final int[] machine_upgrade_slots = {4, 5, 6};



    public AutoHammerBlockEntity(class_2338 pos, class_2680 blockState) {
        super(MIBlockEntities.AUTO_HAMMER_BE.get(), MISlotScreenInfo.AUTO_HAMMER, pos, blockState, machine_upgrade_slots);
    }

    @Override
    public class_1703 createMenu(int containerId, class_1661 inventory, class_1657 player) {
        return new AutoHammerMenu(MIMenus.AUTO_HAMMER_MENU.get(), containerId, inventory, this);
    }

    @Override
    public void tick(class_1937 level, class_2338 blockPos, class_2680 blockState, AbstractTickableMachineBlockEntity blockEntity) {
        // Charging runs before the recipe check on every tick, so the buffer refills even while
        // the machine is idle.
        MICommonEnv.INSTANCE.dischargeEnergyItem(inventory.getStackInSlot(energy_slot), getEnergy());
        if (hasRecipe()) {
            // The tick time is read from config only when a craft starts, so a config change
            // applies from the next craft on.
            if(progress == 0){
                maxProgress = getMaxProgress();
            }
            increaseCraftingProgress(blockState, blockPos, level);
            if(hasProgressFinished()) {
                craftItem();
                removeIngredients();
                resetProgress(blockState, blockPos, level);
            }
        } else {
            // Any tick without a usable recipe, such as an emptied input or a full output,
            // discards partial progress.
            resetProgress(blockState, blockPos, level);
        }
    }

    @Override
    public long getBaseEnergyPerTick() {
        return MIConfig.MACHINES.autoHammerEnergyPerTick.get();
    }

    private boolean canInsertIntoOutputSlot(class_1792 item) {
        class_1799 output = inventory.getStackInSlot(result_slot);
        // The output accepts the result only when it is empty or already holds the same item.
        return output.method_31574(item) || output.method_7960();
    }

    private boolean canInsertAmountIntoOutputSlot(int i) {
        class_1799 output = inventory.getStackInSlot(result_slot);
        // Example: 60 items in the output plus a result of 8 gives 68, above a limit of 64, so the
        // craft waits.
        return output.method_7947() + i <= output.method_7914();
    }

    private boolean hasRecipe() {
        Optional<AutoHammerRecipe> recipe = getCurrentRecipe();
        if(recipe.isEmpty()){
            return false;
        }
        class_1799 result = recipe.get().method_8110(null);
        return canInsertAmountIntoOutputSlot(result.method_7947()) && canInsertIntoOutputSlot(result.method_7909());
    }

    private Optional<AutoHammerRecipe> getCurrentRecipe() {
        // The recipe is matched against a wrapper of the whole inventory, so both input and tool
        // take part in matching.
        return this.field_11863.method_8433().method_8132(MIRecipes.AUTO_HAMMER_TYPE.get(), new RecipeInvContainer(inventory), field_11863);
    }

    private void craftItem() {
        Optional<AutoHammerRecipe> recipe = getCurrentRecipe();
        // Looks the recipe up again and calls get without a check, so it must only run on a tick
        // where hasRecipe returned true.
        class_1799 result = recipe.get().method_8110(null);
        // Replaces the output with a new stack whose count is old plus result; an output of 3 and
        // a result of 2 gives 5.
        inventory.setStackInSlot(result_slot, new class_1799(result.method_7909(), result.method_7947() + inventory.getStackInSlot(result_slot).method_7947()));
    }

    private void removeIngredients() {
        // One input item is used per craft, whatever the recipe's ingredient holds.
        inventory.getStackInSlot(input_slot).method_7934(1);
        class_1799 tool = inventory.getStackInSlot(tool_slot);
        // The cast assumes the tool slot holds a ToolItem, which player insertion limits through
        // AutoHammerRecipe.testTool.
        class_1799 itemRemainderTool = ((ToolItem) tool.method_7909()).getRecipeRemainingItem(tool);
        // A non-null remainder takes the tool's place; with none, the tool is used up by one.
        if(itemRemainderTool != null){
            inventory.setStackInSlot(tool_slot, itemRemainderTool);
        } else {
            inventory.getStackInSlot(tool_slot).method_7934(1);
        }
    }

    @Override
    public int getMaxProgress() {
        return MIConfig.MACHINES.autoHammerTickTime.get();
    }

    @Override
    public int getSlotLimit(int slot) {
        for (int i : machine_upgrade_slots){
            if(slot == i){
                return 1;
            }
        }
        if(slot == tool_slot){
            return 1;
        }
        if(slot == energy_slot){
            return 1;
        }
        return 64;
    }

    @Override
    public boolean canInsertPlayer(int slot, class_1799 stack) {
        for (int i : machine_upgrade_slots){
            if(slot == i){
                return canInsertUpgradeCard(slot, stack);
            }
        }
        if(slot == input_slot){
            return AutoHammerRecipe.testInput(stack);
        }
        if(slot == tool_slot){
            return AutoHammerRecipe.testTool(stack);
        }
        if(slot == energy_slot){
            return MICommonEnv.INSTANCE.hasEnergyItem(stack);
        }
        return false;
    }

    @Override
    public boolean canExtractAutomation(int slot, class_1799 stack) {
        if(slot == result_slot){
            return true;
        }
        return false;
    }
}
