/*
 * Renderable vertical energy bar for a machine screen. It fills from the bottom of a 16 by 64
 * texture in proportion to stored over capacity within a 50-pixel-high area, and while the mouse
 * is over that area it shows a tooltip with the state, the stored amount, the capacity and the
 * machine's energy per tick. A static drawEnergy variant draws the same bar from raw numbers
 * without a widget instance, positioned relative to an offset anchor point.
 */
package net.solrilix.moreitems.screens.Widgets;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4068;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.blockentities.Base.AbstractTickableMachineBlockEntity;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.env.transfer.energy.Energy;
import net.solrilix.moreitems.utils.MIUtils;

public class EnergyWidget implements class_4068 {
    public static final class_2960 texture = MICommon.createID("textures/gui/widgets/energy_bar.png");
    public static final int TEXTURE_WIDTH = 16;
    public static final int TEXTURE_HEIGHT = 64;
    /**
     * The bar is drawn at most 50 pixels tall, while the texture is 64 pixels tall, and rows are
     * taken from the texture's bottom.
     */
    public static final int HEIGHT = 50;
    int x, y;
    Energy energy;
    AbstractTickableMachineBlockEntity machine;

    public EnergyWidget(Energy energy, int x, int y, AbstractTickableMachineBlockEntity machine) {
        this.energy = energy;
        this.x = x;
        this.y = y;
        this.machine = machine;
    }

    private void drawEnergy(class_332 pGuiGraphics) {
        // Returning early avoids a division by zero when the capacity is 0 and keeps a value above
        // capacity from drawing a bar taller than HEIGHT.
        if (energy.getCapacity() == 0 || energy.getStored() == 0 || energy.getStored() > energy.getCapacity())
            return;
        var current = (int) energy.getStored();
        if (current > 0) {
            RenderSystem.setShaderTexture(0, EnergyWidget.texture);
            // For example, stored 2500 with capacity 10000 gives 0.25 × 50 = 12.5, cut to 12. The
            // bar then starts at y + 38 and samples texture rows from v = 52 down, so the fill
            // grows upward from the bottom.
            var filledHeight = (int) ((((float) current / energy.getCapacity()) * HEIGHT));
            var yPos = y + HEIGHT - filledHeight;
            pGuiGraphics.method_25290(EnergyWidget.texture, x, yPos, 0, TEXTURE_HEIGHT - filledHeight, TEXTURE_WIDTH,
                    filledHeight, TEXTURE_WIDTH, TEXTURE_HEIGHT);
        }
    }

    /**
     * The same proportional fill as the instance method, with the same early returns, but drawn 16
     * pixels left of x and 64 pixels above y. It does not call RenderSystem.setShaderTexture.
     */
    public static void drawEnergy(class_332 pGuiGraphics, int x, int y, long energy, long capacity) {
        if (energy == 0 || capacity == 0 || energy > capacity)
            return;
        var filledHeight = (int) ((((float) energy / capacity) * HEIGHT));
        var yPos = y + HEIGHT - filledHeight;
        pGuiGraphics.method_25290(EnergyWidget.texture, x - 16, yPos - 64, 0, TEXTURE_HEIGHT - filledHeight, TEXTURE_WIDTH,
                filledHeight, TEXTURE_WIDTH, TEXTURE_HEIGHT);
    }

    /**
     * Appends to the list it is given and returns that same list. The header line adds an empty
     * marker only when energy.isEmpty() is true. Stored and capacity amounts use
     * getEnergyUnitsTooltip, and the last line reads the per-tick use from the machine, not from
     * the energy object.
     */
    private List<class_2561> getTooltipList(List<class_2561> list) {
        if (energy.isEmpty())
            list.add(class_2561.method_43471("moreitems.gui.tooltip.energy").method_27692(class_124.field_1080)
                    .method_10852(MIUtils.COLON)
                    .method_10852(class_2561.method_43471("moreitems.gui.tooltip.empty")
                            .method_27692(class_124.field_1079)));
        else
            list.add(class_2561.method_43471("moreitems.gui.tooltip.energy").method_27692(class_124.field_1080));

        list.add(class_2561.method_43471("moreitems.gui.tooltip.stored").method_27692(class_124.field_1080)
                .method_10852(MIUtils.COLON).method_10852(MICommonEnv.INSTANCE.getEnergyUnitsTooltip(energy.getStored())
                .method_27661().method_27692(class_124.field_1065)));
        list.add(class_2561.method_43471("moreitems.gui.tooltip.capacity").method_27692(class_124.field_1080)
                .method_10852(MIUtils.COLON).method_10852(MICommonEnv.INSTANCE.getEnergyUnitsTooltip(energy.getCapacity())
                .method_27661().method_27692(class_124.field_1065)));
        list.add(class_2561.method_43471("moreitems.gui.tooltip.energy_use").method_27692(class_124.field_1080)
                .method_10852(MIUtils.COLON).method_10852(MICommonEnv.INSTANCE.getEnergyUnitsTooltip(machine.getEnergyPerTick())
                .method_27661().method_27692(class_124.field_1061)));
        return list;
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.drawEnergy(guiGraphics);
        // A fresh list is built on each frame while hovered, so the tooltip always reflects the
        // current energy values.
        if (this.isMouseOver(mouseX, mouseY))
            guiGraphics.method_51434(class_310.method_1551().field_1772, this.getTooltipList(new ArrayList<>()),
                    mouseX, mouseY);
    }

    private boolean isMouseOver(double d, double e) {
        // The bounds are half-open and match the drawn area: a point at x + 16 or y + 50 is
        // outside.
        return d >= x && e >= y && d < x + TEXTURE_WIDTH && e < y + HEIGHT;
    }
}
