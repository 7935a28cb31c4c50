/*
 * Defines a horizontally facing block whose work is done by an AutoHammerBlockEntity ticked only
 * on the server. The entity's data rides on the item: the drop code writes it into a tag on the
 * dropped stack, and placing that stack loads it back. A server-side right-click opens the
 * entity's screen.
 */
package net.solrilix.moreitems.block.custom;

import java.util.List;

import javax.annotation.Nullable;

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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.solrilix.moreitems.blockentities.ModBlockEntities;
import net.solrilix.moreitems.blockentities.custom.AutoHammerBlockEntity;

public class AutoHammerBlock extends BaseEntityBlock {
    /**
     * Reuses the shared horizontal facing property, so only four horizontal directions are valid.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty RUNNING = BooleanProperty.m_61465_("running");

    public AutoHammerBlock() {
		super(Properties.m_60926_(Blocks.f_50075_));
        // FACING and RUNNING already exist here because the superclass constructor registers them
        // through the method below.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(RUNNING, false));
    }

    @Override
    public List<ItemStack> m_49635_(BlockState blockState, LootParams.Builder builder) {
        List<ItemStack> stacks = super.m_49635_(blockState, builder);
        BlockEntity be = builder.m_287261_(LootContextParams.f_81462_);
        // The dropped block keeps the block entity's saved data
        ItemStack stack = new ItemStack(Item.m_41439_(this));
        // The cast assumes the loot parameters carry this block's own entity.
        CompoundTag savedData = new CompoundTag();
        ((AutoHammerBlockEntity)be).m_183515_(savedData);

        // An entity that writes nothing drops a stack without a tag.
        if(!savedData.m_128456_()) {
            stack.m_41751_(savedData);
        }

        stacks.add(stack);
        return stacks;
    }

    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, @Nullable LivingEntity pPlacer, ItemStack pStack) {
        super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);

        // Counterpart of the drop code: a tagged stack's data is loaded into the new entity, if it
        // has the right type.
        if(pStack.m_41782_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if(blockEntity instanceof AutoHammerBlockEntity) {
                ((AutoHammerBlockEntity) blockEntity).m_142466_(pStack.m_41783_());
            }
        }
    }

    @Override
    public RenderShape m_7514_(BlockState state){
        // BaseEntityBlock defaults to an invisible shape; this makes the block render from its
        // model.
        return RenderShape.MODEL;
    }
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only FACING comes from the placement context; RUNNING keeps its default.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }
    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // A north-facing block under a clockwise quarter turn ends up facing east.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Any property set in a state must be listed here, or setting it throws.
        pBuilder.m_61104_(FACING, RUNNING);
    }
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Server only, where the player can be cast to ServerPlayer; the position goes into the
        // screen-opening packet.
        if(!pLevel.f_46443_){
            BlockEntity entity = pLevel.m_7702_(pPos);
            if(entity instanceof AutoHammerBlockEntity) {
                NetworkHooks.openScreen(((ServerPlayer)pPlayer), (AutoHammerBlockEntity)entity, pPos);
            } else {
                // A missing block entity, or one of another type, is treated as an error here.
                throw new IllegalStateException("Our container provider is missing.");
            }


        }

        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new AutoHammerBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Client levels get no ticker, so ticking runs only on the server.
        if(pLevel.f_46443_){
            return null;
        }
        // The helper yields the ticker only when the requested type is the registered hammer
        // entity type.
        return m_152132_(pBlockEntityType, ModBlockEntities.AUTO_HAMMER_BLOCK_ENTITY.get(),
                (level, pos, state, blockEntity) -> blockEntity.tick(level, pos, state, blockEntity));
    }

}
