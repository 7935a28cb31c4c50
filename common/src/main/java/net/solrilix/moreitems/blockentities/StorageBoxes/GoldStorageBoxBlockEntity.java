/*
 * Gold tier of the storage box, pairing the GOLD box type with GoldStorageBoxMenu.
 */
package net.solrilix.moreitems.blockentities.StorageBoxes;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.solrilix.moreitems.blockentities.Base.AbstractStorageBoxBlockEntity;
import net.solrilix.moreitems.init.MIBlockEntities;
import net.solrilix.moreitems.menus.StorageBoxes.GoldStorageBoxMenu;
import net.solrilix.moreitems.utils.StorageBoxTypes;

public class GoldStorageBoxBlockEntity extends AbstractStorageBoxBlockEntity {

    /**
     * get() on GOLD_STORAGE_BOX_BE runs at construction, so that entry must already be registered.
     */
    public GoldStorageBoxBlockEntity(class_2338 pos, class_2680 blockState) {
        super(MIBlockEntities.GOLD_STORAGE_BOX_BE.get(), StorageBoxTypes.GOLD, pos, blockState);
    }
    /**
     * Returns a fresh GoldStorageBoxMenu for each opening, bound to this box and the player's
     * inventory.
     */
    @Override
    public class_1703 createMenu(int id, class_1661 inventory, class_1657 player) {
        return new GoldStorageBoxMenu(id, inventory, this);
    }
}
