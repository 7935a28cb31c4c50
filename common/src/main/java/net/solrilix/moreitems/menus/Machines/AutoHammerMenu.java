/*
 * Menu for the auto hammer on the tickable machine base menu, where only slot construction
 * differs. Both convenience constructors fill in the registered menu type: one resolves the block
 * entity from a block position read off the buffer in the player's world, the other receives it
 * directly.
 */
package net.solrilix.moreitems.menus.Machines;

import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2540;
import net.minecraft.class_3917;
import net.solrilix.moreitems.blockentities.Machines.AutoHammerBlockEntity;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.menus.Base.AbstractTickableMachineMenu;
import net.solrilix.moreitems.menus.Slots.SlotHammer;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class AutoHammerMenu extends AbstractTickableMachineMenu<AutoHammerBlockEntity> {

    public AutoHammerMenu(class_3917<?> menuType, int syncId, class_1661 playerInventory, AutoHammerBlockEntity autoHammer) {
        super(menuType, syncId, playerInventory, autoHammer);
    }

    public AutoHammerMenu(int syncId, class_1661 playerInventory, class_2540 buf) {
        // If the block entity at the read position is not of the expected type, this cast throws.
        this(MIMenus.AUTO_HAMMER_MENU.get(), syncId, playerInventory, (AutoHammerBlockEntity) getBlockEntity(playerInventory.field_7546, buf.method_10811()));
    }

    public AutoHammerMenu(int syncId, class_1661 playerInventory, AutoHammerBlockEntity be) {
        this(MIMenus.AUTO_HAMMER_MENU.get(), syncId, playerInventory, be);
    }

    @Override
    protected class_1735 createSlot(AutoHammerBlockEntity blockEntity, MISlotScreenInfo.SlotInfo slotInfo) {
        // Slot 1 is built as a hammer slot over the block entity's inventory, and any other index
        // falls back to the base slot.
        if (slotInfo.index == 1)
            return this.method_7621(new SlotHammer(blockEntity.getInventory(), slotInfo));
        return super.createSlot(blockEntity, slotInfo);
    }
}
