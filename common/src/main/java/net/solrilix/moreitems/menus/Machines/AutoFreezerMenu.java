/*
 * Menu for the auto freezer built on the tickable machine base menu, overriding only slot creation
 * so one slot gets freezer-specific behaviour. The buffer constructor reads a block position and
 * looks up the block entity there in the player's world, while the other convenience constructor
 * takes the block entity as given.
 */
package net.solrilix.moreitems.menus.Machines;

import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2540;
import net.minecraft.class_3917;
import net.solrilix.moreitems.blockentities.Machines.AutoFreezerBlockEntity;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.menus.Base.AbstractTickableMachineMenu;
import net.solrilix.moreitems.menus.Slots.SlotFreezer;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class AutoFreezerMenu extends AbstractTickableMachineMenu<AutoFreezerBlockEntity> {

    public AutoFreezerMenu(class_3917<?> menuType, int syncId, class_1661 playerInventory, AutoFreezerBlockEntity autoFreezer) {
        super(menuType, syncId, playerInventory, autoFreezer);
    }

    public AutoFreezerMenu(int syncId, class_1661 playerInventory, class_2540 buf) {
        // A block entity of a different type at the read position makes this cast throw.
        this(MIMenus.AUTO_FREEZER_MENU.get(), syncId, playerInventory, (AutoFreezerBlockEntity) getBlockEntity(playerInventory.field_7546, buf.method_10811()));
    }

    public AutoFreezerMenu(int syncId, class_1661 playerInventory, AutoFreezerBlockEntity be) {
        this(MIMenus.AUTO_FREEZER_MENU.get(), syncId, playerInventory, be);
    }

    @Override
    protected class_1735 createSlot(AutoFreezerBlockEntity blockEntity, MISlotScreenInfo.SlotInfo slotInfo) {
        // Only index 1 becomes a freezer slot, and the rest go through the base createSlot
        // unchanged.
        if (slotInfo.index == 1)
            return this.method_7621(new SlotFreezer(blockEntity.getInventory(), slotInfo));
        return super.createSlot(blockEntity, slotInfo);
    }
}
