/*
 * Opens a storage-box screen configured from the IRON entry of EStorageBoxTypes: its texture,
 * width, height, and the maxStackSize shown in tooltips.
 */
package net.solrilix.moreitems.screen.custom.StorageBox;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.menu.custom.StorageBox.IronStorageBoxMenu;

public class IronStorageBoxScreen extends AbstractStorageBoxContainerScreen<IronStorageBoxMenu> {
    public IronStorageBoxScreen(IronStorageBoxMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        this.TEXTURE = EStorageBoxTypes.IRON.texture();
        this.f_97726_ = EStorageBoxTypes.IRON.imageWidth();
        this.f_97727_ = EStorageBoxTypes.IRON.imageHeight();
        this.f_97730_ += 0;
        // Derived from the image height less 94; for example, 184 becomes 90.
        this.f_97731_ = this.f_97727_ - 94;
        maxStackSize = EStorageBoxTypes.IRON.maxStackSize();
    }
}
