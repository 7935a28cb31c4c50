/*
 * Builds the upgrader machine menu. After AbstractMachineScreenHandler has done its setup, it adds
 * two input slots, one result slot and then the machine's upgrade slots, all backed by the
 * upgrader's inventory. Each slot gets the ESlotScreenInfo.UPGRADER position list along with its
 * inventory index.
 */
package net.solrilix.moreitems.screen.screen_handlers.custom;

import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.solrilix.moreitems.blockentities.custom.UpgraderBlockEntity;
import net.solrilix.moreitems.screen.ESlotScreenInfo;
import net.solrilix.moreitems.screen.screen_handlers.ModScreenHandlers;
import net.solrilix.moreitems.screen.slots.InventorySlot;
import net.solrilix.moreitems.screen.slots.ResultSlot;

public class UpgraderScreenHandler extends AbstractMachineScreenHandler<UpgraderBlockEntity> {
    public UpgraderScreenHandler(int pSyncID, class_1661 pInventory, class_2540 pByteBuf) {
        // Looks up the block entity at the position read from the buffer in the player's world and
        // passes a fresh three-entry delegate.
        this(pSyncID, pInventory, pInventory.field_7546.method_37908().method_8321(pByteBuf.method_10811()), new class_3919(3));
    }

    public UpgraderScreenHandler(int pSyncID, class_1661 pInventory, class_2586 pBlockEntity, class_3913 pPropertyDelegate) {
        super(ModScreenHandlers.UPGRADER, pSyncID, pInventory, pBlockEntity, pPropertyDelegate, ESlotScreenInfo.UPGRADER);

        List<ESlotScreenInfo.SlotInfo> slotPos = slotScreenInfo.getSlots();
        // Inventory indices follow the add order: 0 and 1 are inputs and 2 is the output, so the
        // upgrade slots start at 3.
        int idx = 0;
        method_7621(new InventorySlot(inventory, idx++, slotPos)); // Input slot 1
        method_7621(new InventorySlot(inventory, idx++, slotPos)); // input slot 2
        method_7621(new ResultSlot(inventory, idx++, slotPos)); // output slot
        // idx is 3 here, so the upgrade slots begin right after the output.
        addMachineUpgradeSlots(inventory, idx, slotPos);

    }

}
