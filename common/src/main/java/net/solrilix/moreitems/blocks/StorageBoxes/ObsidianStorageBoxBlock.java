/*
 * Ties the obsidian storage box block to its block entity type by passing
 * MIBlockEntities.OBSIDIAN_STORAGE_BOX_BE to the shared storage-box base, which supplies
 * everything else.
 */
package net.solrilix.moreitems.blocks.StorageBoxes;

import net.solrilix.moreitems.blockentities.StorageBoxes.ObsidianStorageBoxBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractStorageBoxBlock;
import net.solrilix.moreitems.init.MIBlockEntities;

public class ObsidianStorageBoxBlock extends AbstractStorageBoxBlock<ObsidianStorageBoxBlockEntity> {
    public ObsidianStorageBoxBlock() {
        super(MIBlockEntities.OBSIDIAN_STORAGE_BOX_BE);
    }
}
