/*
 * Configures the shared storage-box screen for the WOODEN box type: once the superclass
 * constructor has run, the texture, the f_97726_ and f_97727_ values and the stack limit are
 * copied from EStorageBoxTypes.WOODEN, so edits to that enum entry show up here.
 */
package net.solrilix.moreitems.screen.custom.StorageBox;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.menu.custom.StorageBox.WoodenStorageBoxMenu;

public class WoodenStorageBoxScreen extends AbstractStorageBoxContainerScreen<WoodenStorageBoxMenu> {
    public WoodenStorageBoxScreen(WoodenStorageBoxMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        this.TEXTURE = EStorageBoxTypes.WOODEN.texture();
        this.f_97726_ = EStorageBoxTypes.WOODEN.imageWidth();
        this.f_97727_ = EStorageBoxTypes.WOODEN.imageHeight();
        // Adds 0, so f_97730_ keeps the superclass value; the Ultimate screen adds 54 here
        // instead.
        this.f_97730_ = this.f_97730_ + 0;
        // Reads the f_97727_ value set just above, so it has to stay after that line.
        this.f_97731_ = this.f_97727_ - 94;
        this.maxStackSize = EStorageBoxTypes.WOODEN.maxStackSize();
    }
}
