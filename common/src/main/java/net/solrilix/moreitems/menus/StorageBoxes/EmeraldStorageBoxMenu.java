/*
 * Binds the menu type registered as EMERALD_STORAGE_BOX_MENU to an EmeraldStorageBoxBlockEntity;
 * the class supplies just two constructors and inherits all remaining behaviour from
 * AbstractStorageBoxMenu.
 */
package net.solrilix.moreitems.menus.StorageBoxes;

import net.minecraft.class_1661;
import net.minecraft.class_2540;
import net.minecraft.class_3917;
import net.solrilix.moreitems.blockentities.StorageBoxes.EmeraldStorageBoxBlockEntity;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.menus.Base.AbstractStorageBoxMenu;

public class EmeraldStorageBoxMenu extends AbstractStorageBoxMenu<EmeraldStorageBoxBlockEntity> {
    /**
     * Reads a position from the extra-data buffer via method_10811, then casts getBlockEntity's
     * result for that spot. A null result passes through, and a mismatched type throws
     * ClassCastException.
     */
    public EmeraldStorageBoxMenu(int pContainerId, class_1661 pInventory, class_2540 pExtraData) {
        super((class_3917) MIMenus.EMERALD_STORAGE_BOX_MENU.get(), pContainerId, pInventory, (EmeraldStorageBoxBlockEntity) getBlockEntity(pInventory.field_7546, pExtraData.method_10811()));
    }
    /**
     * Gets the block entity as an argument, so no buffer is read.
     */
    public EmeraldStorageBoxMenu(int pContainerId, class_1661 inventory, EmeraldStorageBoxBlockEntity blockEntity){
        super((class_3917) MIMenus.EMERALD_STORAGE_BOX_MENU.get(), pContainerId, inventory, blockEntity);
    }
}
