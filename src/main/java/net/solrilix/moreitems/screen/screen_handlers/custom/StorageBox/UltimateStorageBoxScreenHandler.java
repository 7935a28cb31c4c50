/*
 * Sets up the ultimate tier of the storage box menu by pairing
 * ModScreenHandlers.ULTIMATE_STORAGE_BOX with the EStorageBoxTypes.ULTIMATE layout; the abstract
 * handler sizes the grid and moves stacks on shift-click.
 */
package net.solrilix.moreitems.screen.screen_handlers.custom.StorageBox;

import net.minecraft.class_1661;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.blockentities.custom.StorageBox.UltimateStorageBoxBlockEntity;
import net.solrilix.moreitems.screen.screen_handlers.ModScreenHandlers;

public class UltimateStorageBoxScreenHandler extends AbstractStorageBoxScreenHandler<UltimateStorageBoxBlockEntity> {

    /**
     * Takes the block entity and its delegate directly from the caller.
     */
    public UltimateStorageBoxScreenHandler(int  pSyncID, class_1661 pInventory, class_2586 pBlockEntity, class_3913 pPropertyDelegate) {
        super(ModScreenHandlers.ULTIMATE_STORAGE_BOX, pSyncID, pInventory, pBlockEntity, pPropertyDelegate, EStorageBoxTypes.ULTIMATE);
    }

    public UltimateStorageBoxScreenHandler(int syncId, class_1661 inv, class_2540 buf) {
        // Reads a position from buf, looks up the block entity there in the player's world and
        // attaches a fresh one-entry delegate later filled by sync.
        super(ModScreenHandlers.ULTIMATE_STORAGE_BOX, syncId, inv, inv.field_7546.method_37908().method_8321(buf.method_10811()), new class_3919(1), EStorageBoxTypes.ULTIMATE);
    }
}
