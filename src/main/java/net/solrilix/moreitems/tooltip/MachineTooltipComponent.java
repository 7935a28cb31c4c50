/*
 * Renders a scaled picture of a machine's screen inside an item tooltip from a MachineTooltipData.
 * It draws the background, an optional progress arrow and, for COLOR_ASSEMBLER, the colour icon,
 * then each slot's item with its overlay from drawItemInSlot. Scale factors come from Config.MISC
 * when the component is constructed. m_142103_ and m_142069_ multiply their sizes by the same
 * factor, so the reported space follows the drawn scale.
 */
package net.solrilix.moreitems.tooltip;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;
import net.solrilix.moreitems.Utils;
import net.solrilix.moreitems.config.Config;
import net.solrilix.moreitems.screen.ESlotScreenInfo;

public class MachineTooltipComponent implements ClientTooltipComponent {
    /**
     * Read once in the constructor; a config change only affects components built afterwards.
     */
    private final float scaleFactor;
    private final float inverseScaleFactor;
    private final float textScaleFactor;
    private final float textInverseScaleFactor;
    private final MachineTooltipData data;

    public MachineTooltipComponent(MachineTooltipData pData) {
        this.scaleFactor = ((Double) Config.MISC.TooltipGUIScale.get()).floatValue();
        this.inverseScaleFactor = 1.0F / scaleFactor;
        this.textScaleFactor = ((Double) Config.MISC.ItemCountTextScale.get()).floatValue();
        this.textInverseScaleFactor = 1.0F / textScaleFactor;

        this.data = pData;
    }
    @Override
    public void m_183452_(Font pFont, int pX, int pY, GuiGraphics pGuiGraphics) {
        ItemStackHandler inventory = this.data.getInventory();
        ESlotScreenInfo SSInfo = this.data.getScreenSlotInfo();

        List<ESlotScreenInfo.SlotInfo> slots = SSInfo.getSlots();

        pGuiGraphics.m_280168_().m_85836_();
        pGuiGraphics.m_280168_().m_85841_(scaleFactor, scaleFactor, scaleFactor);
        // Coordinates are divided by the scale because the pose is scaled before drawing. With
        // scale 0.5 and pX 100, scaledX is 200, which lands back at 100 on screen.
        int scaledX = (int)(pX * inverseScaleFactor);
        int scaledY = (int)(pY * inverseScaleFactor);

        // Render the upper part of the background
        pGuiGraphics.m_280218_(SSInfo.getTexture(), scaledX, scaledY, 0, 0, 176, 83);
        // Render the bottom part of the background
        pGuiGraphics.m_280218_(SSInfo.getTexture(), scaledX, scaledY+83,0, 162, 176, 4);
        
        // If the screen slot info has progress, draw the arrow and progress
        if (SSInfo.shouldRenderProgress()) {
            // Passes the raw progress pair; the layout decides how to turn it into an arrow.
            SSInfo.renderProgressAndArrow(pGuiGraphics, pFont, scaledX, scaledY, this.data.getProgress(), this.data.getMaxProgress());
        }

        if (SSInfo == ESlotScreenInfo.COLOR_ASSEMBLER) {
            // Needs data built with a button colour: the other MachineTooltipData constructors
            // leave it null, and getIcon would then throw a NullPointerException.
            SSInfo.renderColorButton(pGuiGraphics, scaledX, scaledY, this.data.getButtonColor().getIcon());
        }

        for (ESlotScreenInfo.SlotInfo slotInfo : slots) {
            // Every slot index in the layout must lie within the handler's size, since
            // ItemStackHandler rejects out-of-range indices with an exception.
            ItemStack itemStack = inventory.getStackInSlot(slotInfo.index);

            int itemX = scaledX + slotInfo.x;
            int itemY = scaledY + slotInfo.y;

            // Render the item in the screen
            pGuiGraphics.m_280480_(itemStack, itemX, itemY);

            // The overlay is drawn after the item so count text and bar appear on top of it.
            drawItemInSlot(pGuiGraphics, pFont, itemStack, itemX, itemY);
        }
        // Closes the pose opened with m_85836_ at the start, so the tooltip scale does not carry
        // into later rendering.
        pGuiGraphics.m_280168_().m_85849_();
    }

    public void drawItemInSlot(GuiGraphics pGuiGraphics, Font pFont, ItemStack pStack, int pX, int pY) {
        // Stacks for which m_41619_ is true get no overlay and no pose change.
        if (!pStack.m_41619_()) {
            pGuiGraphics.m_280168_().m_85836_();
            // A count of exactly 1 shows no text.
            if (pStack.m_41613_() != 1) {
                String countText = Utils.formatWithUnits(pStack.m_41613_());
                // Moves the text 200 forward on z so it draws above the item rendered before it.
                pGuiGraphics.m_280168_().m_252880_(0.0F, 0.0F, 200.0F);
                pGuiGraphics.m_280168_().m_85841_(textScaleFactor, textScaleFactor, textScaleFactor);
                // Right-aligns the text so that, after scaling, it ends at pX + 15. With text
                // scale 0.5, pX 10 and a 12-wide string, (10 + 15 - 6) / 0.5 = 38, which is drawn
                // at 19 and ends at 25.
                int countScaledX = (int)((pX + 15.0F - pFont.m_92895_(countText) * textScaleFactor) * textInverseScaleFactor);
                // Same idea vertically, treating 7 as the unscaled text height so the scaled text
                // ends near pY + 15.
                int countScaledY = (int)((pY + 15.0F - 7.0F * textScaleFactor) * textInverseScaleFactor);
                pGuiGraphics.m_280056_(pFont, countText, countScaledX, countScaledY, Config.MISC.getTextColor(), true);
            }

            if (pStack.m_150947_()) {
                int barWidth = pStack.m_150948_();
                int barColor = pStack.m_150949_();
                int barX = pX + 2;
                int barY = pY + 13;
                // A black strip 13 wide and 2 high goes down first; the coloured part, barWidth
                // wide and 1 high, covers its top row.
                pGuiGraphics.m_285944_(RenderType.m_286086_(), barX, barY, barX + 13, barY + 2, -16777216);
                // OR-ing with -16777216 sets every alpha bit, so the colour is drawn opaque
                // whatever alpha m_150949_ returns.
                pGuiGraphics.m_285944_(RenderType.m_286086_(), barX, barY, barX + barWidth, barY + 1, barColor | -16777216);
            }

            pGuiGraphics.m_280168_().m_85849_();
        }
    }

    public int m_142103_() {
        // The 87 background rows (83 + 4) plus 2, times the scale; e.g. scale 0.5 gives (int) 44.5
        // = 44.
        return (int) (89 * scaleFactor);
    }

    public int m_142069_(Font pFont) {
        // 177 is one more than the 176-wide background; scale 0.5 gives 88.
        return (int) (177 * scaleFactor);
    }
}
