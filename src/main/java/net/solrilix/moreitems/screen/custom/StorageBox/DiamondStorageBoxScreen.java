/*
 * Opens a storage-box screen built from the DIAMOND entry of EStorageBoxTypes, using its texture
 * and image size, and reports its maxStackSize in slot tooltips.
 */
package net.solrilix.moreitems.screen.custom.StorageBox;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.menu.custom.StorageBox.DiamondStorageBoxMenu;

public class DiamondStorageBoxScreen extends AbstractStorageBoxContainerScreen<DiamondStorageBoxMenu> {
    public DiamondStorageBoxScreen(DiamondStorageBoxMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        this.TEXTURE = EStorageBoxTypes.DIAMOND.texture();
        this.f_97726_ = EStorageBoxTypes.DIAMOND.imageWidth();
        this.f_97727_ = EStorageBoxTypes.DIAMOND.imageHeight();
        this.f_97730_ += 0;
        // Placed 94 above the image's bottom edge; for example, an image 222 tall gives 128.
        this.f_97731_ = this.f_97727_ - 94;
        maxStackSize = EStorageBoxTypes.DIAMOND.maxStackSize();
    }
}
