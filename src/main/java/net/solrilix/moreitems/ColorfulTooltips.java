/*
 * Builds tooltip lines whose characters are coloured from a palette held in the TooltipColors
 * enum. The public get* methods fix a palette, a step delay and a per-character step and pass them
 * to the private setTooltip, while the set* methods add that result to a caller's tooltip list.
 * setTooltipByColorType picks the get* method from an enum value. setTooltip returns an empty
 * component when there is no level; otherwise the config flag decides between colours that move
 * with the level time and a fixed colouring. Apart from the enum palettes, nothing is kept between
 * calls.
 */
package net.solrilix.moreitems;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.level.Level;
import net.solrilix.moreitems.config.Config;

public class ColorfulTooltips {
    /**
     * Each constant holds the palette that setTooltip indexes. ULTIMATE, FREEZING and CRUSHING
     * have five entries and COLORFUL has twelve, so the animated pattern repeats every five or
     * twelve steps.
     */
    public enum TooltipColors{
        ULTIMATE(new ChatFormatting[]{ChatFormatting.WHITE,ChatFormatting.YELLOW,ChatFormatting.YELLOW,ChatFormatting.WHITE,ChatFormatting.YELLOW}),
        FREEZING(new ChatFormatting[]{ChatFormatting.AQUA,ChatFormatting.GRAY,ChatFormatting.GRAY,ChatFormatting.AQUA,ChatFormatting.GRAY}),
        CRUSHING(new ChatFormatting[]{ChatFormatting.DARK_GRAY,ChatFormatting.DARK_GRAY,ChatFormatting.DARK_GRAY,ChatFormatting.DARK_GRAY,ChatFormatting.DARK_RED}),
        COLORFUL(new ChatFormatting[]{ChatFormatting.DARK_RED,ChatFormatting.RED,ChatFormatting.GOLD,ChatFormatting.YELLOW,ChatFormatting.GREEN,ChatFormatting.DARK_GREEN,ChatFormatting.DARK_AQUA,ChatFormatting.AQUA,ChatFormatting.BLUE,ChatFormatting.DARK_BLUE,ChatFormatting.DARK_PURPLE,ChatFormatting.LIGHT_PURPLE});

        private final ChatFormatting[] colors;

        TooltipColors(ChatFormatting[] pColors){
            this.colors = pColors;
        }
        /**
         * Returns the enum's own array, and every index computation in setTooltip takes its length
         * from it.
         */
        public ChatFormatting[] getColors(){
            return this.colors;
        }
    }

