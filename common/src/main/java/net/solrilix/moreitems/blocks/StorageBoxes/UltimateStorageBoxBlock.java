/*
 * Ties the ultimate storage box block to its block entity type by passing
 * MIBlockEntities.ULTIMATE_STORAGE_BOX_BE to the shared storage-box base, which supplies
 * everything else.
 */
package net.solrilix.moreitems.blocks.StorageBoxes;

import net.solrilix.moreitems.blockentities.StorageBoxes.UltimateStorageBoxBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractStorageBoxBlock;
import net.solrilix.moreitems.init.MIBlockEntities;

public class UltimateStorageBoxBlock extends AbstractStorageBoxBlock<UltimateStorageBoxBlockEntity> {
    public UltimateStorageBoxBlock() {
        super(MIBlockEntities.ULTIMATE_STORAGE_BOX_BE);
    }
}
