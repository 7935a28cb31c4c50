/*
 * Carries a storage box's inventory list and type to StorageBoxTooltipComponent; the constructor
 * stores the given list reference and the getter returns that same reference.
 */
package net.solrilix.moreitems.tooltips;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_5632;
import net.solrilix.moreitems.utils.StorageBoxTypes;

public class StorageBoxTooltipData implements class_5632 {

    private final class_2371<class_1799> inventory;
    private final StorageBoxTypes type;

    public StorageBoxTooltipData(class_2371<class_1799> pInventory, StorageBoxTypes pType) {
        this.inventory = pInventory;
        this.type = pType;
    }

    public class_2371<class_1799> getInventory() {
        return inventory;
    }

    public StorageBoxTypes getType() {
        return type;
    }
}
