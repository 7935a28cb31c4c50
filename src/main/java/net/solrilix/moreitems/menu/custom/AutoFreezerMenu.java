/*
 * Menu for the auto freezer, which differs from the other machines by having two output slots
 * stacked in the result column. The buffer constructor finds the block entity at the position read
 * from the extra data and creates a seven-entry SimpleContainerData; the main constructor then
 * builds the slots from the block entity's item handler.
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
import net.solrilix.moreitems.blockentities.custom.AutoFreezerBlockEntity;
import net.solrilix.moreitems.menu.ModMenuTypes;
import net.solrilix.moreitems.menu.MoreItemsContainerMenu;

public class AutoFreezerMenu extends MoreItemsContainerMenu {
    public final AutoFreezerBlockEntity blockEntity;

    public AutoFreezerMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(7));
    }

    public AutoFreezerMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.AUTO_FREEZER_MENU.get(), inv, pContainerId, data, ModBlocks.AUTO_FREEZER.get());
        // Must be set before the slots are created, because slot 2 reads result_slot_y and is
        // moved from y 36 up to 26 to make room for slot 3 at y 45.
        this.result_slot_y = 26;
        this.m_38869_(inv, this.data.m_6413_(0));

        blockEntity = ((AutoFreezerBlockEntity) entity);

        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(iItemHandler -> {
            addPlayerInventoryWithHotbar(inv);

            this.m_38897_(new SlotItemHandler(iItemHandler, 0, 45, 26));
            this.m_38897_(new SlotItemHandler(iItemHandler, 1, 45, 45));
            this.m_38897_(new SlotItemHandler(iItemHandler, 2, result_slot_x, result_slot_y));
            this.m_38897_(new SlotItemHandler(iItemHandler, 3, result_slot_x, 45));


            // The two outputs take handler indices 2 and 3, so the upgrades start at 4 and use 4,
            // 5 and 6.
            addMachineUpgradeSlots(iItemHandler, 4);
        });

        this.m_38884_(data);
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        // Checks the player against the freezer's position and the AUTO_FREEZER block stored as
        // target_block.
        return m_38889_(ContainerLevelAccess.m_39289_(level, this.blockEntity.m_58899_()),
                pPlayer, target_block);
    }
}
