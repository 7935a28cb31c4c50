/*
 * Builds the hammer's screen handler. The buffer constructor reads a block position from the
 * buffer, looks up the block entity at that position in the player's world, and attaches a new
 * three-entry property delegate. The main constructor has the base class add the 36 player slots
 * first, then adds inputs at machine indices 0 and 1, the result at index 2, and three
 * upgrade-card slots at indices 3–5.
 */
package net.solrilix.moreitems.screen.screen_handlers.custom;

import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.solrilix.moreitems.blockentities.custom.AutoHammerBlockEntity;
import net.solrilix.moreitems.screen.ESlotScreenInfo;
import net.solrilix.moreitems.screen.screen_handlers.ModScreenHandlers;
import net.solrilix.moreitems.screen.slots.InventorySlot;
import net.solrilix.moreitems.screen.slots.ResultSlot;

public class AutoHammerScreenHandler extends AbstractMachineScreenHandler<AutoHammerBlockEntity> {

    public AutoHammerScreenHandler(int pSyncID, @SuppressWarnings("exports") class_1661 pInventory,
            class_2540 pByteBuf) {
        // The delegate needs only properties 0–2: slot count, progress and maximum progress.
        this(pSyncID, pInventory,
                pInventory.field_7546.method_37908().method_8321(pByteBuf.method_10811()),
                new class_3919(3));
    }

    public AutoHammerScreenHandler(int pSyncID, @SuppressWarnings("exports") class_1661 pInventory,
            class_2586 pBlockEntity,
            @SuppressWarnings("exports") class_3913 pPropertyDelegate) {
        super(ModScreenHandlers.AUTO_HAMMER, pSyncID, pInventory, pBlockEntity, pPropertyDelegate,
                ESlotScreenInfo.AUTO_HAMMER);

        // Get slot positions based on machine type
        List<ESlotScreenInfo.SlotInfo> slotPos = this.slotScreenInfo.getSlots();
        // Each slot added here takes the next machine inventory index, starting from 0, and
        // follows the player slots in handler order.
        int idx = 0;
        this.method_7621(new InventorySlot(this.inventory, idx++, slotPos));
        this.method_7621(new InventorySlot(this.inventory, idx++, slotPos));
        // idx ends at 3, which the following call uses as the first upgrade-card index.
        this.method_7621(new ResultSlot(this.inventory, idx++, slotPos));

        // Add machine upgrade slots
        this.addMachineUpgradeSlots(this.inventory, idx, slotPos);
    }

}
