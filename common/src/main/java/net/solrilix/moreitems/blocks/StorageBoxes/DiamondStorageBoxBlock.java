/*
 * Ties the diamond storage box block to its block entity type by passing
 * MIBlockEntities.DIAMOND_STORAGE_BOX_BE to the shared storage-box base, which supplies everything
 * else.
 */
package net.solrilix.moreitems.blocks.StorageBoxes;

import net.solrilix.moreitems.blockentities.StorageBoxes.DiamondStorageBoxBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractStorageBoxBlock;
import net.solrilix.moreitems.init.MIBlockEntities;

public class DiamondStorageBoxBlock extends AbstractStorageBoxBlock<DiamondStorageBoxBlockEntity> {
    public DiamondStorageBoxBlock() {
        super(MIBlockEntities.DIAMOND_STORAGE_BOX_BE);
    }
}
