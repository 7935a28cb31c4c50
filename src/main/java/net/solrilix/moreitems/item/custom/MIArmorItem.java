/*
 * Armor item built from a given material and slot type with default item settings, whose tooltip
 * adds a green "Usage" line for remaining durability ahead of the inherited tooltip lines.
 */
package net.solrilix.moreitems.item.custom;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2583;

public class MIArmorItem extends class_1738 {
    public MIArmorItem(class_1741 pMaterial, class_1738.class_8051 pType) {
        super(pMaterial, pType, new class_1792.class_1793());
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pLevel, List<class_2561> pTooltip, class_1836 pContext) {
        // Maximum damage minus damage taken, so a piece with 400 maximum and 150 taken shows 250.
        int usage = pStack.method_7936() - pStack.method_7919();
        pTooltip.add(class_2561.method_43470("Usage: " + usage).method_10862(class_2583.field_24360.method_10977(class_124.field_1060)));
        super.method_7851(pStack, pLevel, pTooltip, pContext);
    }
}
