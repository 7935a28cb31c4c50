/*
 * Menu for the upgrader that relies wholly on the tickable machine base menu for its slots and
 * behaviour. The buffer constructor reads a block position and casts the block entity found there
 * in the player's world, while the other constructor passes its block entity through with the
 * registered menu type.
 */
package net.solrilix.moreitems.menus.Machines;

import net.minecraft.class_1661;
import net.minecraft.class_2540;
import net.minecraft.class_3917;
import net.solrilix.moreitems.blockentities.Machines.UpgraderBlockEntity;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.menus.Base.AbstractTickableMachineMenu;

public class UpgraderMenu extends AbstractTickableMachineMenu<UpgraderBlockEntity> {

    public UpgraderMenu(class_3917<?> menuType, int syncId, class_1661 playerInventory, UpgraderBlockEntity upgrader) {
        super(menuType, syncId, playerInventory, upgrader);
    }

    public UpgraderMenu(int syncId, class_1661 playerInventory, class_2540 buf) {
        this(MIMenus.UPGRADER_MENU.get(), syncId, playerInventory, (UpgraderBlockEntity) getBlockEntity(playerInventory.field_7546, buf.method_10811()));
    }

    public UpgraderMenu(int syncId, class_1661 playerInventory, UpgraderBlockEntity be) {
        this(MIMenus.UPGRADER_MENU.get(), syncId, playerInventory, be);
    }
}
