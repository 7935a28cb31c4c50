/*
 * Builds the color assembler's menu from a ColorAssemblerBlockEntity and exposes its synced color.
 * The player inventory is added first, then the input slot, the output slot and the upgrade slots,
 * so menu slot indices follow that order.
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
import net.solrilix.moreitems.blockentities.custom.ColorAssemblerBlockEntity;
import net.solrilix.moreitems.menu.ModMenuTypes;
import net.solrilix.moreitems.menu.MoreItemsContainerMenu;
import net.solrilix.moreitems.screen.widgets.EButtonColors;

public class ColorAssemblerMenu extends MoreItemsContainerMenu
{
    public final ColorAssemblerBlockEntity blockEntity;

    public ColorAssemblerMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData)
    {
        // The block entity is looked up in the opening player's level from a value read out of
        // extraData, so the opener must write that value into the buffer. Five data values are
        // allocated, and getColor reads index 3.
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(5));
    }

    public ColorAssemblerMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data)
    {
        super(ModMenuTypes.COLOR_ASSEMBLER_MENU.get(), inv, pContainerId, data, ModBlocks.COLOR_ASSEMBLER.get());
        m_38869_(inv, this.data.m_6413_(0));
        // A different block entity type here throws ClassCastException. A null entity passes the
        // cast but fails on the next line.
        blockEntity = ((ColorAssemblerBlockEntity) entity);
        // Slots are added only when the item handler capability is present; without it the menu
        // has no slots.
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler ->
        {
            addPlayerInventoryWithHotbar(inv);
            // Input slot
            this.m_38897_(new SlotItemHandler(handler, 0, 45, 36));
            // Output slot
            this.m_38897_(new SlotItemHandler(handler, 1, result_slot_x, result_slot_y));
            // Upgrade slots start at handler index 2, after input 0 and output 1, so adding a
            // machine slot means moving this start index.
            addMachineUpgradeSlots(handler, 2);
        });
        m_38884_(data);
    }

    public EButtonColors getColor() {
        int color = data.m_6413_(3);
        return EButtonColors.fromOrdinal(color);
    }

    @Override
    public boolean m_6875_(Player pPlayer)
    {
        // Validity is checked at the block entity's position in this menu's level, together with
        // target_block.
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer, target_block);
    }
}
