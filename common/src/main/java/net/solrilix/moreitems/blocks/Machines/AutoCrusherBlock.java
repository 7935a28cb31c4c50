/*
 * Auto crusher block, which only passes MIBlockEntities.AUTO_CRUSHER_BE to the tickable machine
 * base and adds no behavior of its own.
 */
package net.solrilix.moreitems.blocks.Machines;

import net.solrilix.moreitems.blockentities.Machines.AutoCrusherBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractTickableMachineBlock;
import net.solrilix.moreitems.init.MIBlockEntities;

public class AutoCrusherBlock extends AbstractTickableMachineBlock<AutoCrusherBlockEntity, AutoCrusherBlock> {
    public AutoCrusherBlock() {
        super(MIBlockEntities.AUTO_CRUSHER_BE);
    }
}
