/*
 * Renders a miniature machine screen inside an item tooltip from a MachineTooltipData: the
 * background, an optional progress arrow and color button, each slot's item with its count and
 * bar, and an energy bar. Drawing runs inside a scaled pose, so coordinates are divided by the
 * scale factor first, and the reported size is scaled the same way so the tooltip reserves
 * matching space.
 */
package net.solrilix.moreitems.tooltips;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2371;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5684;
import net.solrilix.moreitems.screens.Widgets.EnergyWidget;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MISlotScreenInfo;
import net.solrilix.moreitems.utils.MIUtils;

public class MachineTooltipComponent implements class_5684 {
    /**
     * The config scale values are read once per component, and their inverses map unscaled tooltip
     * coordinates into the scaled pose.
     */
    private final float scaleFactor = MIConfig.MISC.TooltipGUIScale.get().floatValue();
    private final float inverseScaleFactor = 1/scaleFactor;
    private final float textScaleFactor = MIConfig.MISC.ItemCountTextScale.get().floatValue();
    private final float textInverseScaleFactor = 1/textScaleFactor;
    private final MachineTooltipData data;
    public MachineTooltipComponent(MachineTooltipData pData) {
        this.data = pData;
    }

    public void method_32666(class_327 pFont, int pX, int pY, class_332 pGuiGraphics) {
        class_2371<class_1799> inventory = this.data.getInventory();
        MISlotScreenInfo SSInfo = this.data.getScreenSlotInfo();
        List<MISlotScreenInfo.SlotInfo> slots = SSInfo.getSlots();
        pGuiGraphics.method_51448().method_22903();
        pGuiGraphics.method_51448().method_22905(scaleFactor, scaleFactor, scaleFactor);
        // With scale 0.5, pX 100 becomes 200 in pose space, which the scaling maps back to 100 on
        // screen.
        int scaledX = (int) (pX*inverseScaleFactor);
        int scaledY = (int) (pY*inverseScaleFactor);
        // Draws the top 83 rows of the background, then a 4-row strip from v=162 directly beneath
        // it, for an 87-pixel panel.
        pGuiGraphics.method_25302(SSInfo.getTexture(), scaledX, scaledY, 0, 0, 176, 83);
        pGuiGraphics.method_25302(SSInfo.getTexture(), scaledX, scaledY+83, 0, 162, 176, 4);
        if (SSInfo.hasUpgradeSlots()) SSInfo.renderProgressAndArrow(pGuiGraphics,pFont , scaledX, scaledY, this.data.getProgress(),this.data.getMaxProgress());
        if (this.data.getButtonColor()!=null)
            SSInfo.renderColorButton(pGuiGraphics, scaledX, scaledY, this.data.getButtonColor().getIcon());
        for (MISlotScreenInfo.SlotInfo slotInfo : slots) {
            // Each slot index must fall inside the inventory list, since the stack is fetched by
            // that index directly.
            class_1799 itemStack = inventory.get(slotInfo.index);
            int itemX = scaledX + slotInfo.x;
            int itemY = scaledY  + slotInfo.y;
            pGuiGraphics.method_51427(itemStack, itemX, itemY);
            this.drawItemInSlot(pGuiGraphics, pFont, itemStack, itemX, itemY);

        }
        // The energy bar is skipped while energy is zero.
        if (data.getEnergy()>0)
            EnergyWidget.drawEnergy(pGuiGraphics,scaledX+168,scaledY+74,data.getEnergy(), data.getEnergyCapacity());
        pGuiGraphics.method_51448().method_22909();
    }
    public void drawItemInSlot(class_332 pGuiGraphics, class_327 pFont, class_1799 pStack, int pX, int pY) {
        if (!pStack.method_7960()) {
            pGuiGraphics.method_51448().method_22903();
            if (pStack.method_7947() != 1) {
                String string = MIUtils.formatWithUnits(pStack.method_7947());
                // Raising z by 200 draws the count over the item just rendered in the slot.
                pGuiGraphics.method_51448().method_46416(0.0F, 0.0F, 200.0F);
                pGuiGraphics.method_51448().method_22905(textScaleFactor, textScaleFactor, textScaleFactor);
                // Right-aligns the count to pX+15: with pX 10, text width 12 and text scale 0.5,
                // (10+15-6)*2 = 38 in text space lands at 19 on screen, so the text ends at 25.
                int countScaledX = (int) ((pX + 19 - 4 - pFont.method_1727(string) * textScaleFactor) * textInverseScaleFactor);
                int countScaledY = (int) ((pY + 19 - 4 - 7*textScaleFactor) * textInverseScaleFactor);
                pGuiGraphics.method_51433(pFont, string, countScaledX, countScaledY, MIConfig.MISC.getTextColor(), true);
            }
            if (pStack.method_31578()) {
                int barWidth = pStack.method_31579();
                int barColor = pStack.method_31580();
                int barX = pX + 2;
                int barY = pY + 13;
                // -16777216 equals 0xFF000000, an opaque black 13x2 backing; the 1-pixel strip
                // drawn over it is barWidth long and gets full alpha from the OR.
                pGuiGraphics.method_51739(class_1921.method_51785(), barX, barY, barX + 13, barY + 2, -16777216);
                pGuiGraphics.method_51739(class_1921.method_51785(), barX, barY, barX +barWidth, barY + 1, barColor | 0xFF000000);
            }

            pGuiGraphics.method_51448().method_22909();
        }
    }
    @Override
    public int method_32661() {
        // Reports 89 high by 177 wide, scaled by the config factor; scale 0.5 gives 44 by 88.
        return (int)(89*scaleFactor);
    }

    @Override
    public int method_32664(class_327 pFont) {
        return (int)(177*scaleFactor);
    }
}
