/*
 * Binds the shared storage box logic to the obsidian tier: the constructor passes the tier
 * constant and registered type to the base class, and the two overrides give the name and open the
 * obsidian menu.
 */
package net.solrilix.moreitems.blockentities.custom.StorageBox;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.blockentities.ModBlockEntities;
import net.solrilix.moreitems.menu.custom.StorageBox.ObsidianStorageBoxMenu;

public class ObsidianStorageBoxBlockEntity extends AbstractStorageBoxBlockEntity{
    public ObsidianStorageBoxBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(pPos, pBlockState, EStorageBoxTypes.OBSIDIAN, ModBlockEntities.OBSIDIAN_STORAGE_BOX_BLOCK_ENTITY.get());
    }

    @Override
    protected Component m_6820_() {
        // Builds a new component from the obsidian box key on every call.
        return Component.m_237115_("block.moreitems.obsidian_storage_box");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int pContainerId, Inventory pInventory) {
        // The menu receives this entity and its inherited data, so the menu and the entity share
        // the same objects.
        return new ObsidianStorageBoxMenu(pContainerId, pInventory, this, this.data);
    }
}
