/*
 * Steel tier of the storage box, pairing the STEEL box type with SteelStorageBoxMenu.
 */
package net.solrilix.moreitems.blockentities.StorageBoxes;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.solrilix.moreitems.blockentities.Base.AbstractStorageBoxBlockEntity;
import net.solrilix.moreitems.init.MIBlockEntities;
import net.solrilix.moreitems.menus.StorageBoxes.SteelStorageBoxMenu;
import net.solrilix.moreitems.utils.StorageBoxTypes;

public class SteelStorageBoxBlockEntity extends AbstractStorageBoxBlockEntity {

    /**
     * get() on STEEL_STORAGE_BOX_BE is called at construction, so that registry entry has to exist
     * first.
     */
    public SteelStorageBoxBlockEntity(class_2338 pos, class_2680 blockState) {
        super(MIBlockEntities.STEEL_STORAGE_BOX_BE.get(), StorageBoxTypes.STEEL, pos, blockState);
    }
    /**
     * Returns a new SteelStorageBoxMenu per opening, tied to this box and the player's inventory.
     */
    @Override
    public class_1703 createMenu(int id, class_1661 inventory, class_1657 player) {
        return new SteelStorageBoxMenu(id, inventory, this);
    }

}
