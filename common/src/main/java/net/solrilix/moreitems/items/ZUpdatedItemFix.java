/*
 * An item that marks a stack as outdated. Its tooltip shows an error and a prompt, and using it
 * replaces the held stack with the current item it maps to. Only the registered ZFIX wooden size
 * card has a mapping, and any other instance falls back to the default use behaviour.
 */
package net.solrilix.moreitems.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_4174;
import net.solrilix.moreitems.init.MIItems;

public class ZUpdatedItemFix extends class_1792 {
    /**
     * The other constructors all route here, building properties for the default case, a stack
     * size or a food setting.
     */
    public ZUpdatedItemFix(class_1792.class_1793 properties) {
        super(properties);
    }

    public ZUpdatedItemFix() {
        this(new class_1793());
    }

    public ZUpdatedItemFix(int stackSize){
        this(new class_1792.class_1793().method_7889(stackSize));
    }

    public ZUpdatedItemFix(class_4174 foodProperties){
        this(new class_1792.class_1793().method_19265(foodProperties));
    }

    @Override
    public void method_7851(class_1799 itemStack, class_1937 level, List<class_2561> list, class_1836 tooltipFlag) {
        // The error lines are added before the inherited tooltip so they show first.
        list.add(class_2561.method_43470("ERROR: ITEM UPDATED").method_27692(class_124.field_1061));
        list.add(class_2561.method_43470("CLICK TO FIX!").method_27692(class_124.field_1060));
        super.method_7851(itemStack, level, list, tooltipFlag);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 interactionHand) {
        // An identity check against the registered ZFIX card decides the swap. The new stack has a
        // count of 1 however many were held, so 5 held become 1. The result carries the newly
        // placed stack.
        if (MIItems.ZFIX_UPGRADE_CARD_SIZE_WOODEN.get().equals(this)) {
            player.method_6122(interactionHand, new class_1799(MIItems.UPGRADE_CARD_SIZE_WOODEN.get()));
            return class_1271.method_22427(player.method_5998(interactionHand));
        }
        return super.method_7836(level, player, interactionHand);
    }
}
