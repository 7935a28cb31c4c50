/*
 * Shared base for the mod's machine menus: it keeps the level, the synced ContainerData and the
 * owning block, lays out the 36 player slots, optional armour slots and three upgrade slots, and
 * turns data entries 1 and 2 into progress values. Subclasses must add the player inventory before
 * their machine slots, because the shift-click handler treats indices 0 to 35 as the player's and
 * 36 up to 36 plus data entry 0 as the machine's. Layout fields are public and non-final so a
 * subclass can change them before it builds its slots.
 */
package net.solrilix.moreitems.menu;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.items.IItemHandler;
import net.solrilix.moreitems.MoreItems;
import net.solrilix.moreitems.Utils;
import net.solrilix.moreitems.menu.slots.ArmorSlot;
import net.solrilix.moreitems.menu.slots.MachineUpgradeSlot;

public class MoreItemsContainerMenu extends AbstractContainerMenu {
    protected final Level level;
    public final ContainerData data;
    protected Block target_block = null;
    /**
     * getScaledProgress scales to this width; the other progress_bar values are not read in this
     * class.
     */
    public int progress_bar_width = 24;
    public int progress_bar_height = 17;
    public int progress_bar_x = 78;
    public int progress_bar_y = 36;
    /**
     * Subclasses place their output slot from these values, so any change must come before the
     * slots are built.
     */
    public int result_slot_x = 115;
    public int result_slot_y = 36;
    /**
     * addMachineUpgradeSlots reads exactly three entries, so the array must keep at least three x
     * positions.
     */
    public int[] upgrade_slot_xs = new int[] {62, 80, 98};
    public int upgrade_slot_y = 64;

    protected MoreItemsContainerMenu(MenuType<?> pMenuType, Inventory inv, int pContainerId, ContainerData data, Block pTargetBlock) {
        super(pMenuType, pContainerId);
        this.level = inv.f_35978_.m_9236_();
        this.data = data;
        this.target_block = pTargetBlock;
    }

    protected static final int HOTBAR_SLOT_COUNT = 9;
    protected static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    protected static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;
    protected static final int PLAYER_INVENTORY_SLOT_COUNT = PLAYER_INVENTORY_COLUMN_COUNT * PLAYER_INVENTORY_ROW_COUNT;
    protected static final int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT;
    protected static final int VANILLA_FIRST_SLOT_INDEX = 0;

    /**
     * The three main rows go first and the hotbar last, so menu indices 0 to 26 map to inventory
     * indices 9 to 35 and 27 to 35 map to hotbar indices 0 to 8. For example row 2, column 8 takes
     * inventory index 8 + 2 * 9 + 9 = 35 at x 152, y 120.
     */
    protected void addPlayerInventoryWithHotbar(Inventory invPlayer) {
        // player inventory
        for (int i = 0; i < PLAYER_INVENTORY_ROW_COUNT; ++i) {
            for (int j = 0; j < PLAYER_INVENTORY_COLUMN_COUNT; ++j) {
                this.m_38897_(new Slot(invPlayer, j + i * PLAYER_INVENTORY_COLUMN_COUNT + HOTBAR_SLOT_COUNT, 8 + j * 18, 84 + i * 18));
            }
        }
        //hotbar
        for (int j = 0; j < HOTBAR_SLOT_COUNT; ++j) {
            this.m_38897_(new Slot(invPlayer, j, 8 + j * 18, 142));
        }
    }

    /**
     * Builds a column at x 152 from y 8, 18 pixels apart, with slot ids from 36 while
     * reversedIndex counts down: with four entries the top slot (i 0) gets 3 and the bottom (i 3)
     * gets 0.
     */
    protected void addArmorInventory(Inventory invPlayer) {
        for (int i = 0; i < invPlayer.f_35975_.size(); i++) {
            int reversedIndex = invPlayer.f_35975_.size() - 1 - i;
            this.m_38897_(new ArmorSlot(invPlayer, VANILLA_SLOT_COUNT + i, reversedIndex, 152, 8 + i * 18));
        }
    }

