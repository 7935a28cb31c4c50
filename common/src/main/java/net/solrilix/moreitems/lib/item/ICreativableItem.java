/*
 * Lets an item build an upgraded stack for a given item.
 */
package net.solrilix.moreitems.lib.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public interface ICreativableItem {
    class_1799 getUpgradedCreativeItemStack(class_1792 item);
}
