/*
 * Screen for the emerald storage box. It fixes the menu and block entity types of
 * AbstractStorageBoxScreen and forwards menu, inventory and title unchanged, so every piece of
 * drawing and layout comes from the base class.
 */
package net.solrilix.moreitems.screens.StorageBoxes;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.solrilix.moreitems.blockentities.StorageBoxes.EmeraldStorageBoxBlockEntity;
import net.solrilix.moreitems.menus.StorageBoxes.EmeraldStorageBoxMenu;
import net.solrilix.moreitems.screens.Base.AbstractStorageBoxScreen;

public class EmeraldStorageBoxScreen
        extends AbstractStorageBoxScreen<EmeraldStorageBoxMenu, EmeraldStorageBoxBlockEntity> {
    public EmeraldStorageBoxScreen(EmeraldStorageBoxMenu menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
    }
}
