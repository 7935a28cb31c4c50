/*
 * Client-side button of fixed size that draws a blank texture with an optional item icon on top
 * and shows its title as a tooltip while hovered. It holds two callbacks instead of one press
 * action: a left click or an accepted key runs onLeftClick, and a right click runs onRightClick.
 * Both paths call method_25354 before the callback. The nested EButtonColors enum supplies sixteen
 * entries, each with a coloured item-name title and an item icon, and steps through them with
 * wrap-around, so callers can cycle colours and pass getTitle and getIcon into setTitle and
 * setIcon.
 */
package net.solrilix.moreitems.screens.Widgets;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4264;
import net.minecraft.class_6382;
import net.minecraft.class_7919;
import net.minecraft.class_8494;
import net.solrilix.moreitems.MICommon;

@Environment(EnvType.CLIENT)
public class ColorButton extends class_4264 {
    /**
     * The 256 by 256 sheet size, the 20 by 18 button size and the 19-pixel vertical offset below
     * are all passed together to the texture draw in method_48579.
     */
    public static final class_2960 texture = MICommon.createID("textures/gui/widgets/blank_button.png");
    protected static final int xOffset = 0;
    protected static final int yOffset = 0;
    protected static final int textureWidth = 256;
    protected static final int textureHeight = 256;
    public static final int imageWidth = 20;
    public static final int imageHeight = 18;
    protected static final int selectedYOffset = 19;
    /**
     * While this is null, only the blank texture is drawn. The title starts empty, so no tooltip
     * text shows until setTitle is called.
     */
    protected class_1799 icon = null;
    protected class_2561 title = class_2561.method_43473();
    protected ColorButton.OnPress onLeftClick;
    protected ColorButton.OnPress onRightClick;

    /**
     * The button size always comes from imageWidth and imageHeight. Neither callback is checked
     * for null, so a caller must supply onLeftClick and onRightClick for any button or key that
     * can reach them.
     */
    public ColorButton(int pX, int pY, ColorButton.OnPress onLeftClick, ColorButton.OnPress onRightClick) {
        super(pX, pY, imageWidth, imageHeight, class_2561.method_43473());
        this.onLeftClick = onLeftClick;
        this.onRightClick = onRightClick;
    }

    @Override
    public boolean method_49606() {
        // The tooltip is rebuilt from the current title on every hovered check, so a later
        // setTitle takes effect on the next hover.
        var hovered = super.method_49606();
        if (hovered)
            this.method_47400(class_7919.method_47407(this.title));
        return hovered;
    }

    @Override
    protected boolean method_25351(int pButton) {
        // Every mouse button is accepted here so that method_25402 can do its own dispatch by
        // button number.
        return true;
    }

