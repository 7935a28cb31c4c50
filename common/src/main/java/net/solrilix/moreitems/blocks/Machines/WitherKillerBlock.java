/*
 * Wither killer block, which only passes MIBlockEntities.WITHER_KILLER_BE to the tickable machine
 * base and adds no behavior of its own.
 */
package net.solrilix.moreitems.blocks.Machines;

import net.solrilix.moreitems.blockentities.Machines.WitherKillerBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractTickableMachineBlock;
import net.solrilix.moreitems.init.MIBlockEntities;

public class WitherKillerBlock extends AbstractTickableMachineBlock<WitherKillerBlockEntity, WitherKillerBlock> {
    public WitherKillerBlock() {
        super(MIBlockEntities.WITHER_KILLER_BE);
    }
}
