/*
 * Screen for the steel storage box. It binds the steel menu and block entity types to
 * AbstractStorageBoxScreen and forwards all three constructor arguments, so the base class
 * supplies all drawing and layout.
 */
package net.solrilix.moreitems.screens.StorageBoxes;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.solrilix.moreitems.blockentities.StorageBoxes.SteelStorageBoxBlockEntity;
import net.solrilix.moreitems.menus.StorageBoxes.SteelStorageBoxMenu;
import net.solrilix.moreitems.screens.Base.AbstractStorageBoxScreen;

public class SteelStorageBoxScreen
        extends AbstractStorageBoxScreen<SteelStorageBoxMenu, SteelStorageBoxBlockEntity> {
    public SteelStorageBoxScreen(SteelStorageBoxMenu menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
    }
}