    @Override
    public boolean method_25402(double pMouseX, double pMouseY, int pButton) {
        // Clicks count only while both inherited flags are set; otherwise the event is declined by
        // returning false.
        if (this.field_22763 && this.field_22764) {
            if (this.method_25351(pButton)) {
                // For any accepted button inside the bounds, the sound call runs and true is
                // returned. Only button 1 runs onRightClick and only button 0 runs onLeftClick, so
                // a click with button 2 is consumed without any callback.
                boolean flag = this.method_25361(pMouseX, pMouseY);
                if (flag) {
                    this.method_25354(class_310.method_1551().method_1483());
                    if (pButton == 1)
                        onRightClick.press();
                    else if (pButton == 0)
                        onLeftClick.press();
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public boolean method_25404(int pKeyCode, int pScanCode, int pModifiers) {
        if (this.field_22763 && this.field_22764) {
            // Only keys accepted by class_8494.method_51255 act, and they always run the
            // left-click callback, never the right one.
            if (class_8494.method_51255(pKeyCode)) {
                method_25354(class_310.method_1551().method_1483());
                onLeftClick.press();
                return true;
            }
        }
        return false;
    }

    @Override
    public void method_48579(class_332 pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        this.method_48588(pGuiGraphics, texture, this.method_46426(), this.method_46427(), xOffset, yOffset,
                selectedYOffset, this.field_22758, this.field_22759, textureWidth, textureHeight);
        // The icon is offset 2 right and 1 down, inside the 20 by 18 button.
        if (icon != null)
            pGuiGraphics.method_51427(icon, this.method_46426() + 2, this.method_46427() + 1);
    }

    @Override
    public void method_25306() {}

    @Override
    protected void method_47399(class_6382 pNarrationElementOutput) {
        this.method_37021(pNarrationElementOutput);
    }

    public void setIcon(class_1799 icon) {
        this.icon = icon;
    }

    public void setTitle(class_2561 title) {
        this.title = title;
    }

    public interface OnPress {
        void press();
    }

    /**
     * Each constant pairs a text colour with an item. The colour is given either as a class_124
     * value or as a raw RGB int such as 0x55a2ff, and both constructors hand a style and a new
     * item stack to the third constructor.
     */
    public enum EButtonColors {
        RED(class_124.field_1061, class_1802.field_8264),
        WHITE(class_124.field_1068, class_1802.field_8446),
        ORANGE(class_124.field_1065, class_1802.field_8492),
        MAGENTA(class_124.field_1076, class_1802.field_8669),
        LIGHT_BLUE(0x55a2ff, class_1802.field_8273),
        YELLOW(class_124.field_1054, class_1802.field_8192),
        LIME(class_124.field_1060, class_1802.field_8131),
        PINK(0xff99cc, class_1802.field_8330),
        BLACK(class_124.field_1068, class_1802.field_8226),
        GRAY(class_124.field_1063, class_1802.field_8298),
        LIGHT_GRAY(class_124.field_1080, class_1802.field_8851),
        CYAN(0x00aac3, class_1802.field_8632),
        PURPLE(class_124.field_1064, class_1802.field_8296),
        BLUE(class_124.field_1078, class_1802.field_8345),
        BROWN(0xa06929, class_1802.field_8099),
        GREEN(class_124.field_1077, class_1802.field_8408);

        private final class_2561 title;
        private final class_1799 icon;
        /**
         * The values() array is cached once, so stepping through colours does not copy the array
         * on each call.
         */
        private static final EButtonColors[] VALUES = EButtonColors.values();
        private static final int LENGTH = VALUES.length;

        EButtonColors(class_124 color, class_1792 item) {
            this(class_2583.field_24360.method_10977(color), new class_1799(item));
        }

        EButtonColors(int color, class_1792 item) {
            this(class_2583.field_24360.method_36139(color), new class_1799(item));
        }

        EButtonColors(class_2583 style, class_1799 icon) {
            // The title is the item's translation key turned into a component and styled with the
            // entry's colour, so it reads as the item's name in that colour.
            this.title = class_2561.method_43471(icon.method_7922()).method_10862(style);
            this.icon = icon;
        }

        public class_2561 getTitle() {
            return title;
        }

        public class_1799 getIcon() {
            return icon;
        }

        public static EButtonColors nextColor(EButtonColors color) {
            // The index wraps past the end: GREEN has ordinal 15, (15 + 1) % 16 = 0, so it steps
            // to RED.
            return VALUES[(color.ordinal() + 1) % LENGTH];
        }

        public static EButtonColors previousColor(EButtonColors color) {
            // LENGTH is added before the modulo because Java's % keeps the sign of its left
            // operand: RED gives (0 - 1 + 16) % 16 = 15, which is GREEN.
            return VALUES[(color.ordinal() - 1 + LENGTH) % LENGTH];
        }

        public static EButtonColors fromOrdinal(int ordinal) {
            // Values above the range wrap, so 17 gives index 1, WHITE. The ordinal is expected to
            // be non-negative, since it is not shifted before indexing.
            return VALUES[ordinal % LENGTH];
        }
    }
}
