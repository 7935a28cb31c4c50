/*
 * Implements a client-only button that cycles through the EButtonColors values and draws the
 * current colour's item icon on a fixed 20x18 background. Mouse clicks and accepted keys move
 * buttonColor one step through the enum's wrap-around order and then call m_5691_. Any reaction
 * there must therefore read getColor after the change. setColor replaces the colour directly,
 * without m_5691_ being called.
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
public class ColorButton extends Button {

    public static final ResourceLocation texture = new ResourceLocation("moreitems", "textures/gui/buttons/blank.png");

    protected static final int xOffset = 0;
    protected static final int yOffset = 0;
    protected static final int textureWidth = 256;
    protected static final int textureHeight = 256;
    public static final int imageWidth = 20;
    public static final int imageHeight = 18;
    /**
     * Works out to 19 (18 + 1), passed to m_280322_ alongside the zero offsets.
     */
    protected static final int selectedYOffset = imageHeight + 1;

    /**
     * The current colour, changed only by the click and key paths and by setColor, and read by the
     * tooltip and render code.
     */
    protected EButtonColors buttonColor;


    public ColorButton(int pX, int pY, EButtonColors pStartcolor, OnPress pOnPress) {
        super(pX, pY, imageWidth, imageHeight, Component.m_237119_(), pOnPress, f_252438_);
        this.buttonColor = pStartcolor;
    }

    @Override
    public boolean m_274382_() {
        // Whenever the superclass result is true, the tooltip is rebuilt from the current colour's
        // title, so it follows colour changes.
        boolean hovered = super.m_274382_();
        if (hovered) {
            this.m_257544_(Tooltip.m_257550_(buttonColor.getTitle()));
        }
        return hovered;
    }

    private EButtonColors nextColor(){
        this.buttonColor = EButtonColors.nextColor(buttonColor);
        return this.buttonColor;
    }

    private EButtonColors previousColor(){
        this.buttonColor = EButtonColors.previousColor(buttonColor);
        return this.buttonColor;
    }

    public EButtonColors getColor(){
        return this.buttonColor;
    }

    public void setColor(EButtonColors pColor){
        this.buttonColor = pColor;
    }

    @Override
    protected boolean m_7972_(int pButtonCode) {
        // Accepts every button code, so the check in m_6375_ lets any mouse button through. Codes
        // other than 0 and 1 change no colour but still call m_5691_ and return true.
        return true;
    }

    /**
     * Steps one colour back, wrapping from the first constant to the last.
     */
    public void leftClick(){
        previousColor();
    }

    /**
     * Steps one colour forward, wrapping from the last constant to the first.
     */
    public void rightClick(){
        nextColor();
    }

    @Override
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        // Both f_93623_ and f_93624_ must be true, otherwise the click is not consumed.
        if (this.f_93623_ && this.f_93624_) {
            if (this.m_7972_(pButton)) {
                boolean flag = this.m_93680_(pMouseX, pMouseY);
                if (flag) {
                    this.m_7435_(Minecraft.m_91087_().m_91106_());
                    // 1 = right mouse button, 0 = left mouse button
                    if (pButton == 1) {
                        // Button code 1 moves to the previous colour through leftClick and code 0
                        // to the next one through rightClick, so the two buttons cycle in opposite
                        // directions.
                        leftClick();
                    }
                    else if (pButton == 0) {
                        rightClick();
                    }
                    // Runs after the colour has changed, so anything triggered here sees the new
                    // value.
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
        if (this.f_93623_ && this.f_93624_) {
            if (CommonInputs.m_278691_(pKeyCode)) {
                this.m_7435_(Minecraft.m_91087_().m_91106_());
                // Keys accepted by CommonInputs.m_278691_ always advance to the next colour; no
                // key path steps backwards.
                rightClick();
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
        this.m_280322_(
            pGuiGraphics,
            texture,
            this.m_252754_(),
            this.m_252907_(),
            xOffset,
            yOffset,
            selectedYOffset,
            this.f_93618_,
            this.f_93619_,
            textureWidth,
            textureHeight
        );
        // Draws the icon 2 right and 1 down from the button's position, over the background drawn
        // just before.
        pGuiGraphics.m_280480_(this.buttonColor.getIcon(), this.m_252754_() + 2, this.m_252907_() + 1);
    }
}
