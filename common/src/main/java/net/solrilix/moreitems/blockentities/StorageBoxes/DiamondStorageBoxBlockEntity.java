/*
 * Diamond tier of the storage box, pairing the DIAMOND box type with DiamondStorageBoxMenu.
 */
package net.solrilix.moreitems.blockentities.StorageBoxes;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.solrilix.moreitems.blockentities.Base.AbstractStorageBoxBlockEntity;
import net.solrilix.moreitems.init.MIBlockEntities;
import net.solrilix.moreitems.menus.StorageBoxes.DiamondStorageBoxMenu;
import net.solrilix.moreitems.utils.StorageBoxTypes;

public class DiamondStorageBoxBlockEntity extends AbstractStorageBoxBlockEntity {

    /**
     * DIAMOND_STORAGE_BOX_BE is resolved through get() during construction, so it must be
     * registered before any diamond box is built.
     */
    public DiamondStorageBoxBlockEntity(class_2338 pos, class_2680 blockState) {
        super(MIBlockEntities.DIAMOND_STORAGE_BOX_BE.get(), StorageBoxTypes.DIAMOND, pos, blockState);
    }
    /**
     * Each call builds a new DiamondStorageBoxMenu that is tied to this block entity and the given
     * inventory.
     */
    @Override
    public class_1703 createMenu(int id, class_1661 inventory, class_1657 player) {
        return new DiamondStorageBoxMenu(id, inventory, this);
    }
}
