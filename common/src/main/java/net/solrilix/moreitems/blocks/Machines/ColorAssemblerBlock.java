/*
 * Color assembler block, which just hands MIBlockEntities.COLOR_ASSEMBLER_BE to the tickable
 * machine base and declares nothing else of its own.
 */
package net.solrilix.moreitems.blocks.Machines;

import net.solrilix.moreitems.blockentities.Machines.ColorAssemblerBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractTickableMachineBlock;
import net.solrilix.moreitems.init.MIBlockEntities;

public class ColorAssemblerBlock extends AbstractTickableMachineBlock<ColorAssemblerBlockEntity, ColorAssemblerBlock> {
    public ColorAssemblerBlock() {
        super(MIBlockEntities.COLOR_ASSEMBLER_BE);
    }
}
