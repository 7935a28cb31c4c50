/*
 * Base block for the storage boxes: it takes its properties from Blocks.f_50087_, answers the
 * shape query with one fixed VoxelShape for every state and renders through its model. Subclasses
 * such as DiamondStorageBoxBlock replace the block-entity factory with one that builds their own
 * block entity.
 */
package net.solrilix.moreitems.block.custom.StorageBox;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class AbstractStorageBoxBlock extends BaseEntityBlock {
    /**
     * One instance shared by every box block; m_5940_ returns it whatever the state, position or
     * context.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(2, 0, 2, 14, 14, 14);

    public AbstractStorageBoxBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50087_));
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos,
            CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        throw new UnsupportedOperationException("Unimplemented method 'newBlockEntity'");
    }
}
