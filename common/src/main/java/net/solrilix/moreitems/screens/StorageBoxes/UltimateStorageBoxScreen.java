/*
 * Screen for the ultimate storage box. It fixes the menu and block entity types of
 * AbstractStorageBoxScreen and passes menu, inventory and title straight through, so all drawing
 * and layout come from that base class.
 */
package net.solrilix.moreitems.screens.StorageBoxes;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.solrilix.moreitems.blockentities.StorageBoxes.UltimateStorageBoxBlockEntity;
import net.solrilix.moreitems.menus.StorageBoxes.UltimateStorageBoxMenu;
import net.solrilix.moreitems.screens.Base.AbstractStorageBoxScreen;

public class UltimateStorageBoxScreen
        extends AbstractStorageBoxScreen<UltimateStorageBoxMenu, UltimateStorageBoxBlockEntity> {
    public UltimateStorageBoxScreen(UltimateStorageBoxMenu menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
    }
}
