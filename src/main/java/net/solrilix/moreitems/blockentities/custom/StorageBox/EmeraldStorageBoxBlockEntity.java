/*
 * Binds the shared storage box logic to the emerald tier: the constructor passes the tier constant
 * and registered type up, and the two overrides give the box its name and open the emerald menu.
 */
package net.solrilix.moreitems.blockentities.custom.StorageBox;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.blockentities.ModBlockEntities;
import net.solrilix.moreitems.menu.custom.StorageBox.EmeraldStorageBoxMenu;

public class EmeraldStorageBoxBlockEntity  extends AbstractStorageBoxBlockEntity{
    public EmeraldStorageBoxBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(pPos, pBlockState, EStorageBoxTypes.EMERALD, ModBlockEntities.EMERALD_STORAGE_BOX_BLOCK_ENTITY.get());
    }

    @Override
    protected Component m_6820_() {
        // Builds a new component from the emerald box key each time the name is requested.
        return Component.m_237115_("block.moreitems.emerald_storage_box");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int pContainerId, Inventory pInventory) {
        // Passes this entity and its inherited data, so the menu uses the same objects the entity
        // holds.
        return new EmeraldStorageBoxMenu(pContainerId, pInventory, this, this.data);
    }
}
