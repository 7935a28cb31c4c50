/*
 * Screen for DataEncoderMenu that replaces the inherited background drawing, without calling
 * super, with its own centered blit of the data encoder texture.
 */
package net.solrilix.moreitems.screen.custom;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.solrilix.moreitems.menu.custom.DataEncoderMenu;
import net.solrilix.moreitems.screen.MoreItemsContainerScreen;

public class DataEncoderScreen extends MoreItemsContainerScreen<DataEncoderMenu> {
    public DataEncoderScreen(DataEncoderMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        this.TEXTURE = new ResourceLocation("moreitems", "textures/gui/data_encoder.png");
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // Resets shader state so the texture draws untinted at full opacity whatever color was
        // left set before.
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Centers the panel: with f_96543_ 320 and f_97726_ 176, x is (320 - 176) / 2 = 72; y
        // follows the same rule.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        pGuiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);

    }

}
