/*
 * Ties the copper storage box block to its block entity type by passing
 * MIBlockEntities.COPPER_STORAGE_BOX_BE to the shared storage-box base, which supplies everything
 * else.
 */
package net.solrilix.moreitems.blocks.StorageBoxes;

import net.solrilix.moreitems.blockentities.StorageBoxes.CopperStorageBoxBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractStorageBoxBlock;
import net.solrilix.moreitems.init.MIBlockEntities;

public class CopperStorageBoxBlock extends AbstractStorageBoxBlock<CopperStorageBoxBlockEntity> {
    public CopperStorageBoxBlock() {
        super(MIBlockEntities.COPPER_STORAGE_BOX_BE);
    }
}
