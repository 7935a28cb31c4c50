/*
 * Builds the data encoder's menu from a DataEncoderBlockEntity. It adds the player inventory, then
 * four armor slots, then twelve input slots in a 4x3 grid and one output slot. Because armor slots
 * sit between the inventory and the machine slots, shift-click handling routes stacks among three
 * ranges: inventory 0–35, armor 36–39, and machine slots from TE_INVENTORY_FIRST_SLOT_INDEX on.
 */
package net.solrilix.moreitems.menu.custom;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;
import net.solrilix.moreitems.MoreItems;
import net.solrilix.moreitems.block.ModBlocks;
import net.solrilix.moreitems.blockentities.custom.DataEncoderBlockEntity;
import net.solrilix.moreitems.menu.ModMenuTypes;
import net.solrilix.moreitems.menu.MoreItemsContainerMenu;

public class DataEncoderMenu extends MoreItemsContainerMenu
{
    /**
     * Count of armor slots placed after the 36 inventory slots. The machine start index and the
     * shift-click bounds are both derived from it.
     */
    private int ARMOR_SLOT_COUNT = 4;

    public final DataEncoderBlockEntity blockEntity;

    public DataEncoderMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData)
    {
        // Thirteen data values are allocated, and the shift-click override reads index 0 as the
        // machine slot count.
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(13));
    }

    public DataEncoderMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data)
    {
        super(ModMenuTypes.DATA_ENCODER_MENU.get(), inv, pContainerId, data, ModBlocks.DATA_ENCODER.get());
        m_38869_(inv, this.data.m_6413_(0));
        blockEntity = ((DataEncoderBlockEntity) entity);
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler ->
        {
            addPlayerInventoryWithHotbar(inv);
            // Set before any machine slot is added: 36 + 4 gives 40, so handler slot 0 becomes
            // menu slot 40 and the output (handler 12) becomes 52.
            TE_INVENTORY_FIRST_SLOT_INDEX = 36 + ARMOR_SLOT_COUNT;
            addArmorInventory(inv);
            // Input slots
            this.m_38897_(new SlotItemHandler(handler, 0, 8, 18));
            this.m_38897_(new SlotItemHandler(handler, 1, 26, 18));
            this.m_38897_(new SlotItemHandler(handler, 2, 44, 18));
            this.m_38897_(new SlotItemHandler(handler, 3, 62, 18));
            this.m_38897_(new SlotItemHandler(handler, 4, 8, 36));
            this.m_38897_(new SlotItemHandler(handler, 5, 26, 36));
            this.m_38897_(new SlotItemHandler(handler, 6, 44, 36));
            this.m_38897_(new SlotItemHandler(handler, 7, 62, 36));
            this.m_38897_(new SlotItemHandler(handler, 8, 8, 54));
            this.m_38897_(new SlotItemHandler(handler, 9, 26, 54));
            this.m_38897_(new SlotItemHandler(handler, 10, 44, 54));
            this.m_38897_(new SlotItemHandler(handler, 11, 62, 54));
            // Output slot
            this.m_38897_(new SlotItemHandler(handler, 12, result_slot_x, result_slot_y));
        });
        m_38884_(data);
    }

    @Override
    public boolean m_6875_(Player pPlayer)
    {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer, target_block);
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pSlot)
    {
        // Data index 0 is taken as the machine slot count. Every machine range below is
        // TE_INVENTORY_FIRST_SLOT_INDEX plus this count.
        int totalSlots = data.m_6413_(0);
        Slot slot = f_38839_.get(pSlot);
        if (slot == null || !slot.m_6657_())
        {
            return ItemStack.f_41583_;
        }
        ItemStack originalStack = slot.m_7993_();

        // With totalSlots 13 this checks menu slot 52, the output. Inventory and armor stacks go
        // to the machine only while it is empty; otherwise inventory stacks fall to the armor
        // branch and armor stacks to the third branch.
        if(pSlot < 36 + ARMOR_SLOT_COUNT && !f_38839_.get(TE_INVENTORY_FIRST_SLOT_INDEX + totalSlots - 1).m_6657_()) //Trying to move to te slots
        {
            // The end bound is exclusive, so 40 + 13 = 53 spans menu slots 40 through 52.
            if(!m_38903_(originalStack, TE_INVENTORY_FIRST_SLOT_INDEX, TE_INVENTORY_FIRST_SLOT_INDEX + totalSlots, false))
            {
                return ItemStack.f_41583_;
            }
        }
        else if (pSlot < 36) //Trying to move from player inventory to armor slots
        {
            if (!m_38903_(originalStack, 36, TE_INVENTORY_FIRST_SLOT_INDEX, false))
            {
                return ItemStack.f_41583_;
            }
        }
        else if (pSlot < TE_INVENTORY_FIRST_SLOT_INDEX + totalSlots) //Moving from armor or te slots to player inventory
        {
            // Targets menu slots 0 through 39 (inventory plus armor), with the last argument true.
            if (!m_38903_(originalStack, 0, TE_INVENTORY_FIRST_SLOT_INDEX, true))
            {
                return ItemStack.f_41583_;
            }
        }
        else
        {
            // Indices past the last machine slot are logged and nothing moves.
            MoreItems.LOGGER.error("Invalid slotIndex:" + pSlot);
            return ItemStack.f_41583_;
        }

        // If the entire stack was moved, clear the slot
        if (originalStack.m_41619_())
        {
            // An empty originalStack after the move means it was fully transferred. Otherwise the
            // slot is only flagged through m_6654_.
            slot.m_5852_(ItemStack.f_41583_);
        }
        else
        {
            slot.m_6654_();
        }
        return ItemStack.f_41583_;
    }
}
