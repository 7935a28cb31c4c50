/*
 * Fluid bucketer screen: places a tank widget and replaces the inherited foreground with its own
 * drawing. Its progress is split across two arrows, with a percentage shown under them.
 * renderForeground does not call super, so the empty-energy icon and the slotScreenInfo arrow from
 * the parent are not drawn. Tank fills go to the server through onFill, as in the other tank
 * screens.
 */
package net.solrilix.moreitems.screens.Machines;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.solrilix.moreitems.blockentities.Machines.FluidBucketerBlockEntity;
import net.solrilix.moreitems.env.transfer.fluid.Tank;
import net.solrilix.moreitems.init.MINetwork;
import net.solrilix.moreitems.menus.Machines.FluidBucketerMenu;
import net.solrilix.moreitems.network.c2s.TankBlockEntityFillPacket;
import net.solrilix.moreitems.screens.Base.AbstractTickableMachineScreen;
import net.solrilix.moreitems.screens.Widgets.TankWidget;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class FluidBucketerScreen extends AbstractTickableMachineScreen<FluidBucketerMenu, FluidBucketerBlockEntity>{
    private TankWidget tankWidget;

    /**
     * Tank widget offset from the image's corner.
     */
    public static final int tank_x = 44;
    public static final int tank_y = 10;

    /**
     * Arrow layout: the arrows sit at x 61 and 97 and share y 28. Each is up to 18 wide and 8
     * high; arrowHalfWidth marks where progress passes from the first arrow to the second.
     */
    public static final int arrowX1 = 61;
    public static final int arrowX2 = 97;
    public static final int arrowY = 28;
    public static final int arrowWidth = 18;
    public static final int arrowHeight = 8;
    public static final int arrowHalfWidth = 9;

    /**
     * Centre x and top y of the percentage text, relative to the image's corner.
     */
    private final int percentX = 90;
    private final int percentY = 45;
    public FluidBucketerScreen(FluidBucketerMenu menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
        // Shifts field_25267 65 pixels right of its inherited value.
        this.field_25267 += 65;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        this.tankWidget = new TankWidget(this.field_2797.blockEntity.getTank(), tank_x + this.field_2776, tank_y + this.field_2800, this::onFill);
        this.method_37063(this.tankWidget);
    }

    private void onFill(Tank tank) {
        MINetwork.sendToServer(new TankBlockEntityFillPacket(this.field_2797.blockEntity.method_11016(), class_437.method_25442()));
    }

    @Override
    protected void renderForeground(class_332 guiGraphics) {
        this.tankWidget.drawTank(guiGraphics);
        // Stands in for the parent's progress arrow, which is skipped because super is not called.
        this.renderProgressAndArrows(guiGraphics, this.field_22793, this.field_2776, this.field_2800, this.field_2797.blockEntity.getProgress(), this.field_2797.blockEntity.getMaxProgress());

    }

    /**
     * Scales progress to 18 units and splits it at 9. The first 9 units drive the left arrow and
     * the rest drive the right one, and each half is rescaled to a full 18-pixel arrow.
     */
    public void renderProgressAndArrows(class_332 pGuiGraphics, class_327 pFont, int pX, int pY, int pProgress, int pMaxProgress) {
        int scaledProgress = MISlotScreenInfo.getScaledProgress(pProgress, pMaxProgress, arrowWidth);
        // Example: a scaled value of 12 passes 9 of 9 for the left arrow here, and 3 of 9 for the
        // right arrow below.
        int leftScaledProgress = MISlotScreenInfo.getScaledProgress(Math.min(scaledProgress, arrowHalfWidth), arrowHalfWidth, arrowWidth);
        // max keeps the input at 0 until the first half is full.
        int rightScaledProgress = MISlotScreenInfo.getScaledProgress(Math.max(0, scaledProgress - arrowHalfWidth), arrowHalfWidth, arrowWidth);

        renderProgressArrows(pGuiGraphics, pX, pY, leftScaledProgress, rightScaledProgress);
        renderProgressPercent(pGuiGraphics, pFont, pX, pY, MISlotScreenInfo.getPercentProgress(pProgress, pMaxProgress));
    }

    public void renderProgressArrows(class_332 guiGraphics, int pX, int pY, int progress1, int progress2) {
        // Both arrows use the texture region at (176, 14), cut to the given width; a width of 0 is
        // skipped.
        if(progress1 > 0)
            guiGraphics.method_25302(this.field_2797.blockEntity.slotScreenInfo.getTexture(), pX + arrowX1, pY + arrowY, 176, 14, progress1, arrowHeight);
        if(progress2 > 0)
            guiGraphics.method_25302(this.field_2797.blockEntity.slotScreenInfo.getTexture(), pX + arrowX2, pY + arrowY, 176, 14, progress2, arrowHeight);
    }

    public void renderProgressPercent(class_332 guiGraphics, class_327 pFont, int x, int y, double progress) {
        String progressText = String.valueOf(progress) + "%";

        // Centres the text on x + 90. String.valueOf on a double always prints a decimal part, so
        // 50 shows as "50.0%". It is drawn in a fixed color literal without a shadow.
        guiGraphics.method_51433(pFont, progressText, x + percentX - pFont.method_1727(progressText) / 2, y + percentY, 4210752, false);
    }
}
