/*
 * Output-only machine slot: method_7680 returns false for every stack, so nothing can be placed
 * here. Its position still comes from the slot info list.
 */
package net.solrilix.moreitems.screen.slots;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.solrilix.moreitems.screen.ESlotScreenInfo;

public class ResultSlot extends AbstractMachineSlot
{
    public ResultSlot(class_1263 pInventory, int pIndex, List<ESlotScreenInfo.SlotInfo> pSlotsInfo) {
        super(pInventory, pIndex, pSlotsInfo);
    }

    @Override
    public boolean method_7680(class_1799 pStack) {
        return false;
    }
}
