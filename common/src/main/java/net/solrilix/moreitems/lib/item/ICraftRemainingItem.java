/*
 * Lets an item choose which stack it leaves behind after crafting.
 */
package net.solrilix.moreitems.lib.item;

import net.minecraft.class_1799;

public interface ICraftRemainingItem {
    class_1799 getRecipeRemainingItem(class_1799 stack);
}
