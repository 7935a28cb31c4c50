/*
 * Fabric-side tool item that answers getRecipeRemainder by passing each stack to the shared
 * getRecipeRemainingItem.
 */
package net.solrilix.moreitems.fabric.env.item;

import net.minecraft.class_1799;
import net.solrilix.moreitems.items.ToolItem;

public class FabricToolItem extends ToolItem {
    public FabricToolItem(ToolTypes pType) {
        super(pType);
    }
    public class_1799 getRecipeRemainder(class_1799 stack) {
        return getRecipeRemainingItem(stack);
    }
}
