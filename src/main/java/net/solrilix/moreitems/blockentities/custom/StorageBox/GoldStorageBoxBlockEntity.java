/*
 * Binds the shared storage box logic to the gold tier: the constructor hands the tier constant and
 * registered type to the base class, and the overrides supply the name and the gold menu.
 */
package net.solrilix.moreitems.blockentities.custom.StorageBox;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.blockentities.ModBlockEntities;
import net.solrilix.moreitems.menu.custom.StorageBox.GoldStorageBoxMenu;

public class GoldStorageBoxBlockEntity extends AbstractStorageBoxBlockEntity{
    public GoldStorageBoxBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(pPos, pBlockState, EStorageBoxTypes.GOLD, ModBlockEntities.GOLD_STORAGE_BOX_BLOCK_ENTITY.get());
    }

    @Override
    protected Component m_6820_() {
        // Builds a new component from the gold box key on every call.
        return Component.m_237115_("block.moreitems.gold_storage_box");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int pContainerId, Inventory pInventory) {
        // The menu receives this entity and its inherited data, so both work on the same objects.
        return new GoldStorageBoxMenu(pContainerId, pInventory, this, this.data);
    }
}
