/*
 * Holds the screen layout for each machine: every constant pairs a GUI texture with the slot
 * positions drawn on it. When the boolean passed in is true, the constructor appends three extra
 * slots in a row and also turns on progress rendering. renderProgressAndArrow turns raw progress
 * into an arrow width and a percent string, then hands them to the two draw helpers. Those helpers
 * place their output at fixed offsets from a caller-supplied origin. renderColorButton draws a
 * separate framed item icon.
 */
package net.solrilix.moreitems.screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.solrilix.moreitems.MoreItems;
import net.solrilix.moreitems.Utils;
import net.solrilix.moreitems.screen.widgets.ColorButton;

public enum ESlotScreenInfo {

    AUTO_CRUSHER(MoreItems.createID("textures/gui/auto_crusher.png"),true,
            new SlotInfo(0, 45, 26),
            new SlotInfo(1, 45, 45),
            new SlotInfo(2, 115, 36)),
    AUTO_FREEZER(MoreItems.createID("textures/gui/auto_freezer.png"),true,
            new SlotInfo(0, 45, 26),
            new SlotInfo(1, 45, 45),
            new SlotInfo(2, 115, 26),
            new SlotInfo(3, 115, 45)),
    AUTO_GROWER(MoreItems.createID("textures/gui/auto_grower.png"),true,
            new SlotInfo(0, 45, 26),
            new SlotInfo(1, 45, 45),
            new SlotInfo(2, 115, 36)),
    AUTO_HAMMER(MoreItems.createID("textures/gui/auto_hammer.png"),true,
            new SlotInfo(0, 45, 26),
            new SlotInfo(1, 45, 45),
            new SlotInfo(2, 115, 36)),
    COLOR_ASSEMBLER(MoreItems.createID("textures/gui/color_assembler.png"),true,
            new SlotInfo(0, 45, 36),
            new SlotInfo(1, 115, 36)),
    /**
     * Passes false, so no extra slots are appended and progress is not rendered; the 13 slots are
     * a 4x3 grid at 18-pixel steps plus one more at (115,36).
     */
    DATA_ENCODER(MoreItems.createID("textures/gui/data_encoder.png"),false,
            new SlotInfo(0, 8, 18),
            new SlotInfo(1, 26, 18),
            new SlotInfo(2, 44, 18),
            new SlotInfo(3, 62, 18),
            new SlotInfo(4, 8, 36),
            new SlotInfo(5, 26, 36),
            new SlotInfo(6, 44, 36),
            new SlotInfo(7, 62, 36),
            new SlotInfo(8, 8, 54),
            new SlotInfo(9, 26, 54),
            new SlotInfo(10, 44, 54),
            new SlotInfo(11, 62, 54),
            new SlotInfo(12, 115, 36)),
    FLUID_BUCKETER(MoreItems.createID("textures/gui/fluid_bucketer.png"),true,
            new SlotInfo(0, 45, 26),
            new SlotInfo(1, 45, 45),
            new SlotInfo(2, 115, 36)),
    UPGRADER(MoreItems.createID("textures/gui/upgrader.png"),true,
            new SlotInfo(0, 45, 26),
            new SlotInfo(1, 45, 45),
            new SlotInfo(2, 115, 36)),
    /**
     * Seven slots sit in the left cluster, with index 7 on the right; the upgrade row then takes
     * indices 8 to 10.
     */
    WITHER_KILLER(MoreItems.createID("textures/gui/wither_killer.png"),true,
            new SlotInfo(0, 7, 17),
            new SlotInfo(1, 26, 17),
            new SlotInfo(2, 45, 17),
            new SlotInfo(3, 7, 36),
            new SlotInfo(4, 26, 36),
            new SlotInfo(5, 45, 36),
            new SlotInfo(6, 26, 55),
            new SlotInfo(7, 115, 36));

    /**
     * Slot indices line up with list positions only because each constant numbers its own slots
     * from 0 with no gaps, and the constructor continues from slots.size().
     */
    private List<SlotInfo> slots;
    private Boolean shouldRenderProgress;
    private Boolean hasUpgradeSlots;
    private ResourceLocation texture;
    public static class SlotInfo {
        public int index;
        public int x;
        public int y;

