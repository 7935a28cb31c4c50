/*
 * Auto grower block, which just passes MIBlockEntities.AUTO_GROWER_BE to the tickable machine base
 * and declares no other members.
 */
package net.solrilix.moreitems.blocks.Machines;

import net.solrilix.moreitems.blockentities.Machines.AutoGrowerBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractTickableMachineBlock;
import net.solrilix.moreitems.init.MIBlockEntities;

public class AutoGrowerBlock extends AbstractTickableMachineBlock<AutoGrowerBlockEntity, AutoGrowerBlock> {
    public AutoGrowerBlock() {super(MIBlockEntities.AUTO_GROWER_BE);}
}
