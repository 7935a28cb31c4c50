/*
 * Menu for the auto crusher that hands its setup to the tickable machine base menu and changes
 * only how slots are built. The two shorter constructors supply the registered menu type: one
 * finds the block entity from a position read off the buffer, the other takes it directly.
 */
package net.solrilix.moreitems.menus.Machines;

import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2540;
import net.minecraft.class_3917;
import net.solrilix.moreitems.blockentities.Machines.AutoCrusherBlockEntity;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.menus.Base.AbstractTickableMachineMenu;
import net.solrilix.moreitems.menus.Slots.SlotCrusher;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class AutoCrusherMenu extends AbstractTickableMachineMenu<AutoCrusherBlockEntity> {

    public AutoCrusherMenu(class_3917<?> menuType, int syncId, class_1661 playerInventory, AutoCrusherBlockEntity autoCrusher) {
        super(menuType, syncId, playerInventory, autoCrusher);
    }

    public AutoCrusherMenu(int syncId, class_1661 playerInventory, class_2540 buf) {
        // The cast throws if the block entity found at the position read from the buffer is of
        // another type.
        this(MIMenus.AUTO_CRUSHER_MENU.get(), syncId, playerInventory, (AutoCrusherBlockEntity) getBlockEntity(playerInventory.field_7546, buf.method_10811()));
    }

    public AutoCrusherMenu(int syncId, class_1661 playerInventory, AutoCrusherBlockEntity be) {
        this(MIMenus.AUTO_CRUSHER_MENU.get(), syncId, playerInventory, be);
    }

    @Override
    protected class_1735 createSlot(AutoCrusherBlockEntity blockEntity, MISlotScreenInfo.SlotInfo slotInfo) {
        // Index 1 gets a crusher slot tied to the block entity's inventory, and every other index
        // keeps the slot the base menu would build.
        if (slotInfo.index == 1)
            return this.method_7621(new SlotCrusher(blockEntity.getInventory(), slotInfo));
        return super.createSlot(blockEntity, slotInfo);
    }
}
