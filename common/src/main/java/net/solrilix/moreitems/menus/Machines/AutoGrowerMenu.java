/*
 * Menu for the auto grower that adds nothing to the tickable machine base menu, so all of its
 * slots come from the base createSlot. The buffer constructor reads a block position and casts the
 * block entity found there in the player's world, and the other constructor passes its block
 * entity straight through with the registered menu type.
 */
package net.solrilix.moreitems.menus.Machines;

import net.minecraft.class_1661;
import net.minecraft.class_2540;
import net.minecraft.class_3917;
import net.solrilix.moreitems.blockentities.Machines.AutoGrowerBlockEntity;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.menus.Base.AbstractTickableMachineMenu;

public class AutoGrowerMenu extends AbstractTickableMachineMenu<AutoGrowerBlockEntity> {

    public AutoGrowerMenu(class_3917<?> menuType, int syncId, class_1661 playerInventory, AutoGrowerBlockEntity autoGrower) {
        super(menuType, syncId, playerInventory, autoGrower);
    }

    public AutoGrowerMenu(int syncId, class_1661 playerInventory, class_2540 buf) {
        this(MIMenus.AUTO_GROWER_MENU.get(), syncId, playerInventory, (AutoGrowerBlockEntity) getBlockEntity(playerInventory.field_7546, buf.method_10811()));
    }

    public AutoGrowerMenu(int syncId, class_1661 playerInventory, AutoGrowerBlockEntity be) {
        this(MIMenus.AUTO_GROWER_MENU.get(), syncId, playerInventory, be);
    }
}
