package net.solrilix.moreitems.screens.Widgets;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.architectury.hooks.fluid.FluidStackHooks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1058;
import net.minecraft.class_124;
import net.minecraft.class_1723;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;
import net.minecraft.class_746;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.env.transfer.fluid.Tank;
import net.solrilix.moreitems.utils.MIUtils;

/**
 * Fixed 16x50 gauge for one Tank. It draws the fluid as tiles with bucket marks over it, shows a
 * tooltip while hovered, and calls OnFill when clicked with a fluid item.
 */
public class TankWidget extends class_339 {
    public static final int WIDTH = 16;
    public static final int HEIGHT = 50;
    Tank tank;
    int bucketVolume;
    OnFill onFill;
    public TankWidget(Tank tank,int pX, int pY, OnFill onFill) {
        super(pX, pY, WIDTH, HEIGHT, class_2561.method_43473());
        this.tank = tank;
        // Read once here. It sets the spacing of the bucket marks and the amount offered for a
        // single click.
        this.bucketVolume = MICommonEnv.INSTANCE.getBucketVolume();
        this.onFill = onFill;
    }
    public void drawTank(class_332 pGuiGraphics){
        // Bucket marks use this capacity even when the tank is empty, so an empty tank still shows
        // its scale.
        int capacity = (int) tank.getCapacity();
        if (!this.tank.isEmpty()) {
            // Get the still texture sprite of the fluid
            class_1058 sprite = FluidStackHooks.getStillTexture(tank.getFluid());
            // Without a sprite the fluid is skipped, but the bucket marks below are still drawn.
            if(sprite!=null) {
            // Set shader color based on the fluid's color
            int color = FluidStackHooks.getColor(tank.getFluid());
            // Takes the colour as 0xRRGGBB and ignores any alpha byte. Example: 0x3F76E4 gives red
            // 63/255 ≈ 0.25, green 118/255 ≈ 0.46 and blue 228/255 ≈ 0.89.
            float red = ((color >> 16) & 0xFF) / 255.0f;
            float green = ((color >> 8) & 0xFF) / 255.0f;
            float blue = (color & 0xFF) / 255.0f;
            float alpha = 1.0F;  // Full opacity

            RenderSystem.setShaderColor(red, green, blue, alpha);  // Set the color for rendering

            // Bind the texture atlas (assuming fluid texture is part of this atlas)
            RenderSystem.setShaderTexture(0, class_1723.field_21668);

            // Draw the fluid as a repeating tiled texture
            drawRepeatingFluid(sprite, this.method_46426(), this.method_46427());

            // Reset shader color to default (white) after drawing the fluid
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        }
        }
        // Now draw bucket lines over the fluid
        drawBucketLines(pGuiGraphics, this.method_46426(), this.method_46427(),capacity);
    }

    /**
     * Draws bucketCount - 1 marks, at the inner bucket edges only. They alternate between short (4
     * px) and long (8 px) lines, measured from the left edge.
     */
    private void drawBucketLines(class_332 pGuiGraphics ,int x, int y, int capacity) {
        int bucketCount = capacity/bucketVolume;
        // Integer division gives any leftover height to the top bucket. Example: 4000 capacity
        // with 1000 per bucket gives 4 buckets of 12 px, marks at 12, 24 and 36 px above the
        // bottom, and 14 px left at the top.
        int bucketHeight = HEIGHT /bucketCount;

        int width = WIDTH;
        int height = HEIGHT;

        // Draw the bucket lines over the fluid
        for (int i = 0; i < bucketCount - 1; i++) {
            // Calculate the x-coordinate for the line's end point
            int scale = (i % 2 == 0) ? width / 4 : width / 2;
            // Draw the line (e.g., a 1-pixel-thick line at the bucket height)
            pGuiGraphics.method_25294( x,y + height - (i + 1) * bucketHeight, x+ scale, y + height - (i + 1) * bucketHeight+1, 0xFF000000);
        }
    }

