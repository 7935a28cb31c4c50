/*
 * Block for the ultimate storage box, which keeps its contents when broken and placed again. On
 * drop, the block entity writes its data into a new tag that rides on the dropped box item. On
 * placement, that item tag is loaded back into the new block entity. Right-clicking on the server
 * opens the box's screen, and ticking runs on the server only.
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
import net.solrilix.moreitems.blockentities.custom.StorageBox.UltimateStorageBoxBlockEntity;

public class UltimateStorageBoxBlock extends AbstractStorageBoxBlock {

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pBuilder) {
        // The box item is added on top of whatever the parent's drops return, so the box always
        // yields one stack of itself.
        List<ItemStack> drops = super.m_49635_(pState, pBuilder);

        // The loot parameter is cast straight to the ultimate box entity below, so this assumes
        // loot is only generated with that block entity present.
        BlockEntity blockEntity = (BlockEntity) pBuilder.m_287261_(LootContextParams.f_81462_);

        ItemStack dropStack = new ItemStack(Item.m_41439_(this));

        CompoundTag tag = new CompoundTag();

        ((UltimateStorageBoxBlockEntity) blockEntity).m_183515_(tag);

        // The block entity's saved data is attached to the dropped stack only when this check on
        // the filled tag passes, so a box that wrote nothing drops a plain item.
        if (!tag.m_128456_()) {
            dropStack.m_41751_(tag);
        }

        drops.add(dropStack);

        return drops;
    }

    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, LivingEntity pPlacer, ItemStack pStack) {
        super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);
        // Only stacks carrying data are loaded, and only into an entity of the matching box type,
        // so placing a plain item leaves the new box empty.
        if (pStack.m_41782_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof UltimateStorageBoxBlockEntity) {
                ((UltimateStorageBoxBlockEntity) blockEntity).m_142466_(pStack.m_41783_());
            }
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The screen is opened only on the server branch, which needs a ServerPlayer and the
        // entity as menu provider; the client just returns the sided result.
        if (!pLevel.f_46443_) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (!(blockEntity instanceof UltimateStorageBoxBlockEntity)) {
                throw new IllegalStateException("Our container provider is missing." + blockEntity.toString());
            }

            NetworkHooks.openScreen((ServerPlayer) pPlayer, (UltimateStorageBoxBlockEntity) blockEntity, pPos);
        }
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new UltimateStorageBoxBlockEntity(pPos, pState);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Returning null on the client means the box never ticks there.
        if (pLevel.f_46443_) {
            return null;
        }

        // The helper hands back the lambda only when the requested type is the registered ultimate
        // box type, which is what makes the cast in the lambda hold.
        return m_152132_(pBlockEntityType, ModBlockEntities.ULTIMATE_STORAGE_BOX_BLOCK_ENTITY.get(),
                (level, pos, state, blockEntity) -> blockEntity.tick(level, pos, state, (UltimateStorageBoxBlockEntity) blockEntity));
    }
}
