/*
 * Describes the container screen of each machine. Every constant carries its slot positions, a
 * background texture id derived from its name, and whether three upgrade slots are added. The
 * instance methods use that data to draw the shared progress arrow, the percentage above it and
 * the color button. The constructor builds the final slot list once, so getSlots and getSlotCount
 * report the listed slots plus any upgrade slots. renderProgressAndArrow is the combined entry
 * point: it turns raw progress into an arrow width with getScaledProgress and a one-decimal
 * percentage with getPercentProgress, then draws each part.
 */
package net.solrilix.moreitems.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.screens.Widgets.ColorButton;

public enum MISlotScreenInfo {
    AUTO_CRUSHER("auto_crusher", true, new SlotInfo[]{
            new SlotInfo(0, 45, 26), // Crushing Input1
            new SlotInfo(1, 45, 45), // Crushing Input2
            new SlotInfo(2, 115, 36, SlotType.OUTPUT), // Output1
            new SlotInfo(3, 152, 64, SlotType.ENERGY_EXTRACT),}),
    AUTO_FREEZER("auto_freezer", true, new SlotInfo[]{
            new SlotInfo(0, 45, 26), // Freezer Input1
            new SlotInfo(1, 45, 45), // Freezer Input2
            new SlotInfo(2, 115, 26, SlotType.OUTPUT), // Output1
            new SlotInfo(3, 115, 45, SlotType.OUTPUT), // Output2
            new SlotInfo(4, 152, 64, SlotType.ENERGY_EXTRACT),}),
    AUTO_GROWER("auto_grower", true, new SlotInfo[]{
            new SlotInfo(0, 45, 26), // Growth Input1
            new SlotInfo(1, 45, 45), // Growth Input2
            new SlotInfo(2, 115, 36, SlotType.OUTPUT), // Output1
            new SlotInfo(3, 152, 64, SlotType.ENERGY_EXTRACT),}),
    AUTO_HAMMER("auto_hammer", true, new SlotInfo[]{
            new SlotInfo(0, 45, 26), // Hammer Input1
            new SlotInfo(1, 45, 45), // Hammer Input2
            new SlotInfo(2, 115, 36, SlotType.OUTPUT), // Output1
            new SlotInfo(3, 152, 64, SlotType.ENERGY_EXTRACT),}),
    COLOR_ASSEMBLER("color_assembler", true, new SlotInfo[]{
            new SlotInfo(0, 45, 36), // Color Input
            new SlotInfo(1, 115, 36, SlotType.OUTPUT), // Output
            new SlotInfo(2, 152, 64, SlotType.ENERGY_EXTRACT),}),
    /**
     * DATA_ENCODER passes false, so no upgrade slots are appended and it keeps exactly its 13
     * listed slots. Its data slots form a 4 by 3 grid spaced 18 pixels apart.
     */
    DATA_ENCODER("data_encoder", false, new SlotInfo[]{
            new SlotInfo(0, 115, 36), // Output
            new SlotInfo(1, 8, 18), // Data1
            new SlotInfo(2, 26, 18), // Data2
            new SlotInfo(3, 44, 18), // Data3
            new SlotInfo(4, 62, 18), // Data4
            new SlotInfo(5, 8, 36), // Data5
            new SlotInfo(6, 26, 36), // Data6
            new SlotInfo(7, 44, 36), // Data7
            new SlotInfo(8, 62, 36), // Data8
            new SlotInfo(9, 8, 54), // Data9
            new SlotInfo(10, 26, 54), // Data10
            new SlotInfo(11, 44, 54), // Data11
            new SlotInfo(12, 62, 54), // Data12
    }),
    FLUID_BUCKETER("fluid_bucketer", true, new SlotInfo[]{
            new SlotInfo(0, 8, 10), // Bucket Input
            new SlotInfo(1, 80, 24), // Fluid Input
            new SlotInfo(2, 116, 24, SlotType.OUTPUT), // Output1
            new SlotInfo(3, 8, 44, SlotType.OUTPUT), // Output2
            new SlotInfo(4, 152, 64, SlotType.ENERGY_EXTRACT),}),
    UPGRADER("upgrader", true, new SlotInfo[]{
            new SlotInfo(0, 45, 26), // Upgrade Input1
            new SlotInfo(1, 45, 45), // Upgrade Input2
            new SlotInfo(2, 115, 36, SlotType.OUTPUT), // Output1
            new SlotInfo(3, 152, 64, SlotType.ENERGY_EXTRACT),}),
    WITHER_KILLER("wither_killer", true, new SlotInfo[]{
            new SlotInfo(0, 7, 17), // Wither Head
            new SlotInfo(1, 26, 17), // Wither Head
            new SlotInfo(2, 45, 17), // Wither Head
            new SlotInfo(3, 7, 36), // Nether Star Dust
            new SlotInfo(4, 26, 36), // Nether Star Dust
            new SlotInfo(5, 45, 36), // Nether Star Dust
            new SlotInfo(6, 26, 55), // Nether Star Dust
            new SlotInfo(7, 115, 36, SlotType.OUTPUT), // Output
            new SlotInfo(8, 115, 17), // Wither Spawn Item
            new SlotInfo(9, 152, 64, SlotType.ENERGY_EXTRACT),}),;

    /**
     * One slot entry: index, coordinates and role. The fields are public and not final, and each
     * constant holds its own instances, so a change made through getSlots is seen by every later
     * reader of that constant.
     */
    public static class SlotInfo {
        public int index;
        public int x;
        public int y;
        public SlotType type;

        public SlotInfo(int index, int x, int y, SlotType type) {
            this.index = index;
            this.x = x;
            this.y = y;
            this.type = type;
        }

