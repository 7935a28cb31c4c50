/*
 * Block for the wooden storage box, built the same way as the other box blocks but bound to the
 * wooden block entity and its registered type. Breaking saves the entity into a tag on the dropped
 * item, and placing that item loads the tag back, so contents survive the round trip. Interaction
 * opens the menu on the server, and only the server gets a ticker.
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
import net.solrilix.moreitems.blockentities.custom.StorageBox.WoodenStorageBoxBlockEntity;

public class WoodenStorageBoxBlock extends AbstractStorageBoxBlock {

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pBuilder) {
        // The box stack is appended after the parent's drops rather than replacing them.
        List<ItemStack> drops = super.m_49635_(pState, pBuilder);

        // The cast below requires the block entity loot parameter to hold a wooden box entity.
        BlockEntity blockEntity = (BlockEntity) pBuilder.m_287261_(LootContextParams.f_81462_);

        ItemStack dropStack = new ItemStack(Item.m_41439_(this));

        CompoundTag tag = new CompoundTag();

        ((WoodenStorageBoxBlockEntity) blockEntity).m_183515_(tag);

        // The tag is only set on the dropped stack when the saved data passes this check, keeping
        // plain boxes free of a tag.
        if (!tag.m_128456_()) {
            dropStack.m_41751_(tag);
        }

        drops.add(dropStack);

        return drops;
    }

    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, LivingEntity pPlacer, ItemStack pStack) {
        super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);
        // Stacks without data skip loading, and a mismatched entity type is silently ignored.
        if (pStack.m_41782_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof WoodenStorageBoxBlockEntity) {
                ((WoodenStorageBoxBlockEntity) blockEntity).m_142466_(pStack.m_41783_());
            }
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Server side only: the entity is cast to provide the menu, and the player is cast to
        // ServerPlayer for opening the screen.
        if (!pLevel.f_46443_) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (!(blockEntity instanceof WoodenStorageBoxBlockEntity)) {
                throw new IllegalStateException("Our container provider is missing." + blockEntity.toString());
            }

            NetworkHooks.openScreen((ServerPlayer) pPlayer, (WoodenStorageBoxBlockEntity) blockEntity, pPos);
        }
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new WoodenStorageBoxBlockEntity(pPos, pState);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // No ticker on the client side, so tick logic runs only on the server.
        if (pLevel.f_46443_) {
            return null;
        }

        // The lambda is returned only when the requested type matches the wooden box type, which
        // guarantees the cast inside it.
        return m_152132_(pBlockEntityType, ModBlockEntities.WOODEN_STORAGE_BOX_BLOCK_ENTITY.get(),
                (level, pos, state, blockEntity) -> blockEntity.tick(level, pos, state, (WoodenStorageBoxBlockEntity) blockEntity));
    }
}
