/*
 * Binds the shared storage box logic to the diamond tier: the constructor passes the tier constant
 * and registered type to the base class, and the overrides supply the name and open the diamond
 * menu.
 */
package net.solrilix.moreitems.blockentities.custom.StorageBox;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.blockentities.ModBlockEntities;
import net.solrilix.moreitems.menu.custom.StorageBox.DiamondStorageBoxMenu;

public class DiamondStorageBoxBlockEntity extends AbstractStorageBoxBlockEntity {
    public DiamondStorageBoxBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(pPos, pBlockState, EStorageBoxTypes.DIAMOND, ModBlockEntities.DIAMOND_STORAGE_BOX_BLOCK_ENTITY.get());
    }

    @Override
    protected Component m_6820_() {
        // Builds a new component from the diamond box key on every call.
        return Component.m_237115_("block.moreitems.diamond_storage_box");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int pContainerId, Inventory pInventory) {
        // The menu receives this entity and its inherited data, so the menu and the entity work on
        // the same objects.
        return new DiamondStorageBoxMenu(pContainerId, pInventory, this, this.data);
    }
}
