/*
 * Block item for machine blocks that adds key-hint and usage lines to the tooltip. While
 * class_437.method_25442 holds (the key the hints call SHIFT), it also supplies a
 * MachineTooltipData built from the stack's saved NBT. Slot contents are read through
 * CommonInventoryHelper, using the slot count from the MISlotScreenInfo given at construction.
 * Progress values come from the stack's "progress" and "maxProgress" int tags. Energy figures are
 * added only when the item's block is an AbstractTickableMachineBlock.
 */
package net.solrilix.moreitems.blocks.Items;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_437;
import net.minecraft.class_5632;
import net.solrilix.moreitems.blocks.Base.AbstractTickableMachineBlock;
import net.solrilix.moreitems.env.transfer.energy.Energy;
import net.solrilix.moreitems.env.transfer.item.CommonInventoryHelper;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MICreativeTab;
import net.solrilix.moreitems.tooltips.MachineTooltipData;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class MachineBlockItem extends class_1747 {
    /**
     * Slot layout for this machine; the size of its slot list sets how many entries are read back
     * from the stack, and it is handed on to the tooltip data.
     */
    public MISlotScreenInfo slotScreenInfo;

    public MachineBlockItem(class_2248 pBlock, MISlotScreenInfo slotScreenInfo) {
        super(pBlock, new class_1792.class_1793().arch$tab(MICreativeTab.CREATIVE_TAB_KEY));
        this.slotScreenInfo = slotScreenInfo;
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pLevel, List<class_2561> pTooltipComponents, class_1836 TooltipFlag){
        // Hint lines appear only while neither key check holds, and the CTRL hint appears only for
        // the auto grower item, because it is the only item given usage text below.
        if (!class_437.method_25442() && !class_437.method_25441()) {
            if (pStack.method_31574(MIBlocks.AUTO_GROWER_BLOCK.get().method_8389())) {
                pTooltipComponents.add(class_2561.method_43470("Hold [CTRL] to view usage").method_27692(class_124.field_1080));
            }
            pTooltipComponents.add(class_2561.method_43470("Hold [SHIFT] to view contents").method_27692(class_124.field_1080));
            pTooltipComponents.add(class_2561.method_43470("Contents Saved on Break").method_27692(class_124.field_1077));
        }
        // Usage text for the auto grower appears while class_437.method_25441 holds, the check the
        // CTRL hint refers to; it can show at the same time as the shift-driven contents data.
        if (pStack.method_31574(MIBlocks.AUTO_GROWER_BLOCK.get().method_8389()) && class_437.method_25441()) {
            class_2583 headerStyle = class_2583.field_24360.method_10977(class_124.field_1065).method_30938(true).method_10982(true);
            pTooltipComponents.add(class_2561.method_43470("To Create Farmland").method_10862(headerStyle));
            pTooltipComponents.add(class_2561.method_43470("Put a hoe in the seed slot").method_27692(class_124.field_1080));
            pTooltipComponents.add(class_2561.method_43470("(requires water in the tank)").method_27692(class_124.field_1080));
            pTooltipComponents.add(class_2561.method_43470("Farmland Requirements").method_10862(headerStyle));
            pTooltipComponents.add(class_2561.method_43470("Water needs to be in the tank").method_27692(class_124.field_1080));
            pTooltipComponents.add(class_2561.method_43470("or it will be replaced with dirt.").method_27692(class_124.field_1080));
        }
    }

    /**
     * A stack with no saved "progress" int reads as 0, so a stack that never carried machine data
     * shows zero progress.
     */
    private int getProgress(class_1799 pStack) {
        class_2487 nbt = pStack.method_7948();
        return nbt.method_10550("progress");
    }

    private int getMaxProgress(class_1799 pStack) {
        class_2487 nbt = pStack.method_7948();
        return nbt.method_10550("maxProgress");
    }

    /**
     * An empty result when shift is not held, or when the item is not a class_1747, means no
     * contents panel is built.
     */
    public Optional<class_5632> method_32346(class_1799 itemStack) {
        if (class_437.method_25442()) {
            class_2371<class_1799> inventoryContents = CommonInventoryHelper.getContents(itemStack, slotScreenInfo.getSlots().size());
            if(itemStack.method_7909() instanceof class_1747 blockItem){
                // Tickable machines also carry energy, so they get the six-argument form with
                // stored energy and capacity; other block items get the four-argument form without
                // energy.
                if(blockItem.method_7711() instanceof AbstractTickableMachineBlock){
                    return Optional.of(new MachineTooltipData(inventoryContents, slotScreenInfo, getProgress(itemStack), getMaxProgress(itemStack), Energy.getEnergy(itemStack), Energy.getEnergyCapacity(itemStack)));
                }
                return Optional.of(new MachineTooltipData(inventoryContents, slotScreenInfo, getProgress(itemStack), getMaxProgress(itemStack)));
            }
            return Optional.empty();
        } else {
            return Optional.empty();
        }
    }
}
