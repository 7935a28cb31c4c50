/*
 * Menu for the wither killer on the tickable machine base menu, overriding slot creation so one
 * inventory index holds a sword slot. The buffer constructor resolves the block entity from a
 * block position read off the packet in the player's world, and the direct constructor receives it
 * as given. Both supply the registered menu type.
 */
package net.solrilix.moreitems.menus.Machines;

import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2540;
import net.minecraft.class_3917;
import net.solrilix.moreitems.blockentities.Machines.WitherKillerBlockEntity;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.menus.Base.AbstractTickableMachineMenu;
import net.solrilix.moreitems.menus.Slots.SlotSword;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class WitherKillerMenu extends AbstractTickableMachineMenu<WitherKillerBlockEntity> {

    public WitherKillerMenu(class_3917<?> menuType, int syncId, class_1661 playerInventory, WitherKillerBlockEntity witherKiller) {
        super(menuType, syncId, playerInventory, witherKiller);
    }

    public WitherKillerMenu(int syncId, class_1661 playerInventory, class_2540 buf) {
        // The cast throws if the block entity at the read position is not a wither killer.
        this(MIMenus.WITHER_KILLER_MENU.get(), syncId, playerInventory, (WitherKillerBlockEntity) getBlockEntity(playerInventory.field_7546, buf.method_10811()));
    }

    public WitherKillerMenu(int syncId, class_1661 playerInventory, WitherKillerBlockEntity be) {
        this(MIMenus.WITHER_KILLER_MENU.get(), syncId, playerInventory, be);
    }

    @Override
    protected class_1735 createSlot(WitherKillerBlockEntity blockEntity, MISlotScreenInfo.SlotInfo slotInfo) {
        // Only index 8 is built as a sword slot over the block entity's inventory, and every other
        // index uses the base slot.
        if (slotInfo.index == 8)
            return this.method_7621(new SlotSword(blockEntity.getInventory(), slotInfo));
        else
            return super.createSlot(blockEntity, slotInfo);
    }
}
