/*
 * Ties the steel storage box block to its block entity type by passing
 * MIBlockEntities.STEEL_STORAGE_BOX_BE to the shared storage-box base, which supplies everything
 * else.
 */
package net.solrilix.moreitems.blocks.StorageBoxes;

import net.solrilix.moreitems.blockentities.StorageBoxes.SteelStorageBoxBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractStorageBoxBlock;
import net.solrilix.moreitems.init.MIBlockEntities;

public class SteelStorageBoxBlock extends AbstractStorageBoxBlock<SteelStorageBoxBlockEntity> {
    public SteelStorageBoxBlock() {
        super(MIBlockEntities.STEEL_STORAGE_BOX_BE);
    }
}
