/*
 * Seed item tied to a crop block, with a seed type that decides which extra tooltip lines appear
 * before the inherited ones.
 */
package net.solrilix.moreitems.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1798;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.solrilix.moreitems.blocks.MineralCropBlock;
import net.solrilix.moreitems.init.MICreativeTab;
import net.solrilix.moreitems.tooltips.ColorfulTooltips;

public class SeedItem extends class_1798 {

    public enum SeedTypes {
        LEMON,
        BLUEBERRY,
        TOMATO,
        COLOR,
        MINERAL
    }

    private SeedTypes type;

    public SeedItem(class_2248 pBlock, SeedTypes pType) {
        super(pBlock, new class_1792.class_1793().arch$tab(MICreativeTab.CREATIVE_TAB_KEY));
        type = pType;
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pLevel, List<class_2561> pTooltip, class_1836 pFlag) {
        // Only COLOR and MINERAL add lines; LEMON, BLUEBERRY and TOMATO show just the inherited
        // tooltip.
        if (this.type == SeedTypes.COLOR)
            ColorfulTooltips.addColorfulTooltip("COLORFUL", pLevel, pTooltip);
        else if (this.type == SeedTypes.MINERAL) {
            // Mineral usage details appear only while the control key is held; otherwise a hint
            // line asks the player to hold it.
            if (class_437.method_25441())
                MineralCropBlock.getTooltip(pTooltip);
            else
                pTooltip.add(class_2561.method_43470("Hold [CTRL] to view usage").method_27692(class_124.field_1080));
        }
        // Called last so the type-specific lines sit above the inherited ones.
        super.method_7851(pStack, pLevel, pTooltip, pFlag);
    }
}
