/*
 * Defines a rotatable machine block whose data travels with its item and whose block entity opens
 * a menu when used. Breaking the block writes the block entity's data into a tag on the dropped
 * item, and placing that item passes the tag back into the new block entity, so the data survives
 * the round trip. Using the block opens the block entity's screen for a ServerPlayer, and a ticker
 * forwards each tick to the entity's own tick method, except where m_5776_ is true.
 */
package net.solrilix.moreitems.block.custom;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.solrilix.moreitems.blockentities.ModBlockEntities;
import net.solrilix.moreitems.blockentities.custom.ColorAssemblerBlockEntity;

public class ColorAssemblerBlock extends BaseEntityBlock {

    /**
     * Shared horizontal facing property; placement and rotation both set it.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Declared with a default of false, and nothing in this class changes it afterwards.
     */
    public static final BooleanProperty RUNNING = BooleanProperty.m_61465_("running");

    public ColorAssemblerBlock() {
        // Takes its base behaviour by copying the properties of Blocks.f_50075_.
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_));
        // The default state starts facing NORTH and not running; both properties must be declared
        // in m_7926_ for these with-calls to apply.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(RUNNING, false));
    }

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pBuilder) {
        // The block's own item is appended to the drops the superclass already produced, so the
        // list gets one extra stack.
        List<ItemStack> drops = super.m_49635_(pState,pBuilder);
        // The block entity is read from the loot parameters and cast below with no type check, so
        // it must be a ColorAssemblerBlockEntity.
        BlockEntity blockEntity = pBuilder.m_287261_(LootContextParams.f_81462_);
        ItemStack droppedItem = new ItemStack(Item.m_41439_(this));

        CompoundTag tag = new CompoundTag();
        ((ColorAssemblerBlockEntity)blockEntity).m_183515_(tag);

        // A tag that is still empty is not attached, so a block with nothing stored drops a plain
        // item that stacks with others.
        if (!tag.m_128456_()) {

            droppedItem.m_41751_(tag);
        }
        drops.add(droppedItem);

        return drops;
    }

    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, LivingEntity pPlacer, ItemStack pStack) {
        super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);

        // Only a stack carrying a tag, such as one produced by m_49635_ above, restores data;
        // plain items leave the new entity as constructed.
        if (pStack.m_41782_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            // The type check skips restoring if the entity at the position is something else.
            if (blockEntity instanceof ColorAssemblerBlockEntity) {
                ((ColorAssemblerBlockEntity)blockEntity).m_142466_(pStack.m_41783_());
            }
        }
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Facing comes from the placement context's direction passed through m_122424_; RUNNING
        // keeps its default.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Rotating the block turns the stored facing by the same Rotation.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties must be listed here, or the default state set in the constructor could
        // not hold them.
        pBuilder.m_61104_(FACING, RUNNING);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The ServerPlayer cast and screen opening run only in this branch, where f_46443_ is
        // false.
        if(!pLevel.f_46443_) {
            BlockEntity entity = pLevel.m_7702_(pPos);

            if(entity instanceof ColorAssemblerBlockEntity) {
                NetworkHooks.openScreen(((ServerPlayer)pPlayer), (ColorAssemblerBlockEntity)entity, pPos);
            } else {
                // Any other block entity at this position is treated as a broken state rather than
                // ignored.
                throw new IllegalStateException("Our container provider is missing.");
            }
        }
        // The result depends on m_5776_ of the level, so both sides return from the same call.
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new ColorAssemblerBlockEntity(pPos, pState);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // With no ticker here, the block entity never ticks where m_5776_ is true.
        if (pLevel.m_5776_()) {
            return null;
        }

        // m_152132_ yields a ticker only when the requested type equals the registered
        // COLOR_ASSEMBLER_BLOCK_ENTITY type; the lambda passes the entity to its own tick as the
        // last argument too.
        return m_152132_(pBlockEntityType, ModBlockEntities.COLOR_ASSEMBLER_BLOCK_ENTITY.get(),
                ((pLevel1, pPos, pState1, pBlockEntity) -> pBlockEntity.tick(pLevel1, pPos, pState1, pBlockEntity)));
    }
}
