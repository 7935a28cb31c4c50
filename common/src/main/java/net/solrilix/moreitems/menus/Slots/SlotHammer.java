/*
 * Decorates a CommonInventory slot with the hammer slot texture and a "Hammer Slot" tooltip,
 * reporting DisplayType.EMPTY_ONLY like the crusher and freezer slots.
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

public class SlotHammer extends SlotItemHandler implements INamedSlot, IIconSlot {
    public SlotHammer(CommonInventory itemHandler, MISlotScreenInfo.SlotInfo slotInfo) {
        super(itemHandler, slotInfo);
    }

    @Override
    public class_2960 getIcon() {
        // The path is resolved through MICommon.createID on each call rather than held in a field.
        return MICommon.createID("textures/slot/empty_hammer_slot.png");
    }

    @Override
    public List<class_2561> getTooltip() {
        // Fixed English text; the returned List.of list is unmodifiable.
        return List.of(class_2561.method_43470("Hammer Slot").method_27692(class_124.field_1080));
    }

    @Override
    public DisplayType getDisplayType() {
        return DisplayType.EMPTY_ONLY;
    }
}
