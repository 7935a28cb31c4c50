/*
 * Builds the wither killer's menu from a WitherKillerBlockEntity. The player inventory comes
 * first, then seven input slots, one output slot and upgrade slots from the block's item handler,
 * so menu indices follow that order. The buffer constructor resolves the block entity from the
 * player's level and allocates eleven data values before delegating.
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
import net.solrilix.moreitems.blockentities.custom.WitherKillerBlockEntity;
import net.solrilix.moreitems.menu.ModMenuTypes;
import net.solrilix.moreitems.menu.MoreItemsContainerMenu;

public class WitherKillerMenu extends MoreItemsContainerMenu
{
    public final WitherKillerBlockEntity blockEntity;

    public WitherKillerMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData)
    {
        // The block entity is looked up with a value read out of extraData, so the opener must
        // write that value into the buffer. Eleven data values are allocated.
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(11));
    }

    public WitherKillerMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data)
    {
        super(ModMenuTypes.WITHER_KILLER_MENU.get(), inv, pContainerId, data, ModBlocks.WITHER_KILLER.get());
        m_38869_(inv, this.data.m_6413_(0));
        // A different block entity type throws ClassCastException; a null entity passes the cast
        // and fails on the next line.
        blockEntity = ((WitherKillerBlockEntity) entity);
        // When the item handler capability is missing, none of these slots are added.
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            addPlayerInventoryWithHotbar(inv);
            // Input slots
            this.m_38897_(new SlotItemHandler(handler, 0, 7, 17));
            this.m_38897_(new SlotItemHandler(handler, 1, 26, 17));
            this.m_38897_(new SlotItemHandler(handler, 2, 45, 17));
            this.m_38897_(new SlotItemHandler(handler, 3, 7, 36));
            this.m_38897_(new SlotItemHandler(handler, 4, 26, 36));
            this.m_38897_(new SlotItemHandler(handler, 5, 45, 36));
            // The seventh input sits alone in the bottom row, under the middle column at x 26,
            // below two rows of three.
            this.m_38897_(new SlotItemHandler(handler, 6, 26, 55));
            // Output slot
            this.m_38897_(new SlotItemHandler(handler, 7, result_slot_x, result_slot_y));
            // Upgrades start at handler index 8, after inputs 0–6 and output 7, so changing the
            // input count means moving this start index.
            addMachineUpgradeSlots(handler, 8);
        });
        m_38884_(data);
    }

    @Override
    public boolean m_6875_(Player pPlayer)
    {
        // Validity is checked at the block entity's position in this menu's level, together with
        // target_block.
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer, target_block);
    }
}
