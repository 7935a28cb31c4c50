/*
 * Obsidian tier of the storage box, pairing the OBSIDIAN box type with ObsidianStorageBoxMenu.
 */
package net.solrilix.moreitems.blockentities.StorageBoxes;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.solrilix.moreitems.blockentities.Base.AbstractStorageBoxBlockEntity;
import net.solrilix.moreitems.init.MIBlockEntities;
import net.solrilix.moreitems.menus.StorageBoxes.ObsidianStorageBoxMenu;
import net.solrilix.moreitems.utils.StorageBoxTypes;

public class ObsidianStorageBoxBlockEntity extends AbstractStorageBoxBlockEntity {

    /**
     * OBSIDIAN_STORAGE_BOX_BE is resolved with get() when the box is constructed, so it must be
     * registered before then.
     */
    public ObsidianStorageBoxBlockEntity(class_2338 pos, class_2680 blockState) {
        super(MIBlockEntities.OBSIDIAN_STORAGE_BOX_BE.get(), StorageBoxTypes.OBSIDIAN, pos, blockState);
    }
    /**
     * Builds a new ObsidianStorageBoxMenu on every call, joining the given inventory to this box.
     */
    @Override
    public class_1703 createMenu(int id, class_1661 inventory, class_1657 player) {
        return new ObsidianStorageBoxMenu(id, inventory, this);
    }

}
