/*
 * Builds the wither killer machine menu. After AbstractMachineScreenHandler has done its setup, it
 * adds seven input slots, one result slot and then the machine's upgrade slots, all on the block
 * entity's inventory. Each slot receives the ESlotScreenInfo.WITHER_KILLER position list together
 * with its own index.
 */
package net.solrilix.moreitems.screen.screen_handlers.custom;

import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.solrilix.moreitems.blockentities.custom.WitherKillerBlockEntity;
import net.solrilix.moreitems.screen.ESlotScreenInfo;
import net.solrilix.moreitems.screen.screen_handlers.ModScreenHandlers;
import net.solrilix.moreitems.screen.slots.InventorySlot;
import net.solrilix.moreitems.screen.slots.ResultSlot;

public class WitherKillerScreenHandler extends AbstractMachineScreenHandler<WitherKillerBlockEntity> {
    public WitherKillerScreenHandler(int pSyncID, class_1661 pInventory, class_2540 pByteBuf) {
        // Finds the block entity in the player's world at the position read from the buffer and
        // passes a fresh three-entry delegate.
        this(pSyncID, pInventory, pInventory.field_7546.method_37908().method_8321(pByteBuf.method_10811()), new class_3919(3));
    }

    public WitherKillerScreenHandler(int pSyncID, class_1661 pInventory, class_2586 pBlockEntity, class_3913 pPropertyDelegate) {
        super(ModScreenHandlers.WITHER_KILLER, pSyncID, pInventory, pBlockEntity, pPropertyDelegate, ESlotScreenInfo.WITHER_KILLER);

        List<ESlotScreenInfo.SlotInfo> slotPos = slotScreenInfo.getSlots();
        // Indices follow the add order: 0–6 are inputs and 7 is the output, so adding or removing
        // an input shifts the output and every upgrade index.
        int idx = 0;
        method_7621(new InventorySlot(inventory, idx++, slotPos)); // Input slot 1
        method_7621(new InventorySlot(inventory, idx++, slotPos)); // input slot 2
        method_7621(new InventorySlot(inventory, idx++, slotPos)); // input slot 3
        method_7621(new InventorySlot(inventory, idx++, slotPos)); // input slot 4
        method_7621(new InventorySlot(inventory, idx++, slotPos)); // input slot 5
        method_7621(new InventorySlot(inventory, idx++, slotPos)); // input slot 6
        method_7621(new InventorySlot(inventory, idx++, slotPos)); // input slot 7
        method_7621(new ResultSlot(inventory, idx++, slotPos)); // output slot
        // idx is 8 here, so the upgrade slots start at inventory index 8.
        addMachineUpgradeSlots(inventory, idx, slotPos);

    }

}
