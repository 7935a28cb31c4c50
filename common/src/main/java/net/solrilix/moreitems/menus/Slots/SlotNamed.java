/*
 * Provides a reusable named slot whose tooltip text and style come from constructor arguments; it
 * has no icon and reports DisplayType.EMPTY_ONLY.
 */
package net.solrilix.moreitems.menus.Slots;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.solrilix.moreitems.env.transfer.item.CommonInventory;
import net.solrilix.moreitems.env.transfer.item.slot.SlotItemHandler;
import net.solrilix.moreitems.lib.menu.slot.INamedSlot;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class SlotNamed extends SlotItemHandler implements INamedSlot {
    /**
     * " Slot" is appended in getTooltip, so a name of "Output" shows as "Output Slot" styled with
     * color.
     */
    private String name;
    private class_124 color;
    public SlotNamed(CommonInventory itemHandler, MISlotScreenInfo.SlotInfo slotInfo,String name, class_124 color) {
        super(itemHandler, slotInfo);
        this.name=name;
        this.color=color;
    }

    @Override
    public List<class_2561> getTooltip() {
        return List.of(class_2561.method_43470(name+" Slot").method_27692(color));
    }

    @Override
    public DisplayType getDisplayType() {
        return DisplayType.EMPTY_ONLY;
    }
}
