/*
 * Adds no behaviour of its own. It narrows the block entity type to tickable machines and passes
 * everything to AbstractMachineMenu.
 */
package net.solrilix.moreitems.menus.Base;

import net.minecraft.class_1661;
import net.minecraft.class_3917;
import net.solrilix.moreitems.blockentities.Base.AbstractTickableMachineBlockEntity;

public abstract class AbstractTickableMachineMenu<BE extends AbstractTickableMachineBlockEntity> extends AbstractMachineMenu<BE>{
    protected AbstractTickableMachineMenu(class_3917<?> menuType, int containerId, class_1661 inventory, BE blockEntity) {
        super(menuType, containerId, inventory, blockEntity);
    }

}
