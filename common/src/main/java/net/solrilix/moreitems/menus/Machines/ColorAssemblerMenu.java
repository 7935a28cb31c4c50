/*
 * Menu for the colour assembler that takes all of its behaviour, slots included, from the tickable
 * machine base menu. The buffer constructor reads a block position from the packet and casts the
 * block entity at that spot in the player's world, and the direct constructor hands its block
 * entity on with the registered menu type.
 */
package net.solrilix.moreitems.menus.Machines;

import net.minecraft.class_1661;
import net.minecraft.class_2540;
import net.minecraft.class_3917;
import net.solrilix.moreitems.blockentities.Machines.ColorAssemblerBlockEntity;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.menus.Base.AbstractTickableMachineMenu;

public class ColorAssemblerMenu extends AbstractTickableMachineMenu<ColorAssemblerBlockEntity> {

    public ColorAssemblerMenu(class_3917<?> menuType, int syncId, class_1661 playerInventory, ColorAssemblerBlockEntity colorAssembler) {
        super(menuType, syncId, playerInventory, colorAssembler);
    }

    public ColorAssemblerMenu(int syncId, class_1661 playerInventory, class_2540 buf) {
        this(MIMenus.COLOR_ASSEMBLER_MENU.get(), syncId, playerInventory, (ColorAssemblerBlockEntity) getBlockEntity(playerInventory.field_7546, buf.method_10811()));
    }

    public ColorAssemblerMenu(int syncId, class_1661 playerInventory, ColorAssemblerBlockEntity be) {
        this(MIMenus.COLOR_ASSEMBLER_MENU.get(), syncId, playerInventory, be);
    }
}
