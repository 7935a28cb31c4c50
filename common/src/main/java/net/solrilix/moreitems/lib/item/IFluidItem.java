/*
 * Reports an item's fluid, its capacity and its current amount.
 */
package net.solrilix.moreitems.lib.item;

import net.minecraft.class_3611;

public interface IFluidItem {
    class_3611 getFluid();
    int getCapacity();
    int getAmount();
}
