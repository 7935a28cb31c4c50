/*
 * Upgrader screen: it adds no layout of its own and takes the energy widget, empty-energy icon and
 * progress arrow unchanged from AbstractTickableMachineScreen.
 */
package net.solrilix.moreitems.screens.Machines;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.solrilix.moreitems.blockentities.Machines.UpgraderBlockEntity;
import net.solrilix.moreitems.menus.Machines.UpgraderMenu;
import net.solrilix.moreitems.screens.Base.AbstractTickableMachineScreen;

public class UpgraderScreen extends AbstractTickableMachineScreen<UpgraderMenu, UpgraderBlockEntity> {
    public UpgraderScreen(UpgraderMenu menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
    }
}
