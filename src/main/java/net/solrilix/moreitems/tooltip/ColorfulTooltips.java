/*
 * Builds coloured tooltip lines for item names. Each line is either animated per character from
 * the level time or, when Config.MISC.FunTooltips is off, given a fixed colouring. All public get
 * and set methods funnel into the private setTooltip with a palette from TooltipColors, a delay
 * and a per-character step. The set variants append the result to the caller's tooltip list. The
 * config flag is read on every call, so toggling it applies to the next tooltip built.
 */
package net.solrilix.moreitems.tooltip;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.level.Level;
import net.solrilix.moreitems.config.Config;

public class ColorfulTooltips {
    /**
     * Palettes cycled across the characters. Their lengths, 5 for the first three and 12 for
     * COLORFUL, set the modulus in setTooltip. getColors returns the internal array, so writes to
     * it alter the palette for every later tooltip.
     */
    public static enum TooltipColors {
        ULTIMATE(new ChatFormatting[]{ChatFormatting.WHITE, ChatFormatting.YELLOW, ChatFormatting.YELLOW, ChatFormatting.WHITE, ChatFormatting.YELLOW, }),
        FREEZING(new ChatFormatting[]{ChatFormatting.AQUA, ChatFormatting.GRAY, ChatFormatting.GRAY, ChatFormatting.AQUA, ChatFormatting.GRAY, }),
        CRUSHING(new ChatFormatting[]{ChatFormatting.DARK_GRAY, ChatFormatting.DARK_GRAY, ChatFormatting.DARK_GRAY, ChatFormatting.DARK_GRAY, ChatFormatting.DARK_RED, }),
        COLORFUL(new ChatFormatting[]{ChatFormatting.DARK_RED, ChatFormatting.RED, ChatFormatting.GOLD, ChatFormatting.YELLOW, ChatFormatting.GREEN, ChatFormatting.DARK_GREEN, ChatFormatting.DARK_AQUA, ChatFormatting.AQUA, ChatFormatting.BLUE, ChatFormatting.DARK_BLUE, ChatFormatting.DARK_PURPLE, ChatFormatting.LIGHT_PURPLE, });

        private final ChatFormatting[] colors;

        private TooltipColors(ChatFormatting[] pColors) {
            this.colors = pColors;
        }

        public ChatFormatting[] getColors() {
            return this.colors;
        }
    }

