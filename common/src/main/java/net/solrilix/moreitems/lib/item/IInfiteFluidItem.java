/*
 * A fluid item that always reports itself as full: by default, getAmount returns getCapacity.
 */
package net.solrilix.moreitems.lib.item;

import net.minecraft.class_3611;

public interface IInfiteFluidItem {
    class_3611 getFluid();
    int getCapacity();
    default int getAmount() {
        return getCapacity();
    }
}
