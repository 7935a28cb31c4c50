/*
 * Adds an energy widget and a progress display to machine screens whose block entity holds energy
 * and progress. method_25426 creates the widget, and method_25394 draws it after the inherited
 * rendering. method_25394 therefore relies on method_25426 having run first. renderForeground
 * shows a warning icon when energy is empty and then the progress arrow from the block entity's
 * slotScreenInfo.
 */
package net.solrilix.moreitems.screens.Base;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.solrilix.moreitems.blockentities.Base.AbstractTickableMachineBlockEntity;
import net.solrilix.moreitems.menus.Base.AbstractTickableMachineMenu;
import net.solrilix.moreitems.screens.Widgets.EnergyWidget;

public abstract class AbstractTickableMachineScreen<M extends AbstractTickableMachineMenu<BE>, BE extends AbstractTickableMachineBlockEntity> extends AbstractMachineScreen<M, BE> {

    /**
     * Not added through method_37063; method_25394 draws it by hand.
     */
    protected EnergyWidget energyWidget;

    /**
     * Widget offsets from the image's corner, applied again each time method_25426 runs.
     */
    public static int energy_x = 152;
    public static int energy_y = 10;

    public AbstractTickableMachineScreen(M menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Built after super.method_25426 so field_2776 and field_2800 hold the current image
        // corner.
        this.energyWidget = new EnergyWidget(this.field_2797.blockEntity.getEnergy(), this.field_2776 + energy_x, this.field_2800 + energy_y, this.field_2797.blockEntity);
    }

    @Override
    public void method_25394(class_332 pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.method_25394(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        // Drawn after the inherited render, so the widget sits on top of everything drawn there.
        this.energyWidget.method_25394(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
    }

    @Override
    protected void renderForeground(class_332 pGuiGraphics) {
        // A 10-by-10 icon at offset (155, 30) appears only while the energy storage reports empty.
        if(this.field_2797.blockEntity.getEnergy().isEmpty()) {
            class_2960 background = new class_2960("minecraft", "textures/gui/unseen_notification.png");
            pGuiGraphics.method_25290(background, this.field_2776 + 155, this.field_2800 + 30, 0, 0, 10, 10, 10, 10);
        }
        // Subclasses that override renderForeground without calling super lose both the icon and
        // this arrow.
        this.field_2797.blockEntity.slotScreenInfo.renderProgressAndArrow(pGuiGraphics, this.field_22793, this.field_2776, this.field_2800, this.field_2797.blockEntity.getProgress(), this.field_2797.blockEntity.getMaxProgress());
    }
}
