/*
 * Runs the menu shared by every storage box tier. The constructor adds the player's 27 main slots
 * and 9 hotbar slots first, then the box grid sized by an EStorageBoxTypes value, so handler
 * indices 0–35 are the player and 36 onward the box. Shift-click (method_7601) relies on that
 * order to choose a target range. It then hands the stack to the overridden method_7616, which
 * honours each box slot's own stack limit. Property entry 0 gives the shift-click code the number
 * of box slots.
 */
package net.solrilix.moreitems.screen.screen_handlers.custom.StorageBox;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2586;
import net.minecraft.class_3913;
import net.minecraft.class_3917;
import net.solrilix.moreitems.MoreItems;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.blockentities.custom.StorageBox.AbstractStorageBoxBlockEntity;
import net.solrilix.moreitems.screen.slots.StorageBoxSlot;

public abstract class AbstractStorageBoxScreenHandler<T extends AbstractStorageBoxBlockEntity> extends class_1703 {
    /**
     * The box's block entity seen as an inventory; box slots read and write it, and the use check
     * goes through it.
     */
    private final class_1263 inventory;
    /**
     * Synced integers; method_7601 reads entry 0 as the number of box slots.
     */
    private final class_3913 propertyDelegate;

    public final T blockEntity;

    /**
     * Tier settings used for layout: rows, columns, total slots, per-slot stack limit and the
     * offset of the player inventory.
     */
    protected EStorageBoxTypes type;

    protected static final int HOTBAR_SLOT_COUNT = 9;
    protected static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    protected static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;
    protected static final int PLAYER_INVENTORY_SLOT_COUNT = PLAYER_INVENTORY_ROW_COUNT * PLAYER_INVENTORY_COLUMN_COUNT;
    /**
     * 36 player slots, which take handler indices 0–35 because the constructor adds them before
     * any box slot.
     */
    protected static final int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT;
    protected static final int VANILLA_FIRST_SLOT_INDEX = 0;

    /**
     * pBlockEntity must be both an inventory and an AbstractStorageBoxBlockEntity; the inventory
     * cast runs first, so a block entity that is not an inventory fails with ClassCastException
     * before the IllegalArgumentException check.
     */
    public AbstractStorageBoxScreenHandler(class_3917<?> pScreenType, int pSyncID, class_1661 pInventory, class_2586 pBlockEntity, class_3913 pPropertyDelegate, EStorageBoxTypes pType) {
        super(pScreenType, pSyncID);

        type = pType;

        // Checks that the inventory holds at least type.totalSlots() entries before any slot
        // indexes into it.
        method_17359((class_1263) pBlockEntity, type.totalSlots());
        inventory = (class_1263) pBlockEntity;
        inventory.method_5435(pInventory.field_7546);
        propertyDelegate = pPropertyDelegate;


        if (pBlockEntity instanceof AbstractStorageBoxBlockEntity) {
            blockEntity = (T) pBlockEntity;
        } else {
            throw new IllegalArgumentException("BlockEntity is not of the expected type: " + pBlockEntity.getClass().getName());
        }

        // Player slots must be added before box slots; swapping the order would shift every index
        // the shift-click code assumes.
        addPlayerInventoryWithHotbar(pInventory);

        int slot_idx = 0;

        // Box slots fill row by row, so the inventory index is row × numCols + col; e.g. row 1,
        // col 2 in a 9-column box is index 11 at x = 8 + 2×18 = 44, y = 18 + 18 = 36.
        for (int rows = 0; rows < type.numRows(); ++rows) {
            for (int cols = 0; cols < type.numCols(); ++cols) {
                this.method_7621(new StorageBoxSlot(inventory, slot_idx++, 8 + cols * 18, 18 + rows * 18, type.maxStackSize()));
            }
        }

        // Registers the delegate so its values reach the client copy of this handler.
        method_17360(propertyDelegate);


    }

