/*
 * Base class_1735 that takes its screen x and y from pSlotsInfo at the slot's own index, so that
 * list must have an entry for every index used, or get throws.
 */
package net.solrilix.moreitems.screen.slots;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.solrilix.moreitems.screen.ESlotScreenInfo;

public abstract class AbstractMachineSlot extends class_1735
{
    public AbstractMachineSlot(class_1263 inventory, int index, List<ESlotScreenInfo.SlotInfo> pSlotsInfo) {
        super(inventory, index, pSlotsInfo.get(index).x, pSlotsInfo.get(index).y);
    }
}
