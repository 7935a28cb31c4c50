/*
 * Storage box block that moves its block entity's data into and out of the dropped item. Breaking
 * writes the SteelStorageBoxBlockEntity into a fresh CompoundTag on the box stack. Placing a
 * tagged stack passes that tag to the new entity through m_142466_. Right-click opens the entity's
 * menu with NetworkHooks.
 */
package net.solrilix.moreitems.block.custom.StorageBox;

import java.util.List;

import javax.annotation.Nullable;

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
import net.solrilix.moreitems.blockentities.custom.StorageBox.SteelStorageBoxBlockEntity;

public class SteelStorageBoxBlock extends AbstractStorageBoxBlock {
    /**
     * Returns the parent's drops plus one stack of this block, so an empty parent list gives a
     * single box stack.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pBuilder) {
        List<ItemStack> drops = super.m_49635_(pState, pBuilder);
        BlockEntity blockEntity = pBuilder.m_287261_(LootContextParams.f_81462_);
        ItemStack dropStack = new ItemStack(Item.m_41439_(this));
        CompoundTag tag = new CompoundTag();
        ((SteelStorageBoxBlockEntity)blockEntity).m_183515_(tag);
        // The tag is stored on the stack only when m_128456_ returns false; otherwise the box
        // drops plain.
        if(!tag.m_128456_())
        {
            dropStack.m_41751_(tag);
        }
        drops.add(dropStack);
        return drops;
    }

    /**
     * The parent method runs first; the tag is loaded only if m_41782_ is true and the entity at
     * pPos is the steel type.
     */
    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, LivingEntity pPlacer, ItemStack pStack) {
        super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);
        if(pStack.m_41782_())
        {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if(blockEntity instanceof SteelStorageBoxBlockEntity)
            {
                ((SteelStorageBoxBlockEntity)blockEntity).m_142466_(pStack.m_41783_());
            }
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Only when f_46443_ is false is the screen opened; a mismatched entity throws
        // IllegalStateException.
        if(!pLevel.f_46443_)
        {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if(!(blockEntity instanceof SteelStorageBoxBlockEntity)) {
                throw new IllegalStateException("Our container provider is missing." + blockEntity.toString());
            }
            NetworkHooks.openScreen((ServerPlayer) pPlayer, (SteelStorageBoxBlockEntity)blockEntity, pPos);
        }
        // The result comes from pLevel.m_5776_() alone, independent of whether a screen opened.
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new SteelStorageBoxBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // A true f_46443_ yields no ticker, so the steel entity's tick runs only where it is
        // false.
        if(pLevel.f_46443_) {
            return null;
        }
        // The lambda casts the generic entity to the steel type and passes it to its own tick as
        // the final argument.
        return m_152132_(pBlockEntityType, ModBlockEntities.STEEL_STORAGE_BOX_BLOCK_ENTITY.get(), (level, pos, state, blockEntity) -> ((SteelStorageBoxBlockEntity)blockEntity).tick(level, pos, state, (SteelStorageBoxBlockEntity)blockEntity));
    }
}
