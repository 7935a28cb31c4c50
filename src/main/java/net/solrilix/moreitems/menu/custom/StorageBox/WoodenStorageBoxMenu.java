/*
 * Builds the wooden storage box menu. It holds the player's inventory and hotbar slots, a
 * MultiStackSlot grid over the block entity's item handler, and the given ContainerData for
 * syncing. The buffer constructor delegates to the main one. m_6875_ checks the player against
 * target_block at the block entity's position.
 */
package net.solrilix.moreitems.menu.custom.StorageBox;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.solrilix.moreitems.block.ModBlocks;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.blockentities.custom.StorageBox.WoodenStorageBoxBlockEntity;
import net.solrilix.moreitems.menu.ModMenuTypes;
import net.solrilix.moreitems.menu.slots.MultiStackSlot;

public class WoodenStorageBoxMenu extends AbstractStorageBoxMenu {

    public final WoodenStorageBoxBlockEntity blockEntity;
    public final int PLAYER_INV_OFFSET = 0;
    public WoodenStorageBoxMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        // The synced data starts with one entry per box slot,
        // EStorageBoxTypes.WOODEN.totalSlots().
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()),
                new SimpleContainerData(EStorageBoxTypes.WOODEN.totalSlots()));
    }

    public WoodenStorageBoxMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.WOODEN_STORAGE_BOX_MENU.get(), inv, pContainerId, data, ModBlocks.WOODEN_STORAGE_BOX.get());
        // The cast throws ClassCastException unless the entity is a WoodenStorageBoxBlockEntity.
        this.blockEntity = ((WoodenStorageBoxBlockEntity) entity);

        // No item handler means no slots of any kind are added, while the data slots still are.
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> {
            addPlayerInventoryWithHotbar(inv);
            int slot_idx = 0;
            for (int rows = 0; rows < EStorageBoxTypes.WOODEN.numRows(); rows++) {
                for (int cols = 0; cols < EStorageBoxTypes.WOODEN.numCols(); cols++) {
                    // slot_idx goes row by row: row r, column c gets index r * numCols() + c at (8
                    // + 18c, 18 + 18r).
                    this.m_38897_(new MultiStackSlot(itemHandler, slot_idx++, 8 + cols * 18, 18 + rows * 18));
                }
            }
        });
        m_38884_(data);
    }

    @Override
    protected void addPlayerInventoryWithHotbar(Inventory invPlayer) {
        // Inventory indices 9 to 35 fill rows at y 84, 102 and 120; with offset 0, the columns run
        // from x 8 to 152.
        for (int i = 0; i < 3; ++i)
            for (int j = 0; j < 9; ++j)
                this.m_38897_(new Slot(invPlayer, j + i * 9 + 9, j *18 + PLAYER_INV_OFFSET + 8, 84 + i * 18));
        // Hotbar indices 0 to 8 sit at y 142, 4 pixels below the last row's bottom edge (120 +
        // 18).
        for (int j = 0; j < 9; ++j)
            this.m_38897_(new Slot(invPlayer, j, j * 18 + PLAYER_INV_OFFSET + 8, 142));
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(this.level, this.blockEntity.m_58899_()),
                pPlayer, target_block);
    }
}
