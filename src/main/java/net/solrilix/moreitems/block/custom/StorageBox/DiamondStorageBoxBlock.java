/*
 * Diamond storage box whose block entity keeps its data across being broken and placed again: the
 * drop list gains a box item carrying the block entity's saved tag, and placing such an item loads
 * that tag back into the new block entity. Using the block opens the block entity's menu through
 * NetworkHooks, and when pLevel.f_46443_ is false a ticker forwards each tick to the block
 * entity's own tick method.
 */
package net.solrilix.moreitems.block.custom.StorageBox;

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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.solrilix.moreitems.blockentities.ModBlockEntities;
import net.solrilix.moreitems.blockentities.custom.StorageBox.DiamondStorageBoxBlockEntity;

public class DiamondStorageBoxBlock extends AbstractStorageBoxBlock {
    
    @SuppressWarnings("null")
    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pBuilder) {
        List<ItemStack> drops;
        Item bItem;
        ItemStack dropStack;
        DiamondStorageBoxBlockEntity be;
        CompoundTag nbt;

        // Whatever the loot table yields is kept, and the tagged box item is appended after it, so
        // the returned list holds the parent's drops plus that one stack.
        drops = super.m_49635_(pState, pBuilder);
        be = (DiamondStorageBoxBlockEntity)pBuilder.m_287261_(LootContextParams.f_81462_);
        bItem = Item.m_41439_(this);
        dropStack = new ItemStack(bItem);
        nbt = new CompoundTag();
        // The block entity writes into a fresh tag; an empty result leaves the dropped item
        // untagged, so it stacks with plain box items.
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

        // Only tagged stacks restore data; a plain item leaves the new block entity as its
        // constructor made it.
        if (pStack.m_41782_()) {
            be = pLevel.m_7702_(pPos);
            if (be instanceof DiamondStorageBoxBlockEntity) {
                ((DiamondStorageBoxBlockEntity)be).m_142466_(pStack.m_41783_());
            }
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer,
                                 InteractionHand pHand, BlockHitResult pHit) {

        if (!pLevel.f_46443_) {
            // Any block entity other than DiamondStorageBoxBlockEntity here, including none, ends
            // in the exception below, whose message appends that value.
            BlockEntity entity = pLevel.m_7702_(pPos);
            
            if (entity instanceof DiamondStorageBoxBlockEntity) {
                // The ServerPlayer cast rests on this branch running only when pLevel.f_46443_ is
                // false; pPos is written as extra data for the menu being opened.
                NetworkHooks.openScreen((ServerPlayer)pPlayer, (DiamondStorageBoxBlockEntity)entity, pPos);
            }
            else throw new IllegalStateException("Our container provider is missing." + entity);
        }
        
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    // #region Block Entity
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new DiamondStorageBoxBlockEntity(pPos, pState);
    }

    @SuppressWarnings("null")
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState,
            BlockEntityType<T> pBlockEntityType) {
        // No ticker at all when pLevel.f_46443_ is set; otherwise m_152132_ is given the requested
        // type, the registered diamond box type and the forwarding lambda.
        if (pLevel.f_46443_) return null;

        return m_152132_(
            pBlockEntityType, ModBlockEntities.DIAMOND_STORAGE_BOX_BLOCK_ENTITY.get(),
                (level, pos, state, blockEntity) -> blockEntity.tick(level, pos, state, blockEntity)
        );
    }
    // #endregion
}
