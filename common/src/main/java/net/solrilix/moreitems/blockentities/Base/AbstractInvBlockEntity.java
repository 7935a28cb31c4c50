/*
 * Base for block entities that own an inventory: implementing IInvBlockEntity makes the base class
 * link, save and load the inventory, and each slot change is forwarded to contentsChanged.
 */
package net.solrilix.moreitems.blockentities.Base;

import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.solrilix.moreitems.lib.blockentity.IInvBlockEntity;

public abstract class AbstractInvBlockEntity extends AbstractBaseBlockEntity implements IInvBlockEntity {
    public AbstractInvBlockEntity(class_2591<?> blockEntityType, class_2338 blockPos, class_2680 blockState) {
        super(blockEntityType, blockPos, blockState);
    }

    @Override
    public void onSlotChanged(int slot) {
        contentsChanged();
    }
}
