/*
 * Machine slot that holds one item at most and leaves acceptance to the inventory's method_5437 at
 * this index. When the slot is empty, it shows upgradeSlotBackground, paired with
 * class_1723.field_21668.
 */
package net.solrilix.moreitems.screen.slots;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1723;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.solrilix.moreitems.screen.ESlotScreenInfo;

public class MachineUpgradeCardSlot extends AbstractMachineSlot
{
    public static final class_2960 upgradeSlotBackground = new class_2960("item/empty_machine_upgrade_card_slot");
    private final int maxStackSize = 1;
    private int index;

    public MachineUpgradeCardSlot(class_1263 pInventory, int pIndex, List<ESlotScreenInfo.SlotInfo> pSlotsInfo) {
        super(pInventory, pIndex, pSlotsInfo);
        index = pIndex;
    }

    /**
     * Returns the fixed 1 whatever the inventory's own method_5444 limit is.
     */
    @Override
    public int method_7675() {
        return maxStackSize;
    }

    @Override
    public boolean method_7680(class_1799 pStack) {
        return field_7871.method_5437(index, pStack);
    }

    @Override
    public Pair<class_2960, class_2960> method_7679() {
        return Pair.of(class_1723.field_21668, upgradeSlotBackground);
    }
}
