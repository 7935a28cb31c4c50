/*
 * Machine slot that accepts a stack only when the inventory's method_5437 allows it at this slot's
 * index, which leaves the placement rules to the inventory.
 */
package net.solrilix.moreitems.screen.slots;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.solrilix.moreitems.screen.ESlotScreenInfo;

public class InventorySlot extends AbstractMachineSlot
{

    private int index;

    public InventorySlot(class_1263 pInventory, int pIndex, List<ESlotScreenInfo.SlotInfo> pSlotsInfo) {
        super(pInventory, pIndex, pSlotsInfo);
        index = pIndex;
    }

    @Override
    public boolean method_7680(class_1799 pStack) {
        return field_7871.method_5437(index, pStack);
    }
}
