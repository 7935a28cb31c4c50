/*
 * Machine screen with a single color button. Each frame, the button is kept in step with the color
 * reported by field_2797. Pressing the button sends the block entity's position and the button's
 * color to the server as a COLOR_ASSEMBLER_COLOR_CHANGE_PACKET.
 */
package net.solrilix.moreitems.screen.screen.custom;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1661;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.solrilix.moreitems.blockentities.custom.ColorAssemblerBlockEntity;
import net.solrilix.moreitems.networking.PacketHandler;
import net.solrilix.moreitems.screen.screen_handlers.custom.ColorAssemblerScreenHandler;
import net.solrilix.moreitems.screen.widgets.ColorButton;

public class ColorAssemblerScreen extends AbstractScreen<ColorAssemblerBlockEntity, ColorAssemblerScreenHandler> {
    private ColorButton colorButton;
    private class_2338 blockEntityPos;

    public ColorAssemblerScreen(ColorAssemblerScreenHandler pHandler, class_1661 pPlayerInventory, class_2561 pTitle) {
        super(pHandler, pPlayerInventory, pTitle);
        // The position is read once here and reused for every packet this screen sends.
        this.blockEntityPos = pHandler.blockEntity.method_11016();
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        colorButton = new ColorButton(field_2776 + 20, field_2800 + 35, null, pButton -> {
            // The position is written before the color, so the receiving side must read them in
            // that order. The color is read when the button is clicked, not when the button is
            // built.
            ClientPlayNetworking.send(PacketHandler.COLOR_ASSEMBLER_COLOR_CHANGE_PACKET, PacketByteBufs.create().method_10807(blockEntityPos).method_10817(colorButton.getColor()));
        });
        method_25429(colorButton);
    }

    @Override
    public void method_25394(class_332 pContext, int pMouseX, int pMouseY, float pDelta) {
        // Copies the color from field_2797 whenever it differs, so a change made elsewhere shows
        // on the button. This relies on colorButton already having been created by method_25426.
        if (colorButton.getColor() != field_2797.getColor()) {
            colorButton.setColor(field_2797.getColor());
        }
        super.method_25394(pContext, pMouseX, pMouseY, pDelta);
        // Drawn after the base render, so the button appears over the background texture.
        colorButton.method_25394(pContext, pMouseX, pMouseY, pDelta);
    }

}
