/*
 * Screen for the iron storage box. It binds the iron menu and block entity types to
 * AbstractStorageBoxScreen and forwards all three constructor arguments, so the base class
 * supplies all drawing and layout.
 */
package net.solrilix.moreitems.screens.StorageBoxes;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.solrilix.moreitems.blockentities.StorageBoxes.IronStorageBoxBlockEntity;
import net.solrilix.moreitems.menus.StorageBoxes.IronStorageBoxMenu;
import net.solrilix.moreitems.screens.Base.AbstractStorageBoxScreen;

public class IronStorageBoxScreen
        extends AbstractStorageBoxScreen<IronStorageBoxMenu, IronStorageBoxBlockEntity> {
    public IronStorageBoxScreen(IronStorageBoxMenu menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
    }
}
