/*
 * Unstackable bone meal variant whose growth attempts work on stack copies. It first tries to grow
 * the clicked block. If that fails and the clicked block's state passes its check against the
 * clicked face, it tries the neighbouring position across that face.
 */
package net.solrilix.moreitems.items;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1752;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.solrilix.moreitems.init.MICreativeTab;
import net.solrilix.moreitems.tooltips.ColorfulTooltips;

public class UltimateBonemealItem extends class_1752 {

    public UltimateBonemealItem() {
        super(new class_1792.class_1793().method_7889(1).arch$tab(MICreativeTab.MORE_ITEMS_TAB));
    }

    public class_1269 method_7884(class_1838 useOnContext) {
        class_1799 itemStack = useOnContext.method_8041();
        class_1937 level = useOnContext.method_8045();
        class_2338 blockPos = useOnContext.method_8037();
        // Neighbouring position across the clicked face, used only by the fallback attempt.
        class_2338 blockPos2 = blockPos.method_10093(useOnContext.method_8038());
        // Grow with a copy so the held stack is never consumed
        if (method_7720(itemStack.method_7972(), level, blockPos)) {
            if (!level.field_9236) {
                // The level event is raised only on the server side, at the position that actually
                // grew.
                level.method_20290(1505, blockPos, 0);
            }

            // The returned result depends on which side is running.
            return class_1269.method_29236(level.field_9236);
        } else {
            class_2680 blockState = level.method_8320(blockPos);
            boolean bl = blockState.method_26206(level, blockPos, useOnContext.method_8038());
            if (bl && method_7719(itemStack.method_7972(), level, blockPos2, useOnContext.method_8038())) {
                if (!level.field_9236) {
                    level.method_20290(1505, blockPos2, 0);
                }

                return class_1269.method_29236(level.field_9236);
            } else {
                return class_1269.field_5811;
            }
        }
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pLevel, List<class_2561> pTooltipComponents, class_1836 pIsAdvanced) {
        // Adds the infinite-growth marker before the inherited lines.
        ColorfulTooltips.addUltimateInfiniteTooltip("Growth", pLevel, pTooltipComponents);
        super.method_7851(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
