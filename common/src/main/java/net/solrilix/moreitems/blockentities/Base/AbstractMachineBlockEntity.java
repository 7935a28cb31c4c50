/*
 * Machine base whose slot layout and display name both come from an MISlotScreenInfo. The
 * constructor adds one inventory slot per entry in its slot list. The name is the translation key
 * block.moreitems.<name>.
 */
package net.solrilix.moreitems.blockentities.Base;

import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public abstract class AbstractMachineBlockEntity extends AbstractInvBlockEntity {
    public final MISlotScreenInfo slotScreenInfo;

    protected AbstractMachineBlockEntity(class_2591<?> blockEntityType, MISlotScreenInfo slotScreenInfo, class_2338 blockPos, class_2680 blockState) {
        super(blockEntityType, blockPos, blockState);
        this.slotScreenInfo = slotScreenInfo;
        inventory.add(slotScreenInfo.getSlots().size());
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.moreitems." + slotScreenInfo.getName());
    }
}
