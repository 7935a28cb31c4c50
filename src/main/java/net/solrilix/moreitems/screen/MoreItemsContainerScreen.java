/*
 * Base screen for the mod's container menus. The background pass draws TEXTURE around a centred
 * origin, then the percent label and the arrow, using the menu's progress fields and methods.
 * TEXTURE starts as null, so these draws use whatever value a subclass stores there.
 */
package net.solrilix.moreitems.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.solrilix.moreitems.menu.MoreItemsContainerMenu;

public class MoreItemsContainerScreen<T extends MoreItemsContainerMenu > extends AbstractContainerScreen<T> {

    protected ResourceLocation TEXTURE = null;
    public MoreItemsContainerScreen(T pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        // Moves an inherited layout value 2 pixels further down for every screen built on this
        // class.
        f_97731_ += 2;
    }

    @Override
    protected void m_7856_(){
        super.m_7856_();
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.setShaderTexture(0, TEXTURE);

        // Halves the gap between the two inherited sizes; for example, 256 and 176 give an origin
        // of 40.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        pGuiGraphics.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);

        renderProgressPercent(pGuiGraphics, x, y);
        renderProgressArrow(pGuiGraphics, x, y);
    }

    protected void renderProgressArrow(GuiGraphics pGuiGraphics, int pX, int pY) {
        // The arrow is drawn only while the menu reports it is crafting, whereas the percent label
        // above is drawn on every pass.
        if (f_97732_.isCrafting()) {
            pGuiGraphics.m_280218_(TEXTURE, pX + f_97732_.progress_bar_x, pY + f_97732_.progress_bar_y,
                    176, 14, f_97732_.getScaledProgress(), f_97732_.progress_bar_height);
        }
    }

    protected void renderProgressPercent(GuiGraphics pGuiGraphics, int pX, int pY) {
        String progressText = f_97732_.getPercentProgress() +  "%";
        pGuiGraphics.m_280056_(f_96547_,
                progressText,
                pX + f_97732_.progress_bar_x - f_96547_.m_92895_(progressText) / 2 + f_97732_.progress_bar_width / 2,
                pY + f_97732_.progress_bar_y - f_97732_.progress_bar_height / 2 - 2,
                4210752,
                false);
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // The first call is drawn beneath everything else. The inherited render comes next, and
        // the last call runs after it so its output appears on top.
        m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }
}
