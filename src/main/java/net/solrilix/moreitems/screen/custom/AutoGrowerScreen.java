/*
 * Screen for AutoGrowerMenu that reuses MoreItemsContainerScreen unchanged and only picks which
 * GUI texture it draws.
 */
package net.solrilix.moreitems.screen.custom;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.solrilix.moreitems.menu.custom.AutoGrowerMenu;
import net.solrilix.moreitems.screen.MoreItemsContainerScreen;

public class AutoGrowerScreen extends MoreItemsContainerScreen<AutoGrowerMenu> {
    public AutoGrowerScreen(AutoGrowerMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        // Set after super returns, so anything the parent constructor does with TEXTURE runs
        // before this path is in place.
        this.TEXTURE = new ResourceLocation("moreitems", "textures/gui/auto_grower.png");
    }
}
