/*
 * Data encoder screen: it extends AbstractMachineScreen directly, so it gets neither the energy
 * widget nor the tickable progress display, and it adds nothing of its own.
 */
package net.solrilix.moreitems.screens.Machines;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.solrilix.moreitems.blockentities.Machines.DataEncoderBlockEntity;
import net.solrilix.moreitems.menus.Machines.DataEncoderMenu;
import net.solrilix.moreitems.screens.Base.AbstractMachineScreen;

public class DataEncoderScreen extends AbstractMachineScreen<DataEncoderMenu, DataEncoderBlockEntity> {
    public DataEncoderScreen(DataEncoderMenu menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
    }
}
