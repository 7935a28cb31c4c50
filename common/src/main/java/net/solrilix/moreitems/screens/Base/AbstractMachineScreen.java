/*
 * Base screen for machine menus: draws a background texture read from the menu's block entity,
 * then lets subclasses draw over it through renderForeground.
 */
package net.solrilix.moreitems.screens.Base;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_757;
import net.solrilix.moreitems.blockentities.Base.AbstractMachineBlockEntity;
import net.solrilix.moreitems.menus.Base.AbstractMachineMenu;

public abstract class AbstractMachineScreen<M extends AbstractMachineMenu<BE>, BE extends AbstractMachineBlockEntity> extends AbstractInvScreen<M> {
    protected final class_2960 bgTexture;

    public AbstractMachineScreen(M menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
        // The texture is read once here, so a later return value of getTexture is not picked up by
        // this screen.
        this.bgTexture = menu.blockEntity.slotScreenInfo.getTexture();
    }

    protected void method_2389(class_332 pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
        RenderSystem.setShaderTexture(0, this.bgTexture);
        int x = this.field_2776;
        int y = this.field_2800;
        // Draws from texture origin 0,0 at field_2776, field_2800 with size field_2792 by
        // field_2779; renderForeground runs afterwards, so its output lands on top.
        pGuiGraphics.method_25302(bgTexture, x, y, 0, 0, this.field_2792, this.field_2779);
        renderForeground(pGuiGraphics);
    }

    protected void renderForeground(class_332 pGuiGraphics) {
        // Hook for subclasses to draw elements over the background.
    }
}
