/*
 * Base screen shared by the machine screens. It draws the background texture from the handler's
 * slotScreenInfo centered in the window, then progress art when that info asks for it.
 * method_25426 shifts field_25270 by 2 just once, and method_25394 fixes the drawing order around
 * the superclass render.
 */
package net.solrilix.moreitems.screen.screen.custom;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_757;
import net.solrilix.moreitems.blockentities.custom.AbstractMachineBlockEntity;
import net.solrilix.moreitems.screen.ESlotScreenInfo;
import net.solrilix.moreitems.screen.screen_handlers.custom.AbstractMachineScreenHandler;

public class AbstractScreen<B extends AbstractMachineBlockEntity, T extends AbstractMachineScreenHandler<B>> extends class_465<T> {

    /**
     * Guards the one-time shift in method_25426, which can run again on the same screen instance.
     * Without the flag, the value would grow by 2 on every call.
     */
    private boolean inventoryLabelOffsetApplied;

    public AbstractScreen(T pHandler, class_1661 pPlayerInventory, class_2561 pTitle) {
        super(pHandler, pPlayerInventory, pTitle);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        if (!inventoryLabelOffsetApplied) {
            field_25270+=2;
            inventoryLabelOffsetApplied = true;
        }
    }

    @Override
    protected void method_2389(class_332 pContext, float pDelta, int pMouseX, int pMouseY) {
        ESlotScreenInfo slotScreenInfo = field_2797.slotScreenInfo;

        RenderSystem.setShader(class_757::method_34543);
        RenderSystem.setShaderColor(1F,1F,1F,1F);
        RenderSystem.setShaderTexture(0, slotScreenInfo.getTexture());

        // Centers the texture in the window. For example, a width of 320 and a field_2792 of 176
        // give x = 72, and an odd difference rounds down.
        int x = (field_22789 - field_2792) / 2;
        int y = (field_22790 - field_2779) / 2;

        pContext.method_25302(slotScreenInfo.getTexture(), x, y, 0, 0, field_2792, field_2779);
        
        // Progress is drawn only when slotScreenInfo requests it, using the current and maximum
        // progress read from field_2797.
        if (slotScreenInfo.shouldRenderProgress()) {
            slotScreenInfo.renderProgressAndArrow(pContext, field_22793, x, y, field_2797.getProgress(), field_2797.getMaxProgress());
        }
    }

    @Override
    public void method_25394(class_332 pContext, int pMouseX, int pMouseY, float pDelta) {
        // Runs before the superclass render, so what it draws lies underneath. method_2380 runs
        // last with the mouse position, so its output sits on top.
        method_25420(pContext);
        super.method_25394(pContext, pMouseX, pMouseY, pDelta);
        method_2380(pContext, pMouseX, pMouseY);
    }
}
