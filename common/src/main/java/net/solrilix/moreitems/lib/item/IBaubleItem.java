/*
 * Lets an item run per-tick logic for a stack held by an entity.
 */
package net.solrilix.moreitems.lib.item;

import net.minecraft.class_1297;
import net.minecraft.class_1799;

public interface IBaubleItem {
    void baubleTick(class_1799 stack, class_1297 entity);
}
