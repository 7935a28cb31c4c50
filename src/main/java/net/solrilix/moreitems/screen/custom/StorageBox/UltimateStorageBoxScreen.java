/*
 * Configures the shared storage-box screen for the ULTIMATE box type: after the superclass
 * constructor runs, the texture, the f_97726_ and f_97727_ values and the stack limit are all
 * taken from EStorageBoxTypes.ULTIMATE, so changing that enum entry changes this screen.
 */
package net.solrilix.moreitems.screen.custom.StorageBox;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.menu.custom.StorageBox.UltimateStorageBoxMenu;

public class UltimateStorageBoxScreen extends AbstractStorageBoxContainerScreen<UltimateStorageBoxMenu> {
    public UltimateStorageBoxScreen(UltimateStorageBoxMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        this.TEXTURE = EStorageBoxTypes.ULTIMATE.texture();
        this.f_97726_ = EStorageBoxTypes.ULTIMATE.imageWidth();
        this.f_97727_ = EStorageBoxTypes.ULTIMATE.imageHeight();
        // Shifts f_97730_ 54 to the right of the value the superclass constructor left in it.
        this.f_97730_ = this.f_97730_ + 54;
        // f_97731_ is derived from the freshly set f_97727_ minus 94, so this line must stay after
        // that assignment.
        this.f_97731_ = this.f_97727_ - 94;
        this.maxStackSize = EStorageBoxTypes.ULTIMATE.maxStackSize();
    }
}
