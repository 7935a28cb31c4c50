/*
 * Pairs a storage box inventory with its box type so StorageBoxTooltipComponent can size and fill
 * the grid; both are stored as given, with no checks.
 */
package net.solrilix.moreitems.tooltip;

import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.blockentities.handler.StorageBoxItemStackHandler;

public class StorageBoxTooltipData implements TooltipComponent {
    private final StorageBoxItemStackHandler inventory;
    /**
     * Unlike inventory, this field is not final and is visible within the package.
     */
    EStorageBoxTypes type;

    public StorageBoxTooltipData(StorageBoxItemStackHandler pInventory, EStorageBoxTypes pType) {
        this.inventory = pInventory;
        this.type = pType;
    }

    public StorageBoxItemStackHandler getInventory() {
        return this.inventory;
    }

    public EStorageBoxTypes getType() {
        return this.type;
    }
}
