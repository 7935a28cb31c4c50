/*
 * Screen for the color assembler that adds one ColorButton to the shared container screen. A press
 * sends the block position and the button's color to the server, while each frame pulls the menu's
 * color back into the button.
 */
package net.solrilix.moreitems.screen.custom;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.solrilix.moreitems.menu.custom.ColorAssemblerMenu;
import net.solrilix.moreitems.networking.PacketHandler;
import net.solrilix.moreitems.networking.packets.c2sColorAssemblerColorChangePacket;
import net.solrilix.moreitems.screen.MoreItemsContainerScreen;
import net.solrilix.moreitems.screen.widgets.ColorButton;

public class ColorAssemblerScreen extends MoreItemsContainerScreen<ColorAssemblerMenu> {

    private ColorButton button;
    /**
     * Captured once in the constructor so the click handler can name the block for the server.
     */
    private BlockPos blockEntityPos;

    public ColorAssemblerScreen(ColorAssemblerMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        this.TEXTURE = new ResourceLocation("moreitems","textures/gui/color_assembler.png");
        this.blockEntityPos = pMenu.blockEntity.m_58899_();
    }

    @Override
    protected void m_7856_() {
        // Parent setup runs first; each call then builds a new button, 20 right of f_97735_ at
        // half f_96544_ minus 48, so 240 gives y 72.
        super.m_7856_();
        this.button = new ColorButton(this.f_97735_ +20, this.f_96544_ / 2 -48, null, pButton -> {
            // Reads the button field at click time, so the packet carries the color shown.
            PacketHandler.sendToSever(new c2sColorAssemblerColorChangePacket(this.blockEntityPos,button.getColor()));
        });
        this.m_142416_(button);
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Keep the button in sync with the color reported by the menu
        if(button.getColor() != this.f_97732_.getColor()) {
            this.button.setColor(this.f_97732_.getColor());
        }
        // Later calls draw over earlier ones, so m_280273_ output lies beneath m_88315_, with
        // m_280072_ on top.
        super.m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        super.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }
}