    /**
     * Inventory indices 9–35 are the main rows and 0–8 the hotbar; with zero offsets, row 2,
     * column 0 sits at (8, 120), and the hotbar at y = 142 leaves a 4-pixel gap under the last
     * row.
     */
    protected void addPlayerInventoryWithHotbar(class_1263 pInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.method_7621(new class_1735(pInventory, j + i * 9 + 9, type.playerInventoryOffsetX() + 8 + j * 18, type.playerInventoryOffsetY() + 84 + i * 18));
            }
        }

        for (int j = 0; j < 9; j++) {
            method_7621(new class_1735(pInventory, j, type.playerInventoryOffsetX() + 8 + j * 18, type.playerInventoryOffsetY() + 142));
        }
    }

    @Override
    public boolean method_7597(class_1657 pPlayer) {
        // Whether the player may keep the menu open is decided by the box inventory.
        return inventory.method_5443(pPlayer);
    }

    /**
     * Equals 36, the first handler index of the box slots; method_7616 also compares against it to
     * tell that the target is the box.
     */
    public final int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT;

    @Override
    public class_1799 method_7601(class_1657 pPlayer, int pSlot) {
        // With 27 box slots, index 10 (a player slot) merges into 36–62, index 40 (box slot 4)
        // merges into 0–35, and index 70 is logged and ignored.
        int totalSlots = this.propertyDelegate.method_17390(0);

        class_1799 moved = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(pSlot);
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            // The copy is taken before merging because method_7616 shrinks originalStack in place.
            moved = originalStack.method_7972();
            if (pSlot < VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT) {
                // This is a vanilla container slot so merge the stack into the storage box
                if (!this.method_7616(originalStack, TE_INVENTORY_FIRST_SLOT_INDEX, TE_INVENTORY_FIRST_SLOT_INDEX + totalSlots, false)) {
                    // Returning empty when nothing moved stops the caller from repeating the
                    // shift-click.
                    return class_1799.field_8037;
                }
            } else if (pSlot < TE_INVENTORY_FIRST_SLOT_INDEX + totalSlots) {
                // This is a storage box slot so merge the stack into the players inventory
                if (!this.method_7616(originalStack, VANILLA_FIRST_SLOT_INDEX, VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT, false)) {
                    return class_1799.field_8037;
                }
            } else {
                MoreItems.LOGGER.error("Invalid slotIndex:" + pSlot);
                return class_1799.field_8037;
            }
            // If stack size == 0 (the entire stack was moved) set slot contents to empty
            if (originalStack.method_7960()) {
                slot.method_48931(class_1799.field_8037);
            } else {
                // Part of the stack stayed behind, so the slot is only marked changed.
                slot.method_7668();
            }
        }
        // Returns the stack as it was before a move, so the click repeats while items are left.
        return moved;
    }

    /**
     * Two passes: first top up matching stacks in the range, then put the rest into the first
     * empty slot that accepts it; returns true if any item moved.
     */
    protected boolean method_7616(class_1799 pStack, int pStartIndex, int pEndIndex, boolean pReverseDirection) {
        boolean flag = false;
        int i = pStartIndex;
        if (pReverseDirection) {
            // Reverse order walks from pEndIndex − 1 down to pStartIndex; both calls in this
            // handler pass false.
            i = pEndIndex - 1;
        }

        // Only stackable items merge into existing stacks; others go straight to the empty-slot
        // pass.
        if (pStack.method_7946()) {
            while (!pStack.method_7960() && (pReverseDirection ? i >= pStartIndex : i < pEndIndex)) {
                class_1735 slot = this.field_7761.get(i);
                class_1799 itemStack = slot.method_7677();
                if (!itemStack.method_7960() && class_1799.method_31577(pStack, itemStack)) {
                    int j = itemStack.method_7947() + pStack.method_7947();
                    // E.g. a stack of 40 meets a slot of 50 with a cap of 64: j = 90 is over 64,
                    // so the slot becomes 64, the stack drops to 26 and the search goes on.
                    int maxSize = (pStartIndex == TE_INVENTORY_FIRST_SLOT_INDEX) ? slot.method_7675() : pStack.method_7914();
                    if (j <= maxSize) {
                        pStack.method_7939(0);
                        itemStack.method_7939(j);
                        slot.method_7668();
                        // This branch returns once the whole stack is merged; a partial merge
                        // carries on so any leftover can reach further slots.
                        return true;
                    } else if (itemStack.method_7947() < maxSize) {
                        pStack.method_7934(maxSize - itemStack.method_7947());
                        itemStack.method_7939(maxSize);
                        slot.method_7668();
                        flag = true;
                    }
                }

                if (pReverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        // The leftover goes into at most one empty slot, since the loop breaks after the first
        // placement.
        if (!pStack.method_7960()) {
            if (pReverseDirection) {
                i = pEndIndex - 1;
            } else {
                i = pStartIndex;
            }

            while (pReverseDirection ? i >= pStartIndex : i < pEndIndex) {
                class_1735 slot1 = this.field_7761.get(i);
                class_1799 emptySlot = slot1.method_7677();
                if (emptySlot.method_7960() && slot1.method_7680(pStack)) {
                    // E.g. moving 200 items into the player range with an item max of 64 puts 64
                    // into one empty slot and leaves 136 for the next repeat of the shift-click.
                    int stackLimit = (pStartIndex == TE_INVENTORY_FIRST_SLOT_INDEX) ? slot1.method_7675() : pStack.method_7914();
                    if (pStack.method_7947() > stackLimit) {
                        slot1.method_48931(pStack.method_7971(stackLimit));
                    } else {
                        slot1.method_48931(pStack.method_7971(pStack.method_7947()));
                    }

                    slot1.method_7668();
                    flag = true;
                    break;
                }

                if (pReverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        // False only when neither pass moved any item.
        return flag;

    }
}
