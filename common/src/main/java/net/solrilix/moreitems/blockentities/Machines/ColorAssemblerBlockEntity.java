/*
 * Runs a color assembler that turns 32 color seeds into the icon stack of the selected color. Each
 * tick it charges its energy buffer from the energy slot; while the input holds at least 32 items
 * and the output can take the icon stack, progress advances, and on completion the icon stack is
 * added to the output and 32 inputs are removed. The selected color lives in craftingColor, which
 * changeColor steps through and which is saved and loaded as an ordinal with the rest of the block
 * entity.
 */
package net.solrilix.moreitems.blockentities.Machines;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.solrilix.moreitems.blockentities.Base.AbstractTickableMachineBlockEntity;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.init.MIBlockEntities;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.menus.Machines.ColorAssemblerMenu;
import net.solrilix.moreitems.screens.Widgets.ColorButton;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class ColorAssemblerBlockEntity extends AbstractTickableMachineBlockEntity {

    public static final int input_slot = 0;
    public static final int result_slot = 1;
    public static final int energy_slot = 2;
    private static final int[] machine_upgrade_slots = {3, 4, 5};

    /**
     * Starts as RED until changeColor is called or a saved value is loaded.
     */
    public ColorButton.EButtonColors craftingColor = ColorButton.EButtonColors.RED;

    public ColorAssemblerBlockEntity(class_2338 pos, class_2680 blockState) {
        super(MIBlockEntities.COLOR_ASSEMBLER_BE.get(), MISlotScreenInfo.COLOR_ASSEMBLER, pos, blockState, machine_upgrade_slots);
    }

    @Override
    public class_1703 createMenu(int containerId, class_1661 inventory, class_1657 player) {
        return new ColorAssemblerMenu(MIMenus.COLOR_ASSEMBLER_MENU.get(), containerId, inventory, this);
    }

    @Override
    public void tick(class_1937 level, class_2338 blockPos, class_2680 blockState, AbstractTickableMachineBlockEntity blockEntity) {
        MICommonEnv.INSTANCE.dischargeEnergyItem(inventory.getStackInSlot(energy_slot), getEnergy());
        if (hasRecipe()) {
            if(progress == 0){
                // The tick time is taken from config only at the start of a craft.
                maxProgress = getMaxProgress();
            }
            increaseCraftingProgress(blockState, blockPos, level);
            if(hasProgressFinished()) {
                // The color is read when the craft finishes, so changing it mid-craft makes the
                // new color. Working on a copy means growing the output later never changes the
                // stack that getIcon returned.
                class_1799 result = craftingColor.getIcon().method_7972();
                if(getStack(result_slot).method_7960()){
                    setStackInSlot(result_slot, result);
                } else {
                    getStack(result_slot).method_7933(result.method_7947());
                }
                // hasRecipe has already made sure at least 32 are present, so this never asks for
                // more than the slot holds.
                getStack(input_slot).method_7934(32);

                resetProgress(blockState, blockPos, level);
            }
        } else {
            // Without enough seeds or output room, partial progress is dropped.
            resetProgress(blockState, blockPos, level);
        }
    }

    @Override
    public long getBaseEnergyPerTick() {
        return MIConfig.MACHINES.colorAssemblerEnergyPerTick.get();
    }

    private boolean hasRecipe() {
        // Only the count is checked here; the item is limited to color seeds by canInsertPlayer.
        // With 31 seeds nothing is crafted.
        if(getStack(input_slot).method_7947() < 32){
            return false;
        }

        class_1799 result = craftingColor.getIcon().method_7972();
        return canInsertAmountIntoOutputSlot(result.method_7947()) && canInsertIntoOutputSlot(result.method_7909());
    }

    private boolean canInsertIntoOutputSlot(class_1792 item) {
        class_1799 output = inventory.getStackInSlot(result_slot);
        // The output must be empty or already hold the same item as the icon.
        return output.method_31574(item) || output.method_7960();
    }

    private boolean canInsertAmountIntoOutputSlot(int i) {
        class_1799 output = inventory.getStackInSlot(result_slot);
        // Example: 60 in the output plus an icon stack of 8 exceeds a limit of 64, so no craft
        // starts.
        return output.method_7947() + i <= output.method_7914();
    }

    @Override
    public void method_11007(class_2487 pTag) {
        super.method_11007(pTag);
        // Stored by enum ordinal, so reordering the color enum changes which color old saves load
        // as.
        pTag.method_10569("craftingColor", craftingColor.ordinal());
    }

    @Override
    public void method_11014(class_2487 pTag) {
        super.method_11014(pTag);
        // A save without this key reads as 0 and gets whatever color fromOrdinal maps 0 to.
        craftingColor = ColorButton.EButtonColors.fromOrdinal(pTag.method_10550("craftingColor"));
    }

    @Override
    public int getMaxProgress() {
        return MIConfig.MACHINES.colorAssemblerTickTime.get();
    }

    @Override
    public int getSlotLimit(int slot) {
        // Upgrade and energy slots hold one item; input and result hold up to 64.
        for (int i : machine_upgrade_slots){
            if(slot == i){
                return 1;
            }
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
            // Player insertion into the input accepts only color seeds; the result slot is never
            // accepted.
            return stack.method_31574(MIItems.COLOR_SEEDS.get());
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

    /**
     * 1 steps forward and -1 back; any other value keeps the color but still calls
     * contentsChanged.
     */
    public void changeColor(int i) {
        if(i == 1){
            craftingColor = ColorButton.EButtonColors.nextColor(craftingColor);
        } else if(i == -1){
            craftingColor = ColorButton.EButtonColors.previousColor(craftingColor);
        }
        contentsChanged();
    }
}
