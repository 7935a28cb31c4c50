/*
 * Builds tooltip text whose characters are colored from a fixed palette per tooltip type. Every
 * public get method passes setTooltip a type, a delay and a step of 1, and each add method appends
 * the result to the caller's list. When the animated-tooltips config is on, each character's
 * palette index is shifted by a value taken from the level's time, so the colors slide along the
 * text as that time advances; when it is off, the output is static.
 */
package net.solrilix.moreitems.tooltips;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5250;
import net.solrilix.moreitems.utils.MIConfig;

public class ColorfulTooltips {
    /**
     * Each palette is walked by index modulo its length, so a repeated entry makes its color show
     * up more often; the first three palettes hold 5 entries and COLORFUL holds 12.
     */
    public enum TooltipColors {
        ULTIMATE(new class_124[]{class_124.field_1068, class_124.field_1054, class_124.field_1054
                , class_124.field_1068, class_124.field_1054}),
        FREEZING(new class_124[]{class_124.field_1075, class_124.field_1080, class_124.field_1080
                , class_124.field_1075, class_124.field_1080}),
        CRUSHING(new class_124[]{class_124.field_1063, class_124.field_1063, class_124.field_1063, class_124.field_1063, class_124.field_1079}),
        COLORFUL(new class_124[]{class_124.field_1079, class_124.field_1061, class_124.field_1065, class_124.field_1054, class_124.field_1060, class_124.field_1077, class_124.field_1062, class_124.field_1075, class_124.field_1078, class_124.field_1058, class_124.field_1064, class_124.field_1076});
        private final class_124[] colors;
        TooltipColors(class_124[] pColors){
            this.colors = pColors;
        }
        public class_124[] getColors(){
            return this.colors;
        }
    }

    private static class_5250 setTooltip(String pTooltipName, class_1937 pLevel, TooltipColors type, double delay, int posstep){
        // With no level there is no time to read, so an empty component is returned and the
        // tooltip line shows nothing.
        if(pLevel==null){
            return class_2561.method_43473();
        }

        if(MIConfig.MISC.AnimatedTooltips.get()) {
            // Clamping keeps the divisor positive, so time/delay stays a finite number.
            if(delay<=0){
                delay = 0.001;
            }
            long time = pLevel.method_8510();
            // The cast binds before %, so offset is the whole number of delay periods modulo the
            // palette size; time 10, delay 4 and length 5 give floor(2.5)=2, and 2 % 5 = 2.
            int offset =(int) Math.floor(time/delay) % type.getColors().length;
            class_5250 fullTooltip = class_2561.method_43473();

            for(int i = 0; i < pTooltipName.length(); i++) {
                // Adding the length keeps the sum non-negative before %, because offset is below
                // the length; with length 5 and offset 2, characters 0, 1 and 2 get indexes 3, 4
                // and 0, and when offset rises to 3 each color moves one character to the right.
                int col = ((i * posstep + type.getColors().length) - offset) % type.getColors().length;
                fullTooltip.method_10852(
                        class_2561.method_43470(pTooltipName.substring(i, i + 1))
                                .method_10862(class_2583.field_24360.method_10977(type.getColors()[col])));
            }
            return fullTooltip;
        } else {
            class_5250 fullTooltip = class_2561.method_43473();
            // With animation off, the first three types apply one entry of their palette as the
            // style of the whole component instead of styling each character.
            if(type==TooltipColors.ULTIMATE){
                fullTooltip.method_27693(pTooltipName).method_10862(class_2583.field_24360.method_10977(class_124.field_1054));
            }else if(type==TooltipColors.FREEZING){
                fullTooltip.method_27693(pTooltipName).method_10862(class_2583.field_24360.method_10977(class_124.field_1075));
            }else if(type==TooltipColors.CRUSHING){
                fullTooltip.method_27693(pTooltipName).method_10862(class_2583.field_24360.method_10977(class_124.field_1063));
            }else if(type==TooltipColors.COLORFUL){
                // COLORFUL still colors each character, cycling the palette from its first entry
                // with no time shift; character 13 takes index 1.
                for(int i = 0; i < pTooltipName.length(); i++) {
                    int col = i % type.getColors().length;
                    fullTooltip.method_10852(
                            class_2561.method_43470(pTooltipName.substring(i, i + 1))
                                    .method_10862(class_2583.field_24360.method_10977(type.getColors()[col])));
                }
            }
            return fullTooltip;
        }
    }
    public static void addUltimateTooltip(String pTooltipName, class_1937 pLevel, List<class_2561> pTooltipTexts){
        pTooltipTexts.add(getUltimateTooltip(pTooltipName, pLevel));
    }
    public static void addUltimateInfiniteTooltip(String pTooltipName, class_1937 pLevel, List<class_2561> pTooltipTexts){
        pTooltipTexts.add(getUltimateInfinteTooltip(pTooltipName, pLevel));
    }
    public static void addFreezingTooltip(String pTooltipName, class_1937 pLevel, List<class_2561> pTooltipTexts){
        pTooltipTexts.add(getFreezingTooltip(pTooltipName, pLevel));
    }
    public static void addCrushingTooltip(String pTooltipName, class_1937 pLevel, List<class_2561> pTooltipTexts){
        pTooltipTexts.add(getCrushingTooltip(pTooltipName, pLevel));
    }
    public static void addColorfulTooltip(String pTooltipName, class_1937 pLevel, List<class_2561> pTooltipTexts){
        pTooltipTexts.add(getColorfulTooltip(pTooltipName, pLevel));
    }
    public static class_5250 getUltimateTooltip(String pTooltipName, class_1937 pLevel){
        // A delay of 4 moves the palette one step every 4 units of level time; the colorful
        // variant uses 3.
        return setTooltip(pTooltipName, pLevel, TooltipColors.ULTIMATE, 4,1);
    }
    public static class_5250 getUltimateInfinteTooltip(String pTooltipName, class_1937 pLevel){
        // The colon and infinity sign are appended before styling, so they are colored as part of
        // the same text.
        return getUltimateTooltip(pTooltipName+": " +"\u221E", pLevel);
    }
    public static class_5250 getFreezingTooltip(String pTooltipName, class_1937 pLevel){
        return setTooltip(pTooltipName, pLevel, TooltipColors.FREEZING, 4,1);
    }
    public static class_5250 getCrushingTooltip(String pTooltipName, class_1937 pLevel){
        return setTooltip(pTooltipName, pLevel, TooltipColors.CRUSHING, 4,1);
    }
    public static class_5250 getColorfulTooltip(String pTooltipName, class_1937 pLevel){
        return setTooltip(pTooltipName, pLevel, TooltipColors.COLORFUL, 3,1);
    }

}
