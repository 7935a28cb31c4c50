/*
 * A single-stack wrench item whose only addition is its tooltip. The tooltip puts a rotate hint
 * and a break hint before the inherited lines.
 */
package net.solrilix.moreitems.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class WrenchItem extends MIItem {
    public WrenchItem() {
        super(1);
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pLevel, List<class_2561> pTooltipComponents, class_1836 pFlag) {
        // Tooltips
        pTooltipComponents.add(class_2561.method_43470("Click on a machine to ROTATE").method_27692(class_124.field_1078));
        pTooltipComponents.add(class_2561.method_43470("Shift + Click on a machine to BREAK").method_27692(class_124.field_1061));
        super.method_7851(pStack, pLevel, pTooltipComponents, pFlag);
    }
}
