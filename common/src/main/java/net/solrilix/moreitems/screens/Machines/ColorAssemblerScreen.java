/*
 * Color assembler screen: adds a button that steps the machine's crafting color. A left click
 * sends a change of +1 to the server and a right click sends -1. The screen never changes the
 * color itself. method_37432 copies the icon and title from the block entity's craftingColor into
 * the button, so the button follows that value.
 */
package net.solrilix.moreitems.screens.Machines;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.solrilix.moreitems.blockentities.Machines.ColorAssemblerBlockEntity;
import net.solrilix.moreitems.init.MINetwork;
import net.solrilix.moreitems.menus.Machines.ColorAssemblerMenu;
import net.solrilix.moreitems.network.c2s.ColorAssemblerColorChangePacket;
import net.solrilix.moreitems.screens.Base.AbstractTickableMachineScreen;
import net.solrilix.moreitems.screens.Widgets.ColorButton;

public class ColorAssemblerScreen extends AbstractTickableMachineScreen<ColorAssemblerMenu, ColorAssemblerBlockEntity> {

    /**
     * Rebuilt in each method_25426 call, then updated by method_37432 and drawn in method_25394.
     */
    private ColorButton colorButton;


    public ColorAssemblerScreen(ColorAssemblerMenu menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
    }

    @Override
    public void method_25426() {
        super.method_25426();
        // Placed at offset (20, 35) from the image's corner, with separate handlers for left and
        // right clicks.
        this.colorButton = new ColorButton(this.field_2776 + 20, this.field_2800 + 35, this::leftClick, this::rightClick);
        this.method_37063(this.colorButton);
    }

    @Override
    public void method_25394(class_332 pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.method_25394(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        // Drawn after the inherited render so it appears on top.
        this.colorButton.method_48579(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
    }

    @Override
    protected void method_37432() {
        super.method_37432();
        // Icon and title are read again on every call, so a change reported back by the block
        // entity shows up without any further click.
        this.colorButton.setIcon(this.field_2797.blockEntity.craftingColor.getIcon());
        this.colorButton.setTitle(this.field_2797.blockEntity.craftingColor.getTitle());
    }

    /**
     * Only the block position and the signed step are sent; the server resolves the new color.
     */
    private final void sendColorChangePacket(int colorChange) {
        MINetwork.sendToServer(new ColorAssemblerColorChangePacket(this.field_2797.blockEntity.method_11016(), colorChange));
    }

    /**
     * A left click steps the color forward by one.
     */
    private final void leftClick() {
        this.sendColorChangePacket(1);
    }


    /**
     * A right click steps the color back by one.
     */
    private final void rightClick() {
        this.sendColorChangePacket(-1);
    }
}
