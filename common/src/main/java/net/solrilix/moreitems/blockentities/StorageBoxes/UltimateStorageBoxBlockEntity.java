/*
 * Ultimate tier of the storage box, pairing the ULTIMATE box type with UltimateStorageBoxMenu.
 */
package net.solrilix.moreitems.blockentities.StorageBoxes;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.solrilix.moreitems.blockentities.Base.AbstractStorageBoxBlockEntity;
import net.solrilix.moreitems.init.MIBlockEntities;
import net.solrilix.moreitems.menus.StorageBoxes.UltimateStorageBoxMenu;
import net.solrilix.moreitems.utils.StorageBoxTypes;

public class UltimateStorageBoxBlockEntity extends AbstractStorageBoxBlockEntity {

    /**
     * ULTIMATE_STORAGE_BOX_BE is read through get() during construction, so it must be registered
     * before any such box exists.
     */
    public UltimateStorageBoxBlockEntity(class_2338 pos, class_2680 blockState) {
        super(MIBlockEntities.ULTIMATE_STORAGE_BOX_BE.get(), StorageBoxTypes.ULTIMATE, pos, blockState);
    }
    /**
     * Each call creates a fresh UltimateStorageBoxMenu over this block entity and the given
     * inventory.
     */
    @Override
    public class_1703 createMenu(int id, class_1661 inventory, class_1657 player) {
        return new UltimateStorageBoxMenu(id, inventory, this);
    }
}
