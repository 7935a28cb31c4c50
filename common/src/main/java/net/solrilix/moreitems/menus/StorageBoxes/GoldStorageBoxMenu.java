/*
 * Binds the menu type registered as GOLD_STORAGE_BOX_MENU to a GoldStorageBoxBlockEntity; apart
 * from two constructors, everything comes from AbstractStorageBoxMenu.
 */
package net.solrilix.moreitems.menus.StorageBoxes;

import net.minecraft.class_1661;
import net.minecraft.class_2540;
import net.minecraft.class_3917;
import net.solrilix.moreitems.blockentities.StorageBoxes.GoldStorageBoxBlockEntity;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.menus.Base.AbstractStorageBoxMenu;

public class GoldStorageBoxMenu extends AbstractStorageBoxMenu<GoldStorageBoxBlockEntity> {
    /**
     * Uses method_10811 to read one position from the extra-data buffer and casts the block entity
     * getBlockEntity returns. Null passes the cast, but a different type throws
     * ClassCastException.
     */
    public GoldStorageBoxMenu(int pContainerId, class_1661 pInventory, class_2540 pExtraData) {
        super((class_3917) MIMenus.GOLD_STORAGE_BOX_MENU.get(), pContainerId, pInventory, (GoldStorageBoxBlockEntity) getBlockEntity(pInventory.field_7546, pExtraData.method_10811()));
    }

    /**
     * Accepts the block entity directly, so no buffer is read.
     */
    public GoldStorageBoxMenu(int pContainerId, class_1661 inventory, GoldStorageBoxBlockEntity blockEntity) {
        super((class_3917) MIMenus.GOLD_STORAGE_BOX_MENU.get(), pContainerId, inventory, blockEntity);
    }
}
