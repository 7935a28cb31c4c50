/*
 * Ties the gold storage box block to its block entity type by passing
 * MIBlockEntities.GOLD_STORAGE_BOX_BE to the shared storage-box base, which supplies everything
 * else.
 */
package net.solrilix.moreitems.blocks.StorageBoxes;

import net.solrilix.moreitems.blockentities.StorageBoxes.GoldStorageBoxBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractStorageBoxBlock;
import net.solrilix.moreitems.init.MIBlockEntities;

public class GoldStorageBoxBlock extends AbstractStorageBoxBlock<GoldStorageBoxBlockEntity> {
    public GoldStorageBoxBlock() {
        super(MIBlockEntities.GOLD_STORAGE_BOX_BE);
    }
}
