/*
 * Opens a storage-box screen whose texture, image dimensions and tooltip Size value all come from
 * the EMERALD entry of EStorageBoxTypes.
 */
package net.solrilix.moreitems.screen.custom.StorageBox;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.menu.custom.StorageBox.EmeraldStorageBoxMenu;

public class EmeraldStorageBoxScreen extends AbstractStorageBoxContainerScreen<EmeraldStorageBoxMenu> {
    public EmeraldStorageBoxScreen(EmeraldStorageBoxMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        this.TEXTURE = EStorageBoxTypes.EMERALD.texture();
        this.f_97726_ = EStorageBoxTypes.EMERALD.imageWidth();
        this.f_97727_ = EStorageBoxTypes.EMERALD.imageHeight();
        this.f_97730_ += 0;
        // Sits 94 below the image height; for example, a height of 240 yields 146.
        this.f_97731_ = this.f_97727_ - 94;
        maxStackSize = EStorageBoxTypes.EMERALD.maxStackSize();
    }
}
