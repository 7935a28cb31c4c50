/*
 * Screen for the wither killer menu that adds two things to the base tickable-machine drawing: a
 * progress arrow sized from the block entity's current and maximum progress, and a small warning
 * image whenever the block entity reports that its sword is not suitable.
 */
package net.solrilix.moreitems.screens.Machines;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.solrilix.moreitems.blockentities.Machines.WitherKillerBlockEntity;
import net.solrilix.moreitems.menus.Machines.WitherKillerMenu;
import net.solrilix.moreitems.screens.Base.AbstractTickableMachineScreen;

public class WitherKillerScreen
        extends AbstractTickableMachineScreen<WitherKillerMenu, WitherKillerBlockEntity> {
    public WitherKillerScreen(WitherKillerMenu menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
        this.field_25270++;
        this.field_25268++;
    }

    @Override
    protected void method_2389(class_332 pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        super.method_2389(pGuiGraphics, pPartialTick, pMouseX, pMouseY);
        field_2797.blockEntity.slotScreenInfo.renderProgressAndArrow(pGuiGraphics, this.field_22793, field_2776, field_2800,
                this.field_2797.blockEntity.getProgress(), this.field_2797.blockEntity.getMaxProgress());
        // This is checked on every draw, so the image appears or disappears as soon as
        // isSwordSuitable changes. It is placed 118 right and 6 down from the screen's origin
        // fields and drawn as one whole 10 by 10 texture.
        if (!field_2797.blockEntity.isSwordSuitable()) {
            var background = new class_2960("minecraft", "textures/gui/unseen_notification.png");
            pGuiGraphics.method_25290(background, field_2776 + 118, field_2800 + 6, 0, 0, 10, 10, 10, 10);
        }
    }
}
