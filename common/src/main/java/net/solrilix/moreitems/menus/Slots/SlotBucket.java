/*
 * Labels a CommonInventory slot as a fluid item fill or empty slot: the fill flag picks both the
 * icon texture path and the tooltip wording, and the slot reports DisplayType.EMPTY_ONLY.
 */
package net.solrilix.moreitems.menus.Slots;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.env.transfer.item.CommonInventory;
import net.solrilix.moreitems.env.transfer.item.slot.SlotItemHandler;
import net.solrilix.moreitems.lib.menu.slot.IIconSlot;
import net.solrilix.moreitems.lib.menu.slot.INamedSlot;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class SlotBucket extends SlotItemHandler implements INamedSlot, IIconSlot {
    /**
     * Set once in the constructor; true gives the path textures/slot/empty_bucket_fill_slot.png
     * and the tooltip "Fluid Item Fill Slot", false gives empty_bucket_empty_slot.png and "Fluid
     * Item Empty Slot".
     */
    private boolean fill;
    public SlotBucket(CommonInventory itemHandler, MISlotScreenInfo.SlotInfo slotInfo,boolean fill) {
        super(itemHandler, slotInfo);
        this.fill=fill;
    }

    @Override
    public class_2960 getIcon() {
        return MICommon.createID("textures/slot/empty_bucket_"+(fill?"fill":"empty")+"_slot.png");
    }

    @Override
    public List<class_2561> getTooltip() {
        return List.of(class_2561.method_43470("Fluid Item "+(fill?"Fill":"Empty")+ " Slot").method_27692(class_124.field_1080));
    }

    @Override
    public DisplayType getDisplayType() {
        return DisplayType.EMPTY_ONLY;
    }
}
