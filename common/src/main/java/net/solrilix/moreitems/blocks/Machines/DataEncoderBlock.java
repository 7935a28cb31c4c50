/*
 * Data encoder block, which builds on AbstractMachineBlock rather than the tickable base and only
 * passes MIBlockEntities.DATA_ENCODER_BE to it.
 */
package net.solrilix.moreitems.blocks.Machines;

import net.solrilix.moreitems.blockentities.Machines.DataEncoderBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractMachineBlock;
import net.solrilix.moreitems.init.MIBlockEntities;

public class DataEncoderBlock extends AbstractMachineBlock<DataEncoderBlockEntity, DataEncoderBlock> {
    public DataEncoderBlock() {
        super(MIBlockEntities.DATA_ENCODER_BE);
    }
}