    private static MutableComponent setTooltip(String tooltipName, Level pLevel, TooltipColors colorType, double delay, int posstep) {
        // A null level returns a fresh m_237119_ component with nothing appended, so the caller's
        // list still receives an entry.
        if (pLevel == null) {
            return Component.m_237119_();
        }
        else if ((boolean) Config.MISC.FunTooltips.get()) {
            // Clamps non-positive delays so the division below never divides by zero or flips
            // sign.
            if (delay <= 0) {
                delay = 0.001;
            }
            long time = pLevel.m_46468_();
            // Shift the color pattern along the text as the game time advances
            int offset = (int) Math.floor((double) time / delay) % colorType.getColors().length;
            MutableComponent fullTooltip = Component.m_237119_();
            for (int i = 0; i < tooltipName.length(); i++) {
                // Adding the palette length before subtracting offset keeps col non-negative.
                // Continuing the example, character 0 gets (0 + 5 - 2) % 5 = 3 (WHITE) and
                // character 1 gets 4 (YELLOW). When offset rises by one, with posstep 1, every
                // colour moves one character further along the text.
                int col = (i * posstep + colorType.getColors().length - offset) % colorType.getColors().length;
                // Each character becomes its own component so it can carry its own colour.
                fullTooltip.m_7220_(Component.m_237113_(tooltipName.substring(i, i + 1)).m_6270_(Style.f_131099_.m_131140_(colorType.getColors()[col])));
            }
            return fullTooltip;
        }
        else {
            // Static fallback.
            MutableComponent fullTooltip = Component.m_237119_();
            // ULTIMATE, FREEZING and CRUSHING fall back to a single colour each. COLORFUL keeps
            // its per-character sequence but without the time offset.
            if (colorType == TooltipColors.ULTIMATE) {
                fullTooltip.m_130946_(tooltipName).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.YELLOW));
            }
            else if (colorType == TooltipColors.FREEZING) {
                fullTooltip.m_130946_(tooltipName).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.AQUA));
            }
            else if (colorType == TooltipColors.CRUSHING) {
                fullTooltip.m_130946_(tooltipName).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GRAY));
            }
            else if (colorType == TooltipColors.COLORFUL) {
                for (int i = 0; i < tooltipName.length(); i++) {
                    // In the 12-colour palette, character 12 wraps back to index 0 (DARK_RED).
                    int col = i % colorType.getColors().length;
                    fullTooltip.m_7220_(Component.m_237113_(tooltipName.substring(i, i + 1)).m_6270_(Style.f_131099_.m_131140_(colorType.getColors()[col])));
                }
            }
            return fullTooltip;
        }
    }
    public static void setUltimateTooltip(String tooltipName, Level pLevel, List<Component> pTooltipComponents) {
        MutableComponent fullTooltip = getUltimateTooltip(tooltipName, pLevel);
        pTooltipComponents.add(fullTooltip);
    }
    public static void setFreezingTooltip(String tooltipName, Level pLevel, List<Component> pTooltipComponents) {
        MutableComponent fullTooltip = getFreezingTooltip(tooltipName, pLevel);
        pTooltipComponents.add(fullTooltip);
    }
    public static void setCrushingTooltip(String tooltipName, Level pLevel, List<Component> pTooltipComponents) {
        MutableComponent fullTooltip = getCrushingTooltip(tooltipName, pLevel);
        pTooltipComponents.add(fullTooltip);
    }
    public static void setColorfulTooltip(String tooltipName, Level pLevel, List<Component> pTooltipComponents) {
        MutableComponent fullTooltip = getColorfulTooltip(tooltipName, pLevel);
        pTooltipComponents.add(fullTooltip);
    }
    public static void setTooltipByColorType(String tooltipName, Level pLevel, TooltipColors colorType, List<Component> pTooltipComponents) {
        // Starts from a fresh m_237119_ component, so a colorType matching none of the branches,
        // including null, still appends that component to the list.
        MutableComponent fullTooltip = Component.m_237119_();
        if (colorType == TooltipColors.ULTIMATE) {
            fullTooltip = getUltimateTooltip(tooltipName, pLevel);
        }
        else if (colorType == TooltipColors.FREEZING) {
            fullTooltip = getFreezingTooltip(tooltipName, pLevel);
        }
        else if (colorType == TooltipColors.CRUSHING) {
            fullTooltip = getCrushingTooltip(tooltipName, pLevel);
        }
        else if (colorType == TooltipColors.COLORFUL) {
            fullTooltip = getColorfulTooltip(tooltipName, pLevel);
        }
        pTooltipComponents.add(fullTooltip);
    }

    public static MutableComponent getUltimateTooltip(String tooltipName, Level pLevel) {
        // Delay 4 with step 1: the pattern moves one character every 4 units of level time.
        return setTooltip(tooltipName, pLevel, TooltipColors.ULTIMATE, 4, 1);
    }
    public static MutableComponent getFreezingTooltip(String tooltipName, Level pLevel) {
        return setTooltip(tooltipName, pLevel, TooltipColors.FREEZING, 4, 1);
    }
    public static MutableComponent getCrushingTooltip(String tooltipName, Level pLevel) {
        return setTooltip(tooltipName, pLevel, TooltipColors.CRUSHING, 4, 1);
    }
    public static MutableComponent getColorfulTooltip(String tooltipName, Level pLevel) {
        // Delay 3, so this pattern moves faster than the other three.
        return setTooltip(tooltipName, pLevel, TooltipColors.COLORFUL, 3, 1);
    }
}
