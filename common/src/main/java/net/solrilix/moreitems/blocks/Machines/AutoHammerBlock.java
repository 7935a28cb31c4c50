/*
 * Auto hammer block, which only passes MIBlockEntities.AUTO_HAMMER_BE to the tickable machine base
 * and adds no behavior of its own.
 */
package net.solrilix.moreitems.blocks.Machines;

import net.solrilix.moreitems.blockentities.Machines.AutoHammerBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractTickableMachineBlock;
import net.solrilix.moreitems.init.MIBlockEntities;

public class AutoHammerBlock extends AbstractTickableMachineBlock<AutoHammerBlockEntity, AutoHammerBlock> {
    public AutoHammerBlock() {
        super(MIBlockEntities.AUTO_HAMMER_BE);
    }
}
