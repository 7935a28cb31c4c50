/*
 * Fluid bucketer block, which only passes MIBlockEntities.FLUID_BUCKETER_BE to the tickable
 * machine base and adds no behavior of its own.
 */
package net.solrilix.moreitems.blocks.Machines;

import net.solrilix.moreitems.blockentities.Machines.FluidBucketerBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractTickableMachineBlock;
import net.solrilix.moreitems.init.MIBlockEntities;

public class FluidBucketerBlock extends AbstractTickableMachineBlock<FluidBucketerBlockEntity, FluidBucketerBlock> {
    public FluidBucketerBlock() {super(MIBlockEntities.FLUID_BUCKETER_BE);}
}