    /**
     * Takes handler indices start_pos to start_pos + 2, so a machine with three other slots passes
     * 3 and gets 3, 4 and 5.
     */
    protected void addMachineUpgradeSlots(IItemHandler iItemHandler, int start_pos) {
        for (int i = 0; i < 3; i++) {
            this.m_38897_(new MachineUpgradeSlot(iItemHandler, i + start_pos, upgrade_slot_xs[i], upgrade_slot_y));
        }
    }

    public boolean isCrafting() {
        return data.m_6413_(1) > 0;
    }

    /**
     * Integer scaling to the bar width: progress 30 of 120 gives 30 * 24 / 120 = 6 pixels. A zero
     * in either value returns 0, which also keeps the division away from zero.
     */
    public int getScaledProgress() {
        int progress = this.data.m_6413_(1);
        int maxProgress = this.data.m_6413_(2);
        return maxProgress != 0 && progress != 0 ? progress * progress_bar_width / maxProgress : 0;
    }

    public String getPercentProgress() {
        int progress = this.data.m_6413_(1);
        int maxProgress = this.data.m_6413_(2);
        // Double division before formatting, so 30 of 120 gives 25 rather than truncating;
        // progress of zero or below reports 0.
        double percent = progress > 0 ? (double) progress / (double) maxProgress * 100 : 0;
        return Utils.numberWithStatic1Decimal.format(percent);
    }

    /**
     * Serves both as the first target index when moving into the machine and as the base of the
     * upper bound for valid indices below.
     */
    public int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_SLOT_COUNT; // => 36

    // THIS YOU HAVE TO DEFINE!
    @Override
    public ItemStack m_7648_(Player playerIn, int pIndex) {
        // Data entry 0 counts the machine slots and sets the merge ranges: with 6, clicking index
        // 10 tries 36 to 41, clicking 38 tries 0 to 35, and 45 is logged and ignored.
        int totalSlots = this.data.m_6413_(0);
        Slot sourceSlot = this.f_38839_.get(pIndex); //f_38839_ = slots
        if (sourceSlot == null || !sourceSlot.m_6657_()) return ItemStack.f_41583_;  //EMPTY_ITEM
        ItemStack sourceStack = sourceSlot.m_7993_();
        // The merge below works on sourceStack itself, as the count check after it relies on, so
        // this copy keeps the original for the return value.
        ItemStack copyOfSourceStack = sourceStack.m_41777_();

        // Check if the slot clicked is one of the vanilla container slots
        if (pIndex < VANILLA_SLOT_COUNT) {
            // This is a vanilla container slot so merge the stack into the tile inventory
            if (!this.m_38903_(sourceStack, TE_INVENTORY_FIRST_SLOT_INDEX, TE_INVENTORY_FIRST_SLOT_INDEX + totalSlots, false)) {
                // A failed merge returns the empty stack and leaves the source slot as it was.
                return ItemStack.f_41583_;
            }
        } else if (pIndex < TE_INVENTORY_FIRST_SLOT_INDEX + totalSlots) {
            // This is a TE slot so merge the stack into the players inventory
            if (!this.m_38903_(sourceStack, VANILLA_FIRST_SLOT_INDEX, VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT, false)) {
                return ItemStack.f_41583_;
            }
        } else {
            MoreItems.LOGGER.error("Invalid slotIndex:" + pIndex);
            return ItemStack.f_41583_;
        }
        // If stack size == 0 (the entire stack was moved) set slot contents to empty
        if (sourceStack.m_41613_() == 0) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }
        // Runs after every successful move, whether or not the whole stack left the slot.
        sourceSlot.m_142406_(playerIn, sourceStack);
        return copyOfSourceStack;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        throw new UnsupportedOperationException("Unimplemented method 'stillValid'");
    }
}
