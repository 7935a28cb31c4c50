/*
 * Draws a storage box's contents as a tooltip: a grid of slot backgrounds taken from the box
 * type's texture, each holding its item, a scaled count label and an optional bar.
 * StorageBoxTooltipData supplies the inventory and the type. The type fixes the rows, columns and
 * texture size, and the two size methods report the same grid times the configured tooltip scale.
 * The grid is drawn inside a scaled transform that is saved first and restored afterwards, so
 * positions are converted into scaled space.
 */
package net.solrilix.moreitems.tooltip;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.ItemStack;
import net.solrilix.moreitems.Utils;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.blockentities.handler.StorageBoxItemStackHandler;
import net.solrilix.moreitems.config.Config;

public class StorageBoxTooltipComponent implements ClientTooltipComponent {
    /**
     * Read once per instance from config; a value of 0 makes the inverse Infinity rather than
     * throwing.
     */
    private final float scaleFactor = Config.MISC.TooltipGUIScale.get().floatValue();
    private final float inverseScaleFactor = 1 / scaleFactor;
    private final float textScaleFactor = Config.MISC.ItemCountTextScale.get().floatValue();
    private final float textInverseScaleFactor = 1 / textScaleFactor;

    private final StorageBoxTooltipData data;
    private final EStorageBoxTypes type;

    public StorageBoxTooltipComponent(StorageBoxTooltipData pData) {
        this.data = pData;
        this.type = data.getType();
    }

    @Override
    public void m_183452_(Font pFont, int pX, int pY, GuiGraphics pGuiGraphics) {
        StorageBoxItemStackHandler inventory = this.data.getInventory();

        int maxCols = type.numCols();
        int maxRows = type.numRows();

        pGuiGraphics.m_280168_().m_85836_();
        pGuiGraphics.m_280168_().m_85841_(scaleFactor, scaleFactor, scaleFactor);

        // Drawing happens after scaling, so dividing by the scale keeps the grid's corner at the
        // caller's screen position.
        int scaledX = (int) (pX * inverseScaleFactor);
        int scaledY = (int) (pY * inverseScaleFactor);

        for (int rows = 0; rows < maxRows; rows++) {
            for (int cols = 0; cols < maxCols; cols++) {
                // Row-major index, e.g. with 9 columns row 1 column 2 is slot 11; slots past the
                // inventory size show the fallback stack instead of reading out of range.
                int slot = rows * maxCols + cols;

                ItemStack itemStack = slot < inventory.getSlots() ? inventory.getStackInSlot(slot) : ItemStack.f_41583_;
                int itemX = scaledX + (cols * 18);
                int itemY = scaledY + (rows * 18);

                pGuiGraphics.m_280398_(type.texture(), itemX, itemY - 1, 0, 7, 17, 18, 18, type.imageWidth(), type.imageHeight());
                pGuiGraphics.m_280256_(itemStack, itemX + 1, itemY, slot);
                drawItemInSlot(pGuiGraphics, pFont, itemStack, itemX + 1, itemY);
            }
        }

        pGuiGraphics.m_280168_().m_85849_();
    }

    public void drawItemInSlot(GuiGraphics pGuiGraphics, Font pFont, ItemStack pStack, int pX, int pY) {
        if (!pStack.m_41619_()) {
            pGuiGraphics.m_280168_().m_85836_();
            if (pStack.m_41613_() != 1) {
                String string = Utils.formatWithUnits(pStack.m_41613_());
                pGuiGraphics.m_280168_().m_252880_(0F, 0F, 200F);
                pGuiGraphics.m_280168_().m_85841_(textScaleFactor, textScaleFactor, textScaleFactor);

                // Right-aligns the label at pX+15 in screen space, then divides back into scaled
                // space: with pX 10, text width 12 and scale 0.5, (10+15-6)*2 = 38, which lands at
                // screen x 19 and ends at 25.
                int countScaledX = (int) ((pX + 15 - pFont.m_92895_(string) * textScaleFactor) * textInverseScaleFactor);
                int countScaledY = (int) ((pY + 15 - 7 * textScaleFactor) * textInverseScaleFactor);

                pGuiGraphics.m_280056_(pFont, string, countScaledX, countScaledY, Config.MISC.getTextColor(), true);
            }

            // Draws an opaque black 13 by 2 background, then a one-pixel row barWidth long whose
            // colour has its alpha forced to full.
            if (pStack.m_150947_()) {
                int barWidth = pStack.m_150948_();
                int barColor = pStack.m_150949_();
                int barX = pX + 2;
                int barY = pY + 13;

                pGuiGraphics.m_285944_(RenderType.m_286086_(), barX, barY, barX + 13, barY + 2, 0xFF000000); // Background
                pGuiGraphics.m_285944_(RenderType.m_286086_(), barX, barY, barX + barWidth, barY + 1, barColor | 0xFF000000); // Progress
            }
            pGuiGraphics.m_280168_().m_85849_();
        }
    }

    @Override
    public int m_142103_() {
        // Height in screen pixels: 18 per row plus 2, times the scale, so 3 rows at 0.5 give 28.
        return (int) ((18 * this.type.numRows() + 2) * scaleFactor);
    }

    @Override
    public int m_142069_(Font textRenderer) {
        return (int) ((18 * this.type.numCols() + 1) * scaleFactor);
    }
}
