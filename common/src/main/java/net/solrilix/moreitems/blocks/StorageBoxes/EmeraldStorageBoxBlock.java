/*
 * Ties the emerald storage box block to its block entity type by passing
 * MIBlockEntities.EMERALD_STORAGE_BOX_BE to the shared storage-box base, which supplies everything
 * else.
 */
package net.solrilix.moreitems.blocks.StorageBoxes;

import net.solrilix.moreitems.blockentities.StorageBoxes.EmeraldStorageBoxBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractStorageBoxBlock;
import net.solrilix.moreitems.init.MIBlockEntities;

public class EmeraldStorageBoxBlock extends AbstractStorageBoxBlock<EmeraldStorageBoxBlockEntity> {
    public EmeraldStorageBoxBlock() {
        super(MIBlockEntities.EMERALD_STORAGE_BOX_BE);
    }
}
