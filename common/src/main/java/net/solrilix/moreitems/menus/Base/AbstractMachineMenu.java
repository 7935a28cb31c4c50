/*
 * A menu base for machine block entities. It builds one slot per entry of the block entity's
 * slotScreenInfo, choosing the slot class by the entry's type, and then appends the player
 * inventory. Shift-click uses the inherited merge logic, so the first getSlotCount() menu slots
 * are treated as the machine's. Whether the menu stays valid is decided against the block entity,
 * not always true.
 */
package net.solrilix.moreitems.menus.Base;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_3917;
import net.solrilix.moreitems.blockentities.Base.AbstractMachineBlockEntity;
import net.solrilix.moreitems.env.transfer.item.slot.SlotItemHandler;
import net.solrilix.moreitems.menus.Slots.SlotEnergy;
import net.solrilix.moreitems.menus.Slots.SlotMachineUpgradeCard;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public abstract class AbstractMachineMenu<BE extends AbstractMachineBlockEntity> extends AbstractInvMenu<BE> {
    /**
     * These shadow AbstractMenu's player and world fields and are set to the same values.
     */
    public final class_1657 player;
    public final class_1937 world;

    public AbstractMachineMenu(class_3917<?> menuType, int containerId, class_1661 inventory, BE blockEntity) {
        super(menuType, containerId, inventory, blockEntity);
        this.player = inventory.field_7546;
        this.world = inventory.field_7546.method_37908();
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Unlike AbstractMenu, which always returns true, validity here is decided by
        // class_1263.method_49105 for this block entity and player.
        return class_1263.method_49105(blockEntity, player);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends class_2586> T getBlockEntity(class_1657 player, class_2338 pos) {
        class_2586 tile = player.method_37908().method_8321(pos);
        return (T) tile;
    }

    @Override
    protected void init(class_1661 playerInventory, BE blockEntity) {
        //Adding BE inventory
        List<MISlotScreenInfo.SlotInfo> slotPos = blockEntity.slotScreenInfo.getSlots();
        // create all slots
        for (MISlotScreenInfo.SlotInfo slot : slotPos) {
            // Slots are added in slotScreenInfo order, before the player inventory, which keeps
            // machine slots at the low indices that method_7601 relies on.
            createSlot(blockEntity, slot);
        }
        //Adding player inventory used
        addPlayerInventory(playerInventory, 8, 84);
    }

    /**
     * UPGRADE and ENERGY_EXTRACT entries get their own slot classes, and any other type becomes a
     * plain SlotItemHandler. The added slot is returned.
     */
    protected class_1735 createSlot(BE blockEntity, MISlotScreenInfo.SlotInfo slotInfo) {
        if(slotInfo.type == MISlotScreenInfo.SlotType.UPGRADE) {
            return method_7621(new SlotMachineUpgradeCard(blockEntity.getInventory(), slotInfo));
        }
        else if(slotInfo.type == MISlotScreenInfo.SlotType.ENERGY_EXTRACT) {
            return method_7621(new SlotEnergy(blockEntity.getInventory(), slotInfo));
        }
        else {
            return method_7621(new SlotItemHandler(blockEntity.getInventory(), slotInfo));
        }

    }

    @Override
    public class_1799 method_7601(class_1657 playerIn, int index) {
        class_1799 itemstack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);

        if (slot != null && slot.method_7681()) {
            class_1799 itemstack1 = slot.method_7677();
            itemstack = itemstack1.method_7972();

            int size = blockEntity.getInventory().getSlotCount();

            if (index < size) {
                // Shift-clicking an item in the BE -> moves to player inventory
                if (!this.method_7616(itemstack1, size, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else {
                // Shift-clicking an item in the player inventory -> moves to BE
                if (!this.method_7616(itemstack1, 0, size, false)) {
                    return class_1799.field_8037;
                }
            }

            // An emptied source slot is cleared and method_7667 is called with the copy taken
            // before the move.
            if (itemstack1.method_7960()) {
                slot.method_7673(class_1799.field_8037);
                slot.method_7667(player, itemstack);
            } else {
                slot.method_7668();
            }
        }

        return itemstack;
    }


}
