/*
 * Upgrader block, which just hands MIBlockEntities.UPGRADER_BE to the tickable machine base and
 * declares no other members.
 */
package net.solrilix.moreitems.blocks.Machines;

import net.solrilix.moreitems.blockentities.Machines.UpgraderBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractTickableMachineBlock;
import net.solrilix.moreitems.init.MIBlockEntities;

public class UpgraderBlock extends AbstractTickableMachineBlock<UpgraderBlockEntity, UpgraderBlock> {
    public UpgraderBlock() {super(MIBlockEntities.UPGRADER_BE);}
}