    /**
     * Fills from the bottom up in 16x16 tiles. The topmost tile is cut short by cropping its
     * texture rather than squashing it.
     */
    private void drawRepeatingFluid(class_1058 sprite, int x, int y) {


        // Assume the fluid texture has a height that can be repeated
        int fluidHeight = (int) tank.getFluid().getAmount();  // Amount of fluid in the tank
        int width = WIDTH ;  // Width of the fluid
        int height = HEIGHT;
        // Ensure there is fluid to render and the capacity is valid
        if (tank.getCapacity() <= 0 || fluidHeight <= 0) return;

        // Compute the height of the fluid based on its capacity
        int scaledFluidHeight = (int) ((float) fluidHeight / tank.getCapacity() * height);

        // Define the height of each tiled section
        int tileHeight = width;  // Each tile is WIDTH x WIDTH

        // Calculate the number of full tiles and the remaining height
        int fullTileCount = scaledFluidHeight / tileHeight;
        int remainingHeight = scaledFluidHeight - (fullTileCount * tileHeight);

        // Loop to cover the entire scaled fluid height
        for (int i = 0; i <= fullTileCount; i++) {
            int currentTileHeight = i==fullTileCount ? remainingHeight : tileHeight;
            // This is the top of the full 16 px slot. A partial tile starts missingHeight lower,
            // so it stays attached to the tile below it.
            int yOffset = y + height - (i+1) * tileHeight; // Ensure no overlap between tiles
            if(currentTileHeight > 0) {
                int missingHeight = tileHeight-currentTileHeight;
                // Render a fluid tile using the sprite texture
                float minU = sprite.method_4594();                // Left edge in the texture
                float maxU = sprite.method_4577();                // Right edge in the texture
                float minV = sprite.method_4593();                // Top edge in the texture
                float maxV = sprite.method_4575();                // Bottom edge in the texture
                // Moves minV toward maxV by the missing fraction, so only the lower part of the
                // sprite is sampled. Example: 5 px left means 11 missing, so 11/16 of the V span
                // is skipped.
                minV = minV - (((float) missingHeight / (float)tileHeight) * (minV - maxV));

                // Each tile is drawn straight through the tesselator. It relies on the shader
                // colour and atlas texture set in drawTank before this call.
                class_289 tesselator = class_289.method_1348();
                class_287 bufferBuilder = tesselator.method_1349();
                // The four corners go bottom-left, bottom-right, top-right, top-left.
                bufferBuilder.method_1328(class_293.class_5596.field_27382, class_290.field_1585);
                bufferBuilder.method_22912(x, yOffset + tileHeight, 0.0D).method_22913(minU, maxV).method_1344();
                bufferBuilder.method_22912(x + width, yOffset + tileHeight, 0.0D).method_22913(maxU, maxV).method_1344();
                bufferBuilder.method_22912(x + width, yOffset+missingHeight, 0.0D).method_22913(maxU, minV).method_1344();
                bufferBuilder.method_22912(x, yOffset+missingHeight, 0.0D).method_22913(minU, minV).method_1344();
                tesselator.method_1350();
            }
        }
    }

