/*
 * Menu for the fluid bucketer on the tickable machine base menu, with its own bucket slots at the
 * first two inventory indices. The buffer constructor finds the block entity from a block position
 * read off the packet in the player's world. The direct constructor takes it as given, and both
 * supply the registered menu type.
 */
package net.solrilix.moreitems.menus.Machines;

import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2540;
import net.minecraft.class_3917;
import net.solrilix.moreitems.blockentities.Machines.FluidBucketerBlockEntity;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.menus.Base.AbstractTickableMachineMenu;
import net.solrilix.moreitems.menus.Slots.SlotBucket;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class FluidBucketerMenu extends AbstractTickableMachineMenu<FluidBucketerBlockEntity> {

    public FluidBucketerMenu(class_3917<?> menuType, int syncId, class_1661 playerInventory, FluidBucketerBlockEntity fluidBucketer) {
        super(menuType, syncId, playerInventory, fluidBucketer);
    }

    public FluidBucketerMenu(int syncId, class_1661 playerInventory, class_2540 buf) {
        // A block entity of another type at the read position makes this cast throw.
        this(MIMenus.FLUID_BUCKETER_MENU.get(), syncId, playerInventory, (FluidBucketerBlockEntity) getBlockEntity(playerInventory.field_7546, buf.method_10811()));
    }

    public FluidBucketerMenu(int syncId, class_1661 playerInventory, FluidBucketerBlockEntity be) {
        this(MIMenus.FLUID_BUCKETER_MENU.get(), syncId, playerInventory, be);
    }

    @Override
    protected class_1735 createSlot(FluidBucketerBlockEntity blockEntity, MISlotScreenInfo.SlotInfo slotInfo) {
        // Indices 1 and 0 are both bucket slots that differ only by the boolean flag, true for 1
        // and false for 0, and what that flag changes is decided inside SlotBucket. Every other
        // index falls back to the base slot.
        if (slotInfo.index == 1)
            return this.method_7621(new SlotBucket(blockEntity.getInventory(), slotInfo, true));
        else if (slotInfo.index == 0)
            return this.method_7621(new SlotBucket(blockEntity.getInventory(), slotInfo, false));
        else
            return super.createSlot(blockEntity, slotInfo);
    }
}
