/*
 * Draws a storage box's contents as a grid of slots inside a tooltip, scaled by a configured
 * factor. The drawing method first saves the pose and scales it. It then walks the grid row by
 * row, drawing each slot's background and item and calling drawItemInSlot for the count and bar,
 * and finally restores the pose. The two size methods scale the same grid dimensions so the
 * tooltip box matches the drawing.
 */
package net.solrilix.moreitems.tooltips;

import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2371;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5684;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MIUtils;
import net.solrilix.moreitems.utils.StorageBoxTypes;

public class StorageBoxTooltipComponent implements class_5684 {

    /**
     * Both scales are read from MIConfig when each component is built, so a config change only
     * affects tooltips created afterwards.
     */
    private final float scaleFactor = MIConfig.MISC.TooltipGUIScale.get().floatValue();
    private final float inverseScaleFactor = 1f / this.scaleFactor;
    private final float textScaleFactor = MIConfig.MISC.ItemCountTextScale.get().floatValue();
    private final float textInverseScaleFactor = 1f / this.textScaleFactor;

    private final StorageBoxTooltipData data;
    private final StorageBoxTypes type;

    public StorageBoxTooltipComponent(StorageBoxTooltipData pData) {
        this.data = pData;
        this.type = data.getType();
    }

    @Override
    public void method_32666(class_327 pFont, int pX, int pY, class_332 pGuiGraphics) {

        class_2371<class_1799> inventory = data.getInventory();
        int maxCols = type.getNumCols();
        int maxRows = type.getNumRows();

        // Save the current pose before transforming it
        pGuiGraphics.method_51448().method_22903();

        // Apply scaling
        pGuiGraphics.method_51448().method_22905(this.scaleFactor, this.scaleFactor, this.scaleFactor);

        // Adjust the position to account for scaling
        int scaledX = (int) (pX * this.inverseScaleFactor);
        // Dividing by the scale cancels the pose scaling: at 0.5 with pX 100, scaledX is 200,
        // which the halved pose draws back at 100.
        int scaledY = (int) (pY * this.inverseScaleFactor);

        // loop all slots and the items inside them
        for (int rows = 0; rows < maxRows; rows++) {

            for (int cols = 0; cols < maxCols; cols++) {

                // Row-major index, so with 9 columns, row 1 column 2 is slot 11; slots past the
                // inventory's size use class_1799.field_8037 so the grid is always drawn in full.
                int slot = rows * maxCols + cols;

                // display item
                class_1799 itemStack = slot < inventory.size() ? inventory.get(slot) : class_1799.field_8037;
                int itemX = scaledX + cols * 18;  // 18 is the slot size
                int itemY = scaledY + rows * 18;

                // Render slot background using texture
                pGuiGraphics.method_25291(this.type.getTexture(), itemX, itemY - 1, 0, 7.0F, 17.0F, 18, 18, this.type.getImageWidth(), this.type.getImageHeight());
                pGuiGraphics.method_51428(itemStack, itemX + 1, itemY, slot);
                drawItemInSlot(pGuiGraphics, pFont, itemStack, itemX + 1, itemY);
            }
        }

        // Restore the original pose state
        pGuiGraphics.method_51448().method_22909();
    }

    /**
     * Runs inside its own pose save/restore so the text scaling here does not carry into later
     * slots; empty stacks draw nothing.
     */
    public void drawItemInSlot(class_332 pGuiGraphics, class_327 pFont, class_1799 pStack, int pX, int pY) {
        if (!pStack.method_7960()) {
            pGuiGraphics.method_51448().method_22903();
            if (pStack.method_7947() != 1) {
                String s = MIUtils.formatWithUnits(pStack.method_7947());
                pGuiGraphics.method_51448().method_46416(0.0F, 0.0F, 200.0F);

                // apply text scaling
                pGuiGraphics.method_51448().method_22905(this.textScaleFactor, this.textScaleFactor, this.textScaleFactor);

                // Adjust the position to account for scaling
                int countScaledX = (int) ((pX + 15.0F - (float) pFont.method_1727(s) * this.textScaleFactor) * this.textInverseScaleFactor);
                // The text's right edge is pinned at pX + 15 in unscaled units, then divided by
                // the text scale: at 0.5 with a 12-wide string, x = (pX + 9) * 2 and y = (pY +
                // 11.5) * 2.
                int countScaledY = (int) ((pY + 15.0F - 7.0F * this.textScaleFactor) * this.textInverseScaleFactor);

                pGuiGraphics.method_51433(pFont, s, countScaledX, countScaledY, MIConfig.MISC.getTextColor(), true);
            }

            if (pStack.method_31578()) {
                int l = pStack.method_31579();
                int i = pStack.method_31580();
                // A 13 by 2 backing strip is drawn first, then a 1-high strip of width l in colour
                // i; ORing with -16777216 sets the top 8 bits, forcing full alpha in ARGB.
                int j = pX + 2;
                int k = pY + 13;
                pGuiGraphics.method_51739(class_1921.method_51785(), j, k, j + 13, k + 2, -16777216);
                pGuiGraphics.method_51739(class_1921.method_51785(), j, k, j + l, k + 1, i | -16777216);
            }

            pGuiGraphics.method_51448().method_22909();
        }
    }

    @Override
    public int method_32661() {
        // Example: 3 rows at scale 0.5 give (54 + 2) * 0.5 = 28.
        return (int) ((18 * this.type.getNumRows() + 2) * this.scaleFactor);
    }

    @Override
    public int method_32664(class_327 textRenderer) {
        return (int) ((18 * this.type.getNumCols() + 1) * this.scaleFactor) ; // 18 is the slot size
    }
}