        public SlotInfo(int pIndex, int pX, int pY) {
            index = pIndex;
            x = pX;
            y = pY;
        }
    }

    /**
     * Public and mutable, so a change on one constant moves that machine's bar for every screen
     * that uses it; all constants start from these same values.
     */
    public int progress_bar_width = 24;
    public int progress_bar_height = 17;

    public int progress_bar_x = 78;
    public int progress_bar_y = 36;

    ESlotScreenInfo(ResourceLocation pTexture, Boolean pHasUpgradeSlots, SlotInfo... pSlots) {
        slots = new ArrayList<>();
        for (SlotInfo slotInfo : pSlots) {
            slots.add(slotInfo);
        }
        // For AUTO_CRUSHER the list holds 3 slots, so amt is 3 and slots 3, 4 and 5 are added at x
        // = 62, 80 and 98, all at y = 64.
        if (pHasUpgradeSlots) {
            int amt = slots.size();
            for (int i = 0 ; i < 3 ; i++) {
                slots.add(new SlotInfo(amt + i, 62 + (i * 18), 64));
            }
        }
        this.texture = pTexture;
        this.hasUpgradeSlots = pHasUpgradeSlots;
        // Progress display is tied to the same flag, so no constant can have upgrade slots without
        // progress or progress without upgrade slots.
        shouldRenderProgress = pHasUpgradeSlots;
    }

    public List<SlotInfo> getSlots() {
        return slots;
    }

    public Boolean shouldRenderProgress() {
        return shouldRenderProgress;
    }

    public ResourceLocation getTexture() {
        return texture;
    }

    public Boolean hasUpgradeSlots() {
        return hasUpgradeSlots;
    }

    public void renderColorButton(GuiGraphics pContext, int pX, int pY, ItemStack pStack) {
        // The 20x18 frame is taken from the top-left of ColorButton.texture; the item is inset 2
        // pixels right and 1 down inside it.
        pContext.m_280218_(ColorButton.texture, pX + 20, pY + 35, 0, 0, 20, 18);
        pContext.m_280480_(pStack,  pX + 22, pY + 36);
    }

    public void renderProgressAndArrow(GuiGraphics pContext, Font pFont, int pX, int pY, int pProgress, int pMaxProgress) {
        renderProgressArrow(pContext, pX, pY, getScaledProgress(pProgress, pMaxProgress));
        renderProgressPercent(pContext, pFont, pX, pY, getPercentProgress(pProgress, pMaxProgress));
    }

    public void renderProgressArrow(GuiGraphics pContext, int pX, int pY, int pScaledProgress) {
        if (pScaledProgress > 0) {
            // Copies a strip from u=176, v=14 of this machine's texture, as wide as the scaled
            // progress; at 0 nothing is drawn.
            pContext.m_280218_(texture, pX + progress_bar_x, pY + progress_bar_y, 176, 14, pScaledProgress, progress_bar_height);
        }
    }

    public void renderProgressPercent(GuiGraphics pContext, Font pFont, int pX, int pY, String pProgress) {
        String progressText = pProgress + "%";
        // Text is centred over the bar: x = origin + 78 + 24/2 - width/2, and y = origin + 36 -
        // 17/2 - 2, which is origin + 26 with integer division.
        pContext.m_280056_(
                pFont,
                progressText,
                pX + progress_bar_x - pFont.m_92895_(progressText) / 2 + progress_bar_width / 2,
                pY + progress_bar_y - progress_bar_height / 2 - 2,
                4210752,
                false
        );
    }



    public int getScaledProgress(int progress, int maxProgress) {
        // Multiplying before dividing keeps integer precision: 50 of 200 gives 50 * 24 / 200 = 6
        // pixels. A zero maxProgress returns 0 instead of dividing.
        return maxProgress != 0 && progress != 0? progress * progress_bar_width / maxProgress : 0;
    }
    public String getPercentProgress(int progress, int maxProgress) {
        // Progress of 0 or below yields 0. Otherwise 50 of 200 gives 25.0, which is passed to
        // Utils.numberWithStatic1Decimal for formatting.
        double percent = progress > 0 ? (((double) progress) / (maxProgress) * 100) : 0;
        return Utils.numberWithStatic1Decimal.format(percent);
    }
}
