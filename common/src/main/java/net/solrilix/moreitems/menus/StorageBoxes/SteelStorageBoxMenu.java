/*
 * Binds the menu type registered as STEEL_STORAGE_BOX_MENU to a SteelStorageBoxBlockEntity; the
 * class defines only two constructors, and AbstractStorageBoxMenu provides the rest.
 */
package net.solrilix.moreitems.menus.StorageBoxes;

import net.minecraft.class_1661;
import net.minecraft.class_2540;
import net.minecraft.class_3917;
import net.solrilix.moreitems.blockentities.StorageBoxes.SteelStorageBoxBlockEntity;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.menus.Base.AbstractStorageBoxMenu;

public class SteelStorageBoxMenu extends AbstractStorageBoxMenu<SteelStorageBoxBlockEntity> {
    /**
     * Reads a position from the extra-data buffer with method_10811 and casts what getBlockEntity
     * returns. A null passes the cast, and a block entity of another type throws
     * ClassCastException.
     */
    public SteelStorageBoxMenu(int pContainerId, class_1661 pInventory, class_2540 pExtraData) {
        super((class_3917) MIMenus.STEEL_STORAGE_BOX_MENU.get(), pContainerId, pInventory, (SteelStorageBoxBlockEntity) getBlockEntity(pInventory.field_7546, pExtraData.method_10811()));
    }
    /**
     * Gets the block entity as an argument, so no buffer is read.
     */
    public SteelStorageBoxMenu(int pContainerId, class_1661 inventory, SteelStorageBoxBlockEntity blockEntity){
        super((class_3917) MIMenus.STEEL_STORAGE_BOX_MENU.get(), pContainerId, inventory, blockEntity);
    }
}
