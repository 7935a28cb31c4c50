/*
 * Ties the iron storage box block to its block entity type by passing
 * MIBlockEntities.IRON_STORAGE_BOX_BE to the shared storage-box base, which supplies everything
 * else.
 */
package net.solrilix.moreitems.blocks.StorageBoxes;

import net.solrilix.moreitems.blockentities.StorageBoxes.IronStorageBoxBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractStorageBoxBlock;
import net.solrilix.moreitems.init.MIBlockEntities;

public class IronStorageBoxBlock extends AbstractStorageBoxBlock<IronStorageBoxBlockEntity> {
    public IronStorageBoxBlock() {
        super(MIBlockEntities.IRON_STORAGE_BOX_BE);
    }
}
