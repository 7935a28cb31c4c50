/*
 * Screen for the diamond storage box. It only fixes the menu and block entity types of
 * AbstractStorageBoxScreen and passes every constructor argument through unchanged, so the base
 * class does all the drawing and layout.
 */
package net.solrilix.moreitems.screens.StorageBoxes;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.solrilix.moreitems.blockentities.StorageBoxes.DiamondStorageBoxBlockEntity;
import net.solrilix.moreitems.menus.StorageBoxes.DiamondStorageBoxMenu;
import net.solrilix.moreitems.screens.Base.AbstractStorageBoxScreen;

public class DiamondStorageBoxScreen
        extends AbstractStorageBoxScreen<DiamondStorageBoxMenu, DiamondStorageBoxBlockEntity> {
    public DiamondStorageBoxScreen(DiamondStorageBoxMenu menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
    }
}