    /**
     * Appends to the given list and returns that same list. It adds fluid name (or empty), stored
     * amount and capacity, then fill hints.
     */
    public List<class_2561> getTooltipList(List<class_2561> list) {
        if (tank.isEmpty())
            list.add(class_2561.method_43471("moreitems.gui.tooltip.fluid").method_27692(class_124.field_1080)
                    .method_10852(MIUtils.COLON)
                    .method_10852(class_2561.method_43471("moreitems.gui.tooltip.empty").method_27692(class_124.field_1079)));
        else {
            list.add(class_2561.method_43471("moreitems.gui.tooltip.fluid").method_27692(class_124.field_1080)
                    .method_10852(MIUtils.COLON)
                    .method_10852(FluidStackHooks.getName(tank.getFluid()).method_27662().method_27692(class_124.field_1077)));
        }
        list.add(class_2561.method_43471("moreitems.gui.tooltip.stored").method_27692(class_124.field_1080)
                .method_10852(MIUtils.COLON)
                .method_10852(class_2561.method_43469("moreitems.gui.tooltip.fluid_units",
                                MIUtils.getDisplayFluidAmount(tank.getFluid().getAmount()))
                        .method_27692(class_124.field_1065)));
        list.add(class_2561.method_43471("moreitems.gui.tooltip.capacity").method_27692(class_124.field_1080)
                .method_10852(MIUtils.COLON)
                .method_10852(class_2561.method_43469("moreitems.gui.tooltip.fluid_units",
                                MIUtils.getDisplayFluidAmount(tank.getCapacity()))
                        .method_27692(class_124.field_1065)));
        // Check if the player is holding a fluid item and add the fluid insert options
        class_310 minecraft = class_310.method_1551();
        class_1799 item = minecraft.field_1724.field_7512.method_34255();
        if(!item.method_7960() && MICommonEnv.INSTANCE.isFluidItem(item)){
            // Asks the held item twice: once capped at one bucket volume, once uncapped.
            MICommonEnv.FluidResult singleFill = MICommonEnv.INSTANCE.extractFluidFromItem(item,tank,bucketVolume, true);
            MICommonEnv.FluidResult fullFill = MICommonEnv.INSTANCE.extractFluidFromItem(item,tank,Long.MAX_VALUE, true);
            // Both offers are capped by the free space. Example: capacity 4000 with 3500 stored
            // leaves 500, so a 1000 offer shows as 500.
            long maxAvailable = tank.getCapacity() - tank.getFluidAmount();
            long singleFillAmount = Math.min(singleFill.amountTransferred(), maxAvailable);
            long fullFillAmount = Math.min(fullFill.amountTransferred(), maxAvailable);
            if(singleFillAmount > 0){
                list.add(class_2561.method_43470("Click to fill").method_27692(class_124.field_1080)
                        .method_10852(MIUtils.COLON)
                        .method_10852(class_2561.method_43469("moreitems.gui.tooltip.fluid_units",
                                        MIUtils.getDisplayFluidAmount(singleFillAmount))
                                .method_27692(class_124.field_1065)));
            }
            // The shift line appears only when it would move more than a single click. Equal
            // amounts show just one line.
            if(fullFillAmount > singleFillAmount){
                list.add(class_2561.method_43470("Shift + Click to fill").method_27692(class_124.field_1080)
                        .method_10852(MIUtils.COLON)
                        .method_10852(class_2561.method_43469("moreitems.gui.tooltip.fluid_units",
                                        MIUtils.getDisplayFluidAmount(fullFillAmount))
                                .method_27692(class_124.field_1065)));
            }
        } else {
            list.add(class_2561.method_43470("<Not Hovering with a Fluid Item>").method_27692(class_124.field_1079));
        }
        return list;
    }

    @Override
    public boolean method_25402(double pMouseX, double pMouseY, int pButton) {
        // Right button is never handled. The other checks run in order: item first, then bounds.
        if (pButton == 1)
            return false;
        class_310 minecraft = class_310.method_1551();
        class_746 player = minecraft.field_1724;
        class_1799 item = player.field_7512.method_34255();
        if(item.method_7960() || !MICommonEnv.INSTANCE.isFluidItem(item))
            return false;
        if(!this.method_25405(pMouseX, pMouseY))
            return false;
        // The widget never moves fluid itself. The transfer is entirely up to the callback.
        this.onFill.onFill(tank);
        return true;
    }

    @Override
    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Tank first and tooltip second, so the tooltip lies on top. A fresh list is built every
        // frame.
        this.drawTank(guiGraphics);
        if (this.method_25405(mouseX, mouseY))
            guiGraphics.method_51434(class_310.method_1551().field_1772, getTooltipList(new ArrayList<>()), mouseX, mouseY);
    }

    @Override
    protected void method_47399(class_6382 pNarrationElementOutput) {
        method_37021(pNarrationElementOutput);
    }

    /**
     * Called with this widget's tank when a valid click lands on it.
     */
    @FunctionalInterface
    public interface OnFill {
        void onFill(Tank tank);
    }

}
