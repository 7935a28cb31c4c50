/*
 * Horizontally facing block with a RUNNING flag, backed by UpgraderBlockEntity. Breaking it adds
 * an item of this block carrying the block entity's saved tag to the drops, and placing a tagged
 * item loads that tag back, so the block entity's data travels with the item. Using the block
 * opens the block entity's menu, and when pLevel.f_46443_ is false a ticker forwards each tick to
 * UpgraderBlockEntity.tick.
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.solrilix.moreitems.blockentities.ModBlockEntities;
import net.solrilix.moreitems.blockentities.custom.UpgraderBlockEntity;

public class UpgraderBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Placement starts from the default state, so it is false there, and rotation leaves it
     * untouched; this class never sets it to true.
     */
    public static final BooleanProperty RUNNING = BooleanProperty.m_61465_("running");

    public UpgraderBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_));
        // The default state points NORTH with RUNNING false; both properties must be registered in
        // m_7926_ for this state to hold them.
        m_49959_(
                ((BlockState)this
                .f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH))
                .m_61124_(RUNNING, false)
        );
    }
    
    @SuppressWarnings("null")
    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pBuilder) {
        List<ItemStack> drops;
        Item bItem;
        ItemStack dropStack;
        UpgraderBlockEntity be;
        CompoundTag nbt;

        // Keeps the loot table's drops and appends one item of this block; the block entity's
        // saved data rides on that item only when the written tag is not empty.
        drops = super.m_49635_(pState, pBuilder);
        be = (UpgraderBlockEntity)pBuilder.m_287261_(LootContextParams.f_81462_);
        bItem = Item.m_41439_(this);
        dropStack = new ItemStack(bItem);
        nbt = new CompoundTag();
        be.m_183515_(nbt);
        if (!nbt.m_128456_()) {
            dropStack.m_41751_(nbt);
        }
        drops.add(dropStack);
        return drops;
    }

    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, LivingEntity pPlacer, ItemStack pStack) {
        super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);

        BlockEntity be;

        // An untagged stack skips the lookup, leaving the block entity with its constructed
        // defaults.
        if (pStack.m_41782_()) {
            be = pLevel.m_7702_(pPos);
            if (be instanceof UpgraderBlockEntity) {
                ((UpgraderBlockEntity)be).m_142466_(pStack.m_41783_());
            }
        }
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Built from the default state, so a freshly placed block has RUNNING false; FACING comes
        // from the context's m_8125_ direction passed through m_122424_.
        return (BlockState)((BlockState)this
                .m_49966_()
                .m_61124_(FACING, pContext.m_8125_().m_122424_()));
    }
    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Only FACING is turned by the rotation; RUNNING carries over unchanged.
        return (BlockState)pState.m_61124_(FACING, pRotation.m_55954_((Direction)pState.m_61143_(FACING)));
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Declares exactly the two properties used by the constructor, placement and rotation; a
        // property left out here could not be set on any state.
        pBuilder.m_61104_(new Property[]{FACING, RUNNING});
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer,
            InteractionHand pHand, BlockHitResult pHit) {

        if (!pLevel.f_46443_) {
            // Anything but an UpgraderBlockEntity at pPos, including none, throws; the
            // ServerPlayer cast relies on this branch being reached only when pLevel.f_46443_ is
            // false.
            BlockEntity entity = pLevel.m_7702_(pPos);
            
            if (entity instanceof UpgraderBlockEntity) {
                NetworkHooks.openScreen((ServerPlayer)pPlayer, (UpgraderBlockEntity)entity, pPos);
            }
            else throw new IllegalStateException("Our container provider is missing.");
        }
        
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    // #region Block Entity
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new UpgraderBlockEntity(pPos, pState);
    }

    @SuppressWarnings("null")
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState,
            BlockEntityType<T> pBlockEntityType) {
        // Levels with f_46443_ set get no ticker; elsewhere m_152132_ is given the requested type
        // and the registered UPGRADER_BLOCK_ENTITY type along with the forwarding lambda.
        if (pLevel.f_46443_) return null;

        return m_152132_(
            pBlockEntityType, ModBlockEntities.UPGRADER_BLOCK_ENTITY.get(),
                (level, pos, state, blockEntity) -> blockEntity.tick(level, pos, state, blockEntity)
        );
    }
    // #endregion
}
