/*
 * Auto freezer block, which only hands MIBlockEntities.AUTO_FREEZER_BE to the tickable machine
 * base and defines nothing further itself.
 */
package net.solrilix.moreitems.blocks.Machines;

import net.solrilix.moreitems.blockentities.Machines.AutoFreezerBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractTickableMachineBlock;
import net.solrilix.moreitems.init.MIBlockEntities;

public class AutoFreezerBlock extends AbstractTickableMachineBlock<AutoFreezerBlockEntity, AutoFreezerBlock> {
    public AutoFreezerBlock() {
        super(MIBlockEntities.AUTO_FREEZER_BE);
    }
}
