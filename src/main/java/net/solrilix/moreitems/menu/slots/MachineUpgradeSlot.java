/*
 * A SlotItemHandler over one index of an IItemHandler that shows a machine upgrade card icon while
 * empty.
 */
package net.solrilix.moreitems.menu.slots;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class MachineUpgradeSlot extends SlotItemHandler {

    public MachineUpgradeSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(itemHandler, index, xPosition, yPosition);
        // Only the empty-slot background is set here; which items fit is left to SlotItemHandler
        // and the handler.
        this.setBackground(InventoryMenu.f_39692_, new ResourceLocation("moreitems", "slot/empty_machine_upgrade_card_slot"));
    }
}
