/*
 * Lays out the iron storage box menu as 36 player slots followed by the box's slots, which wrap
 * the block entity's item-handler capability. The buffer constructor finds the block entity
 * through the player's inventory, creates zeroed data sized for the iron box and delegates to the
 * main constructor. The player rows here sit at y = 84 to 142, 56 pixels higher than in the other
 * layouts.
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
import net.solrilix.moreitems.blockentities.custom.StorageBox.IronStorageBoxBlockEntity;
import net.solrilix.moreitems.menu.ModMenuTypes;
import net.solrilix.moreitems.menu.slots.MultiStackSlot;

public class IronStorageBoxMenu extends AbstractStorageBoxMenu {

    public final IronStorageBoxBlockEntity blockEntity;
    /**
     * Horizontal shift added to every player slot; 0 keeps them at x = 8 + column * 18.
     */
    public final int PLAYER_INV_OFFSET = 0;

    public IronStorageBoxMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        // SimpleContainerData entries start at zero, and the base menu reads entry 0 as the box
        // slot count.
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(EStorageBoxTypes.IRON.totalSlots()));
    }

    public IronStorageBoxMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.IRON_STORAGE_BOX_MENU.get(), inv, pContainerId, data, ModBlocks.IRON_STORAGE_BOX.get());
        // The cast throws ClassCastException if the entity is not an IronStorageBoxBlockEntity.
        blockEntity = ((IronStorageBoxBlockEntity) entity);

        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            // If the capability is missing, this lambda never runs and the menu has no slots.
            // Player slots come first so that indices 0 to 35 form the player range.
            addPlayerInventoryWithHotbar(inv);

            // Container
            int slot_idx = 0;
            for (int rows = 0; rows < EStorageBoxTypes.IRON.numRows(); rows++) {
                for (int cols = 0; cols < EStorageBoxTypes.IRON.numCols(); cols++) {
                    // Row-major order keeps slot_idx equal to the handler index. Example: row 1,
                    // column 2 is handler slot numCols + 2 at (44, 36).
                    this.m_38897_(new MultiStackSlot(handler, slot_idx++, 8 + cols * 18, 18 + rows * 18));
                }
            }
        });

        m_38884_(data);
    }

    /**
     * Main inventory indices 9 to 35 fill menu slots 0 to 26 at y = 84, 102 and 120. Hotbar
     * indices 0 to 8 fill menu slots 27 to 35 at y = 142.
     */
    @Override
    protected void addPlayerInventoryWithHotbar(Inventory invPlayer) {
        // Player inventory
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Example: i = 1 and j = 4 give inventory index 22 at (80, 102).
                m_38897_(new Slot(invPlayer, j + i * 9 + 9, 8 + j * 18 + PLAYER_INV_OFFSET, 84 + i * 18));
            }
        }

        // Player Hotbar inventory
        for (int j = 0; j < 9; ++j) {
            this.m_38897_(new Slot(invPlayer, j, 8 + j * 18 + PLAYER_INV_OFFSET, 142));
        }
    }

    /**
     * Passes a ContainerLevelAccess for the box's position, the player and the inherited
     * target_block to m_38889_.
     */
    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer, this.target_block);
    }
}
