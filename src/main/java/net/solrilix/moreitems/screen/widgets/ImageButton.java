/*
 * Client-only 20x18 button with no label that draws a blank background and the icon of its current
 * EButtonColors. Mouse clicks and activation keys step the colour backward or forward and then run
 * m_5691_. Hovering shows the current colour's title as a tooltip. The selected colour lives in
 * buttonColor, which callers read with getColor or replace with setColor.
 */
package net.solrilix.moreitems.screen.widgets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.navigation.CommonInputs;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ImageButton extends Button {
    /**
     * One background is shared by every instance; the colour is shown only by the icon drawn over
     * it.
     */
    private static final ResourceLocation texture = new ResourceLocation("moreitems","textures/gui/buttons/blank.png");

    protected static final int xOffset = 0;
    protected static final int yOffset = 0;
    protected static final int textureWidth = 256;
    protected static final int textureHeight = 256;
    /**
     * These two values set the button's width and height in the constructor.
     */
    protected static final int imageWidth = 20;
    protected static final int imageHeight = 18;
    protected static final int selectedYOffset = 19;

    /**
     * Holds the current selection. Clicks, keys and setColor change it, and both drawing and the
     * hover tooltip read it.
     */
    protected EButtonColors buttonColor;


    public ImageButton(int pX, int pY,EButtonColors pStartcolor, OnPress pOnPress) {
        super(pX, pY, imageWidth, imageHeight, Component.m_237119_(), pOnPress, f_252438_);

        buttonColor = pStartcolor;
    }

    /**
     * The tooltip is rebuilt from the current colour each time a hover is detected, so it follows
     * every click.
     */
    @Override
    public boolean m_274382_() {
        boolean hovered = super.m_274382_();

        if (hovered){
            this.m_257544_(Tooltip.m_257550_(buttonColor.getTitle()));
        }
        return hovered;
    }

    private EButtonColors nextColor(){
        buttonColor = EButtonColors.nextColor(buttonColor);
        return buttonColor;
    }
    private EButtonColors previousColor(){
        buttonColor = EButtonColors.previousColor(buttonColor);
        return buttonColor;
    }

    public EButtonColors getColor(){
        return buttonColor;
    }

    public void setColor(EButtonColors pColor){
        buttonColor = pColor;
    }

    /**
     * Accepting every button id lets m_6375_ react to button 1 as well as button 0.
     */
    @Override
    protected boolean m_7972_(int pButton) {
        return true;
    }
    public void leftClick(){
        previousColor();
    }
    public void rightClick(){
        nextColor();
    }


    /**
     * Mouse button 1 steps back through the colours and button 0 steps forward. Any other button
     * inside the bounds changes nothing but still runs m_5691_ and returns true. The colour
     * changes before m_5691_, so a press handler that reads getColor sees the new value.
     */
    @Override
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        if (this.f_93623_ && this.f_93624_) {
            if (this.m_7972_(pButton)) {
                boolean flag = this.m_93680_(pMouseX, pMouseY);
                if (flag) {
                    this.m_7435_(Minecraft.m_91087_().m_91106_());
                    if (pButton == 1){
                        this.leftClick();
                    }
                    else if (pButton == 0){
                        this.rightClick();
                    }
                    this.m_5691_();
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }
    @Override
    public boolean m_7933_(int pKeyCode, int pScanCode, int pModifiers) {
        // Both flags must hold, and keys that m_278691_ rejects return false without changing the
        // colour.
        if (this.f_93623_ && this.f_93624_) {
            // Keyboard activation only steps forward, then runs m_5691_.
            if (CommonInputs.m_278691_(pKeyCode)) {
                this.m_7435_(Minecraft.m_91087_().m_91106_());
                this.rightClick();
                this.m_5691_();
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // the texture row for the hovered state lies 19 pixels lower
        this.m_280322_(pGuiGraphics, texture, this.m_252754_(), this.m_252907_(), 0, 0, 19, this.f_93618_, this.f_93619_, textureWidth, textureHeight);
        // The icon is drawn 2 pixels right of and 1 pixel below the button's top-left corner.
        pGuiGraphics.m_280480_(buttonColor.getIcon(),this.m_252754_()+2,this.m_252907_()+1);
    }
}
