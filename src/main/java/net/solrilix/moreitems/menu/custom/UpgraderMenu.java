/*
 * Builds the upgrader's menu from an UpgraderBlockEntity. It adds the player inventory, then two
 * input slots, the result slot and upgrade slots taken from its item handler, so menu indices
 * follow that order. The buffer constructor finds the block entity and allocates six data values,
 * then delegates.
 */
package net.solrilix.moreitems.menu.custom;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;
import net.solrilix.moreitems.block.ModBlocks;
import net.solrilix.moreitems.blockentities.custom.UpgraderBlockEntity;
import net.solrilix.moreitems.menu.ModMenuTypes;
import net.solrilix.moreitems.menu.MoreItemsContainerMenu;

public class UpgraderMenu extends MoreItemsContainerMenu
{
    public final UpgraderBlockEntity blockEntity;

    public UpgraderMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData)
    {
        // The value read from extraData locates the block entity in the player's level, so the
        // opener must write it into the buffer.
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(6));
    }

    public UpgraderMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data)
    {
        super(ModMenuTypes.UPGRADER_MENU.get(), inv, pContainerId, data, ModBlocks.UPGRADER.get());
        m_38869_(inv, this.data.m_6413_(0));
        // A mismatched block entity type throws ClassCastException; null fails on the next line.
        blockEntity = ((UpgraderBlockEntity) entity);
        // Without the item handler capability the menu gets no slots.
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            addPlayerInventoryWithHotbar(inv);

            this.m_38897_(new SlotItemHandler(handler, 0, 45, 26));
            this.m_38897_(new SlotItemHandler(handler, 1, 45, 45));
            // Result slot
            this.m_38897_(new SlotItemHandler(handler, 2, result_slot_x, result_slot_y));
            // Handler index 3 is the first free one after inputs 0–1 and result 2.
            addMachineUpgradeSlots(handler, 3);
        });
        m_38884_(data);
    }

    @Override
    public boolean m_6875_(Player pPlayer)
    {
        // Valid while the block entity's position in this menu's level matches target_block.
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer, target_block);
    }
}