    /**
     * Builds one component for tooltipName from colorType's palette. delay is the number of time
     * units per colour step, and posstep is how many palette entries separate neighbouring
     * characters.
     */
    private static MutableComponent setTooltip(String tooltipName, Level pLevel, TooltipColors colorType, double delay, int posstep){
        // A null level gives an empty component, which the set* callers still add to the list as a
        // line.
        if (pLevel == null){
            return Component.m_237119_();
        }
        // The flag is read on every call, so the choice between animated and fixed colouring
        // follows the current config value.
        if (Config.MISC.FunTooltips.get()){
            // Clamping a zero or negative delay keeps time/delay finite before it is floored and
            // cast.
            if (delay <= 0){
                delay = 0.001;
            }
            // the colour sequence shifts with the level's day time, one step every "delay" ticks
            long time = pLevel.m_46468_();
            // Example: ULTIMATE with delay 4 at time 10 gives floor(2.5) = 2, and 2 % 5 = 2.
            int offset = (int)Math.floor(time/delay) % colorType.getColors().length;
            MutableComponent fullTooltip = Component.m_237119_();

            for (int i = 0; i<tooltipName.length();i++){
                // Adding the palette length before subtracting offset keeps the sum non-negative
                // for offsets below the length. With offset 2 and length 5, character 0 gets index
                // 3 (WHITE) and character 1 gets index 4 (YELLOW). Because col is (i*posstep -
                // offset) mod length, each step of offset shifts the whole pattern one character
                // to the right when posstep is 1.
                int col = (i*posstep + colorType.getColors().length - offset) % colorType.getColors().length;
                // Each character becomes its own component with one palette colour, appended in
                // string order.
                fullTooltip.m_7220_(Component.m_237113_(tooltipName.substring(i,i+1)).m_6270_(Style.f_131099_.m_131140_(colorType.getColors()[col])));
            }

            return fullTooltip;
        }
        // This is the static branch: ULTIMATE, FREEZING, CRUSHING and COLORFUL add text here.
        MutableComponent fullTooltip = Component.m_237119_();
        // Here the whole name is passed at once with a single ChatFormatting. Any colorType not
        // matched below, null included, leaves the component empty.
        if (colorType == TooltipColors.ULTIMATE){
            fullTooltip.m_130946_(tooltipName).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.YELLOW));
        }
        else if (colorType == TooltipColors.FREEZING){
            fullTooltip.m_130946_(tooltipName).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.AQUA));

        }
        else if (colorType == TooltipColors.CRUSHING){
            fullTooltip.m_130946_(tooltipName).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GRAY));
        }
        else if (colorType == TooltipColors.COLORFUL){
            for (int i = 0; i<tooltipName.length();i++){
                // Without the time offset, the twelve colours start at DARK_RED on the first
                // character and begin again from the thirteenth.
                int col = (i) % colorType.getColors().length;
                fullTooltip.m_7220_(Component.m_237113_(tooltipName.substring(i,i+1)).m_6270_(Style.f_131099_.m_131140_(colorType.getColors()[col])));
            }
        }
        return fullTooltip;
    }


    /**
     * Each set* method appends exactly one line to the list, and that line is empty when the level
     * is null.
     */
    public static void setUltimateTooltip(String tooltipName, Level pLevel, List<Component> pTooltipComponents){
        MutableComponent fullTooltip = getUltimateTooltip(tooltipName,pLevel);

        pTooltipComponents.add(fullTooltip);
    }


    public static void setFreezingTooltip(String tooltipName, Level pLevel, List<Component> pTooltipComponents){
        MutableComponent fullTooltip = getFreezingTooltip(tooltipName,pLevel);

        pTooltipComponents.add(fullTooltip);
    }
    public static void setCrushingTooltip(String tooltipName, Level pLevel, List<Component> pTooltipComponents){
        MutableComponent fullTooltip = getCrushingTooltip(tooltipName,pLevel);

        pTooltipComponents.add(fullTooltip);
    }
    public static void setColorfulTooltip(String tooltipName, Level pLevel, List<Component> pTooltipComponents){
        MutableComponent fullTooltip = getColorfulTooltip(tooltipName,pLevel);


        pTooltipComponents.add(fullTooltip);
    }

    /**
     * A null or unmatched colorType keeps the initial empty component, so one line is still
     * appended.
     */
    public static void setTooltipByColorType(String tooltipName, Level pLevel, TooltipColors colorType, List<Component> pTooltipComponents){
        MutableComponent fullTooltip = Component.m_237119_();
        if (colorType == TooltipColors.ULTIMATE){
            fullTooltip = getUltimateTooltip(tooltipName,pLevel);
        }
        else if (colorType == TooltipColors.FREEZING){
            fullTooltip = getFreezingTooltip(tooltipName,pLevel);
        }
        else if (colorType == TooltipColors.CRUSHING){
            fullTooltip = getCrushingTooltip(tooltipName,pLevel);
        }
        else if (colorType == TooltipColors.COLORFUL){
            fullTooltip = getColorfulTooltip(tooltipName,pLevel);
        }


        pTooltipComponents.add(fullTooltip);
    }

    /**
     * ULTIMATE, FREEZING and CRUSHING step every 4 time units and COLORFUL every 3; all four use a
     * step of one palette entry per character.
     */
    public static MutableComponent getUltimateTooltip(String tooltipName, Level pLevel){
        return setTooltip(tooltipName,pLevel, TooltipColors.ULTIMATE,4,1);

    }
    public static MutableComponent getFreezingTooltip(String tooltipName, Level pLevel){
        return setTooltip(tooltipName,pLevel, TooltipColors.FREEZING,4,1);
    }
    public static MutableComponent getCrushingTooltip(String tooltipName, Level pLevel){
        return setTooltip(tooltipName,pLevel, TooltipColors.CRUSHING,4,1);
    }
    public static MutableComponent getColorfulTooltip(String tooltipName, Level pLevel){
        return setTooltip(tooltipName,pLevel, TooltipColors.COLORFUL,3,1);
    }

}
