/*
 * Menu for the auto crusher: it resolves the crusher block entity, then fills its slots from the
 * block entity's item handler and checks validity against the crusher block. The FriendlyByteBuf
 * constructor reads the block position from the extra data, looks the block entity up in the
 * player's level and supplies a new six-entry SimpleContainerData.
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
import net.solrilix.moreitems.blockentities.custom.AutoCrusherBlockEntity;
import net.solrilix.moreitems.menu.ModMenuTypes;
import net.solrilix.moreitems.menu.MoreItemsContainerMenu;

public class AutoCrusherMenu extends MoreItemsContainerMenu {
    public final AutoCrusherBlockEntity blockEntity;

    public AutoCrusherMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(6));
    }

    public AutoCrusherMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.AUTO_CRUSHER_MENU.get(), inv, pContainerId, data, ModBlocks.AUTO_CRUSHER.get());
        this.m_38869_(inv, this.data.m_6413_(0));

        // A block entity of another type at that position makes this cast throw a
        // ClassCastException, and a null one passes the cast but fails at getCapability.
        blockEntity = ((AutoCrusherBlockEntity) entity);

        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(iItemHandler -> {
            // Player slots first gives menu indices 0 to 35; handler slots 0 and 1 (x 45) and the
            // output slot 2 become 36 to 38 and upgrades 3 to 5 follow. Without an item handler no
            // slots are added at all.
            addPlayerInventoryWithHotbar(inv);

            this.m_38897_(new SlotItemHandler(iItemHandler, 0, 45, 26));
            this.m_38897_(new SlotItemHandler(iItemHandler, 1, 45, 45));
            this.m_38897_(new SlotItemHandler(iItemHandler, 2, result_slot_x, result_slot_y));

            addMachineUpgradeSlots(iItemHandler, 3);
        });
        
        this.m_38884_(data);
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        // Validity uses the block entity's position and target_block, which the constructor set to
        // ModBlocks.AUTO_CRUSHER.
        return m_38889_(ContainerLevelAccess.m_39289_(level, this.blockEntity.m_58899_()),
                pPlayer, target_block);
    }
}
