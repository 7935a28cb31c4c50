/*
 * Defines a rotatable machine block whose block entity data is saved onto the dropped item and
 * restored on placement. Breaking the block writes the entity's data into a tag on the extra
 * dropped item, and placing a tagged item hands that tag to the new entity. Using the block opens
 * the entity's screen for a ServerPlayer, and a ticker forwards ticks to the entity's tick method
 * except where m_5776_ is true. It has only a FACING property.
 */
package net.solrilix.moreitems.block.custom;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.solrilix.moreitems.blockentities.ModBlockEntities;
import net.solrilix.moreitems.blockentities.custom.DataEncoderBlockEntity;

public class DataEncoderBlock extends BaseEntityBlock {

    /**
     * Shared horizontal facing property; placement and rotation set it.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public DataEncoderBlock() {
        // Base behaviour is copied from Blocks.f_50075_; unlike the other machines here, no
        // default state is registered in the constructor.
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_));
    }

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pBuilder) {
        // One extra stack of this block's item is added to whatever the superclass drops.
        List<ItemStack> drops = super.m_49635_(pState,pBuilder);
        // The block entity from the loot parameters is cast below without a check, so it must be a
        // DataEncoderBlockEntity.
        BlockEntity blockEntity = pBuilder.m_287261_(LootContextParams.f_81462_);
        ItemStack droppedItem = new ItemStack(Item.m_41439_(this));

        CompoundTag tag = new CompoundTag();
        ((DataEncoderBlockEntity)blockEntity).m_183515_(tag);

        // An empty tag is left off so the dropped item stays plain.
        if (!tag.m_128456_()) {

            droppedItem.m_41751_(tag);
        }
        drops.add(droppedItem);

        return drops;
    }

    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, LivingEntity pPlacer, ItemStack pStack) {
        super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);

        // Only a stack with a tag restores data into the placed entity.
        if (pStack.m_41782_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            // A block entity of another type at this position is skipped.
            if (blockEntity instanceof DataEncoderBlockEntity) {
                ((DataEncoderBlockEntity)blockEntity).m_142466_(pStack.m_41783_());
            }
        }
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Facing is the placement context's direction passed through m_122424_.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Applies the Rotation to the current facing.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // FACING is the only state property, so every state of this block differs only by facing.
        pBuilder.m_61104_(FACING);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Screen opening and the ServerPlayer cast happen only where f_46443_ is false.
        if(!pLevel.f_46443_) {
            BlockEntity entity = pLevel.m_7702_(pPos);

            if(entity instanceof DataEncoderBlockEntity) {
                NetworkHooks.openScreen(((ServerPlayer)pPlayer), (DataEncoderBlockEntity)entity, pPos);
            } else {
                // A wrong or missing block entity at this position stops the interaction with an
                // exception.
                throw new IllegalStateException("Our container provider is missing.");
            }
        }
        // The result is chosen from m_5776_ so each side answers the same use.
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new DataEncoderBlockEntity(pPos, pState);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Returning null means the entity gets no ticks where m_5776_ is true.
        if (pLevel.m_5776_()) {
            return null;
        }

        // m_152132_ returns the ticker only when the requested type matches
        // DATA_ENCODER_BLOCK_ENTITY; otherwise the entity of that type is not ticked by this
        // block.
        return m_152132_(pBlockEntityType, ModBlockEntities.DATA_ENCODER_BLOCK_ENTITY.get(),
                ((pLevel1, pPos, pState1, pBlockEntity) -> pBlockEntity.tick(pLevel1, pPos, pState1, pBlockEntity)));
    }
}