        /**
         * Slots built without a type default to INPUT, which is why the output and energy slots in
         * the tables above name their type explicitly.
         */
        public SlotInfo(int index, int x, int y) {
            this(index, x, y, SlotType.INPUT);
        }
    }

    public enum SlotType {
        INPUT, OUTPUT, UPGRADE, ENERGY_EXTRACT
    }

    private List<SlotInfo> slots;
    private Boolean hasUpgradeSlots;
    private class_2960 texture;
    private String name;

    // All backgrounds will have the same arrow position and dimensions
    public int arrowWidth = 24;
    public int arrowHeight = 17;
    public int arrowX = 78;
    public int arrowY = 36;

    /**
     * Copies the given slots in order, then, when upgrades are enabled, appends three UPGRADE
     * slots whose indices continue from the number of given slots. This relies on the listed
     * indices running 0 to n-1 without gaps. For AUTO_CRUSHER the four given slots are followed by
     * indices 4, 5 and 6 at x 62, 80 and 98, y 64, so getSlotCount returns 7.
     */
    MISlotScreenInfo(String name, Boolean hasUpgradeSlots, SlotInfo... inputSlots) {
        slots = new ArrayList<>();
        for(SlotInfo slotInfo : inputSlots) {
            slots.add(slotInfo);
        }
        if (hasUpgradeSlots) {
            int amt = inputSlots.length;
            for (int i = 0; i < 3; i++) {
                slots.add(new SlotInfo(amt + i, 62 + i * 18, 64, SlotType.UPGRADE));
            }
        }
        this.name = name;
        this.hasUpgradeSlots = hasUpgradeSlots;
        // The texture id follows the constant's name, so auto_crusher becomes
        // textures/gui/auto_crusher.png passed to MICommon.createID.
        this.texture = MICommon.createID("textures/gui/" + name + ".png");
    }

    public List<SlotInfo> getSlots() {
        return slots;
    }

    public class_2960 getTexture() {
        return texture;
    }

    public Boolean hasUpgradeSlots() {
        return hasUpgradeSlots;
    }

    public String getName() {
        return name;
    }

    /**
     * A fixed size shared by every constant; the source U of 176 used by renderProgressArrow
     * equals this width.
     */
    public int getBackgroundWidth() {
        return 176;
    }

    public int getBackgroundHeight() {
        return 166;
    }

    /**
     * Draws a 20 by 18 region from the top-left of ColorButton.texture at offset (20, 35) from the
     * screen origin, then the stack at (22, 36), inside that frame. The stack is drawn second so
     * it lands on top of the frame.
     */
    public void renderColorButton(class_332 pContext, int pX, int pY, class_1799 pStack) {
        pContext.method_25302(ColorButton.texture, pX + 20, pY + 35, 0, 0, 20, 18);
        pContext.method_51427(pStack, pX + 22, pY + 36);
    }

    public void renderProgressAndArrow(class_332 pContext, class_327 pFont, int pX, int pY, int pProgress, int pMaxProgress) {
        renderProgressArrow(pContext, pX, pY, getScaledProgress(pProgress, pMaxProgress, arrowWidth));
        renderProgressPercent(pContext, pFont, pX, pY, getPercentProgress(pProgress, pMaxProgress));
    }

    public void renderProgressArrow(class_332 pContext, int pX, int pY, int pScaledProgress) {
        // A zero or negative width draws nothing. Otherwise only the first pScaledProgress columns
        // of the sprite at (176, 14) are copied, so the arrow grows left to right as progress
        // rises.
        if (pScaledProgress > 0) {
            pContext.method_25302(
                    this.texture,
                    pX + this.arrowX,
                    pY + this.arrowY,
                    176, 14,
                    pScaledProgress,
                    this.arrowHeight);
        }
    }

    public void renderProgressPercent(class_332 pContext, class_327 pFont, int pX, int pY, double pProgress) {
        // String.valueOf of a double always shows at least one decimal, so half progress reads
        // "50.0%" and no progress reads "0.0%".
        String progressText = String.valueOf(pProgress) + "%";
        // Centers the text on the arrow and places it just above it. With the default arrow values
        // and text 24 pixels wide, x is pX + 78 - 12 + 12 = pX + 78 and y is pY + 36 - 8 - 2 = pY
        // + 26, since 17 / 2 truncates to 8.
        pContext.method_51433(
                pFont,
                progressText,
                pX + this.arrowX - (pFont.method_1727(progressText) / 2) + (this.arrowWidth / 2),
                pY + this.arrowY - (this.arrowHeight / 2) - 2,
                4210752, false
        );
    }

    /**
     * Multiplies before dividing so integer truncation happens only once. For example, 50 of 200
     * on a 24-wide bar gives 50 * 24 / 200 = 6, while 7 of 200 gives 168 / 200 = 0. Zero progress
     * or a zero maximum returns 0 rather than dividing.
     */
    public static int getScaledProgress(int progress, int maxProgress, int progress_bar_width) {
        return (maxProgress != 0 && progress != 0) ? progress * progress_bar_width / maxProgress : 0;
    }

    public static double getPercentProgress(int progress, int maxProgress) {
        // Zero or negative progress yields 0. Otherwise the ratio becomes a percentage and is
        // rounded to one decimal by scaling by ten: 1 of 3 gives 33.333, which rounds to 333, and
        // 333 / 10 gives 33.3.
        double percent = progress > 0 ? (double)progress / maxProgress * 100 : 0;
        // round to 1 decimal
        percent = (double)Math.round(percent * 10) / 10;
        return percent;
    }

    /**
     * Counts the appended upgrade slots too, so it can exceed the length of the array the constant
     * was declared with.
     */
    public int getSlotCount() {
        return slots.size();
    }
}
