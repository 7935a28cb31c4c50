/*
 * Defines a reusable crop block whose seed item is supplied at construction, with a fixed age
 * property and limit. Each instance takes its properties from Blocks.f_50092_ and looks up its
 * seed item through the supplier on every call to m_6404_.
 */
package net.solrilix.moreitems.block.custom;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class MICropBlock extends CropBlock {

    /**
     * Reported by m_7419_ as the age limit; it is not derived from AGE, so the two agree only if
     * kept in step by hand.
     */
    public static final int MAX_AGE = 7;
    public static final IntegerProperty AGE = BlockStateProperties.f_61409_;
    /**
     * Kept as a supplier so the seed item is fetched when m_6404_ runs, not when the block is
     * built.
     */
    private final Supplier<Item> seedSupplier;

    public MICropBlock(Supplier<Item> seedSupplier)
    {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_));
        this.seedSupplier = seedSupplier;
    }

    @Override
    protected IntegerProperty m_7959_() {
        return AGE;
    }

    @Override
    protected ItemLike m_6404_() {
        // Calls the supplier each time, so it must already be able to return the item whenever
        // this runs.
        return seedSupplier.get();
    }

    @Override
    public int m_7419_() {
        return MAX_AGE;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Declares AGE, the same property m_7959_ returns, so the state holds the crop's age.
        pBuilder.m_61104_(AGE);
    }
}
