/*
 * Lays out the gold storage box menu as 36 player slots followed by the box's slots, which wrap
 * the block entity's item-handler capability. The buffer constructor resolves the block entity
 * through the player's inventory, creates zeroed data sized for the gold box and delegates to the
 * main constructor. If the capability is absent, nothing is added.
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
import net.solrilix.moreitems.blockentities.custom.StorageBox.GoldStorageBoxBlockEntity;
import net.solrilix.moreitems.menu.ModMenuTypes;
import net.solrilix.moreitems.menu.slots.MultiStackSlot;

public class GoldStorageBoxMenu extends AbstractStorageBoxMenu {

    public final GoldStorageBoxBlockEntity blockEntity;
    /**
     * Horizontal shift added to every player slot; 0 keeps them at x = 8 + column * 18.
     */
    public final int PLAYER_INV_OFFSET = 0;

    public GoldStorageBoxMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        // SimpleContainerData starts every entry at zero, and the base menu reads entry 0 as the
        // box slot count.
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(EStorageBoxTypes.GOLD.totalSlots()));
    }

    public GoldStorageBoxMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.GOLD_STORAGE_BOX_MENU.get(), inv, pContainerId, data, ModBlocks.GOLD_STORAGE_BOX.get());
        // The cast throws ClassCastException if the entity is not a GoldStorageBoxBlockEntity.
        blockEntity = ((GoldStorageBoxBlockEntity) entity);

        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            // Adding player slots first makes menu indices 0 to 35 the player range that
            // AbstractStorageBoxMenu expects.
            addPlayerInventoryWithHotbar(inv);

            // Container
            int slot_idx = 0;
            for (int rows = 0; rows < EStorageBoxTypes.GOLD.numRows(); rows++) {
                for (int cols = 0; cols < EStorageBoxTypes.GOLD.numCols(); cols++) {
                    // Slots are added row by row, so slot_idx matches the handler index. Example:
                    // row 1, column 2 is handler slot numCols + 2 at (44, 36).
                    this.m_38897_(new MultiStackSlot(handler, slot_idx++, 8 + cols * 18, 18 + rows * 18));
                }
            }
        });

        m_38884_(data);
    }

    /**
     * Main inventory indices 9 to 35 become menu slots 0 to 26 at y = 140, 158 and 176. Hotbar
     * indices 0 to 8 become menu slots 27 to 35 at y = 198.
     */
    @Override
    protected void addPlayerInventoryWithHotbar(Inventory invPlayer) {
        // Player inventory
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Example: i = 1 and j = 4 give inventory index 22 at (80, 158).
                m_38897_(new Slot(invPlayer, j + i * 9 + 9, 8 + j * 18 + PLAYER_INV_OFFSET, 140 + i * 18));
            }
        }

        // Player Hotbar inventory
        for (int j = 0; j < 9; ++j) {
            this.m_38897_(new Slot(invPlayer, j, 8 + j * 18 + PLAYER_INV_OFFSET, 198));
        }
    }

    /**
     * Delegates to m_38889_ with the box's position, the player and the inherited target_block.
     */
    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer, this.target_block);
    }
}
