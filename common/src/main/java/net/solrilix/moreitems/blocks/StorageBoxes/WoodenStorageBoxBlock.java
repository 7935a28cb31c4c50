/*
 * Ties the wooden storage box block to its block entity type by passing
 * MIBlockEntities.WOODEN_STORAGE_BOX_BE to the shared storage-box base, which supplies everything
 * else.
 */
package net.solrilix.moreitems.blocks.StorageBoxes;

import net.solrilix.moreitems.blockentities.StorageBoxes.WoodenStorageBoxBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractStorageBoxBlock;
import net.solrilix.moreitems.init.MIBlockEntities;

public class WoodenStorageBoxBlock extends AbstractStorageBoxBlock<WoodenStorageBoxBlockEntity> {
    public WoodenStorageBoxBlock() {
        super(MIBlockEntities.WOODEN_STORAGE_BOX_BE);
    }
}
