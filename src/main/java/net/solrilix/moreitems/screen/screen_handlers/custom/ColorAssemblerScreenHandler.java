/*
 * Builds the color assembler's screen handler. The buffer constructor reads a block position from
 * the buffer, looks up the block entity at that position in the player's world, and attaches a
 * four-entry property delegate. The base class adds the 36 player slots, then this constructor
 * adds one input at machine index 0, the result at index 1 and upgrade-card slots at indices 2–4.
 * The fourth property holds the selected color, which getColor exposes.
 */
package net.solrilix.moreitems.screen.screen_handlers.custom;

import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.solrilix.moreitems.blockentities.custom.ColorAssemblerBlockEntity;
import net.solrilix.moreitems.screen.ESlotScreenInfo;
import net.solrilix.moreitems.screen.screen_handlers.ModScreenHandlers;
import net.solrilix.moreitems.screen.slots.InventorySlot;
import net.solrilix.moreitems.screen.slots.ResultSlot;
import net.solrilix.moreitems.screen.widgets.EButtonColors;

public class ColorAssemblerScreenHandler extends AbstractMachineScreenHandler<ColorAssemblerBlockEntity> {

    public ColorAssemblerScreenHandler(int pSyncID, @SuppressWarnings("exports") class_1661 pInventory,
            class_2540 pByteBuf) {
        // Four entries, because index 3 carries the color as well as the usual count and progress
        // values at 0–2.
        this(pSyncID, pInventory,
                pInventory.field_7546.method_37908().method_8321(pByteBuf.method_10811()),
                new class_3919(4));
    }

    public ColorAssemblerScreenHandler(int pSyncID, @SuppressWarnings("exports") class_1661 pInventory,
            class_2586 pBlockEntity,
            @SuppressWarnings("exports") class_3913 pPropertyDelegate) {
        super(ModScreenHandlers.COLOR_ASSEMBLER, pSyncID, pInventory, pBlockEntity, pPropertyDelegate,
                ESlotScreenInfo.COLOR_ASSEMBLER);

        // Get slot positions based on machine type
        List<ESlotScreenInfo.SlotInfo> slotPos = this.slotScreenInfo.getSlots();
        // With only one input, the result sits at index 1 and the upgrade cards start at 2.
        int idx = 0;
        this.method_7621(new InventorySlot(this.inventory, idx++, slotPos));
        this.method_7621(new ResultSlot(this.inventory, idx++, slotPos));

        // Add machine upgrade slots
        this.addMachineUpgradeSlots(this.inventory, idx, slotPos);

    }

    /**
     * Converts property 3 to a color through fromOrdinal, so the value stored there must be a
     * valid ordinal of EButtonColors.
     */
    public EButtonColors getColor() {
        return EButtonColors.fromOrdinal(this.propertyDelegate.method_17390(3));
    }

}
