/*
 * Provides the shared base for machine screen handlers. The constructor casts the block entity to
 * a class_1263 inventory, registers it and the property delegate, then adds the 27 main-inventory
 * and 9 hotbar slots, so those take indices 0–35 of field_7761 before any subclass appends its
 * machine slots. The quick-move override relies on that order: it moves stacks between the player
 * range and a machine range whose length it reads from property 0. The overridden method_7616
 * merge caps stacks going into the machine with the block entity's per-slot stack limit.
 * Properties 1 and 2 carry progress and maximum progress for the screen.
 */
package net.solrilix.moreitems.screen.screen_handlers.custom;

import java.util.List;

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
import net.solrilix.moreitems.blockentities.custom.AbstractMachineBlockEntity;
import net.solrilix.moreitems.screen.ESlotScreenInfo;
import net.solrilix.moreitems.screen.slots.ArmorSlot;
import net.solrilix.moreitems.screen.slots.MachineUpgradeCardSlot;

/**
 * T is the concrete block entity type, so subclasses can reach its own members through blockEntity
 * without casting.
 */
public abstract class AbstractMachineScreenHandler<T extends AbstractMachineBlockEntity> extends class_1703 {
    /**
     * The same object as blockEntity, seen as an inventory; machine slots, the use check and the
     * open call all work through it.
     */
    protected final class_1263 inventory;
    protected final class_3913 propertyDelegate;
    public final T blockEntity;

    public final ESlotScreenInfo slotScreenInfo;

    protected static final int HOTBAR_SLOT_COUNT = 9;
    protected static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    protected static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;
    /**
     * 9 columns by 3 rows gives 27 main-inventory slots, which together with the 9 hotbar slots
     * make up the 36 player slots.
     */
    protected static final int PLAYER_INVENTORY_SLOT_COUNT = PLAYER_INVENTORY_COLUMN_COUNT * PLAYER_INVENTORY_ROW_COUNT;

    public AbstractMachineScreenHandler(class_3917<?> pScreenType, int pSyncID,
            @SuppressWarnings("exports") class_1661 pInventory, class_2586 pBlockEntity,
            @SuppressWarnings("exports") class_3913 pPropertyDelegate,
            ESlotScreenInfo pSlotScreenInfo) {
        super(pScreenType, pSyncID);

        this.propertyDelegate = pPropertyDelegate;
        // The slot count passed here is read from property 0, so the delegate must already hold
        // the machine's size. Casting inside the argument makes a block entity that is not an
        // inventory fail at this point, before any field is set.
        method_17359((class_1263) pBlockEntity, this.propertyDelegate.method_17390(0));
        this.inventory = (class_1263) pBlockEntity;
        this.inventory.method_5435(pInventory.field_7546); // Some inventories do custom logic when a player opens it.

        // noinspection unchecked
        this.blockEntity = (T) pBlockEntity;
        // Subclasses read their slot layout from this after super returns, so it has to be set
        // before any machine slot is built.
        this.slotScreenInfo = pSlotScreenInfo;

        // Player slots are added before anything the subclass adds, which keeps them at indices
        // 0–35 as VANILLA_SLOT_COUNT and the quick-move ranges expect.
        addPlayerInventoryWithHotbar(pInventory);
        // Registering the delegate lets the values that getProgress, getMaxProgress and property 0
        // read stay in step with the block entity while the screen is open.
        method_17360(propertyDelegate);
    }

    /**
     * Row i, column j maps to player inventory index j + 9i + 9 at x = 8 + 18j, y = 84 + 18i; for
     * example i = 1, j = 2 gives index 20 at (44, 102). The hotbar uses indices 0–8 on its own row
     * at y = 142, below the main grid.
     */
    protected void addPlayerInventoryWithHotbar(class_1263 pInventory) {
        for (int i = 0; i < PLAYER_INVENTORY_ROW_COUNT; i++) {
            for (int j = 0; j < PLAYER_INVENTORY_COLUMN_COUNT; j++) {
                method_7621(new class_1735(pInventory, j + i * PLAYER_INVENTORY_COLUMN_COUNT + HOTBAR_SLOT_COUNT, 8 + j * 18,
                        84 + i * 18));
            }
        }
        for (int j = 0; j < HOTBAR_SLOT_COUNT; j++) {
            method_7621(new class_1735(pInventory, j, 8 + j * 18, 142));
        }
    }

    /**
     * Adds one slot for each entry of field_7548, in a column at x = 152 that starts at y = 8.
     * Entry i uses inventory index 36 + i and is also given its reversed position; with four
     * entries, i = 0 gets index 36, reversed index 3 and y = 8. Calling this shifts every later
     * slot, so a subclass that uses it must also move TE_INVENTORY_FIRST_SLOT_INDEX.
     */
    protected void addArmorInventory(class_1661 pInventory) {
        for (int i = 0; i < pInventory.field_7548.size(); i++) {
            int reversedIndex = pInventory.field_7548.size() - 1 - i;
            method_7621(new ArmorSlot(pInventory, 36 + i, reversedIndex, 152, 8 + i * 18));
        }
    }

    /**
     * Adds exactly three upgrade-card slots at machine inventory indices pStartPos to pStartPos +
     * 2 and returns the last one added. For example, a start of 3 fills indices 3, 4 and 5.
     */
    protected class_1735 addMachineUpgradeSlots(class_1263 pInventory, int pStartPos,
            List<ESlotScreenInfo.SlotInfo> pSlotPos) {
        class_1735 slot = null;
        for (int i = 0; i < 3; i++) {
            int pos = i + pStartPos;
            slot = method_7621(new MachineUpgradeCardSlot(pInventory, pos, pSlotPos));
        }
        return slot;
    }

    /**
     * Whether the player may keep using the screen is decided entirely by the machine inventory's
     * own check.
     */
    @SuppressWarnings("exports")
    @Override
    public boolean method_7597(class_1657 pPlayer) {
        return this.inventory.method_5443(pPlayer);
    }

    // Indices into this.field_7761: the player inventory and hotbar slots come first.
    protected static int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT;

    protected final static int VANILLA_FIRST_SLOT_INDEX = 0;
    /**
     * This is an instance field and not a constant, so a subclass can shift it after super
     * returns; the default is 0 + 36 = 36. Both quickMove and the stack-limit check in method_7616
     * compare against it.
     */
    public int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT;

    /**
     * Moves a shift-clicked stack from a player slot into the machine range, or from a machine
     * slot back to the player range. The slot's own stack is changed in place, and the method
     * returns the empty stack whether or not anything moved.
     */
    @SuppressWarnings("exports")
    @Override
    public class_1799 method_7601(class_1657 pPlayer, int pSlot) {

        // Read on each call, so the machine range tracks the synced property 0; with 3 machine
        // slots, the range is handler indices 36–38.
        int TE_INVENTORY_SLOT_COUNT = propertyDelegate.method_17390(0);
        // The quick move slot is the slot being shift clicked on.
        class_1735 slot = this.field_7761.get(pSlot);
        // A missing slot or an empty slot leaves everything untouched.
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();

            // Check if the slot clicked is one of the vanilla container
            // slots
            if (pSlot < VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT) {
                // Shift-clicking a player slot tries the machine slots from first to last; if none
                // can take anything, nothing changes.
                if (!this.method_7616(originalStack, TE_INVENTORY_FIRST_SLOT_INDEX,
                        TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT, false)) {
                    return class_1799.field_8037;
                }
            } else if (pSlot < TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT) {
                // Shift-clicking a machine slot sends the stack back into player indices 0–35,
                // trying them from first to last.
                if (!this.method_7616(originalStack, VANILLA_FIRST_SLOT_INDEX, VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT,
                        false)) {
                    return class_1799.field_8037;
                }
            } else {
                // Indices at or beyond the end of the machine range are logged and ignored.
                MoreItems.LOGGER.error("Invalid slotIndex:" + pSlot);
                return class_1799.field_8037;
            }

            // method_7616 shrank originalStack in place, so a stack that moved completely leaves
            // the source slot cleared; otherwise the slot is only marked changed.
            if (originalStack.method_7960()) {
                slot.method_48931(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }

        return class_1799.field_8037;
    }

    /**
     * Merges pStack into slots pStartIndex up to pEndIndex, exclusive, in two passes. The first
     * tops up existing matching stacks and the second fills the first empty slot that accepts the
     * item. It returns true as soon as one slot takes items, so part of the stack can be left in
     * pStack.
     */
    @SuppressWarnings("null")
    protected boolean method_7616(class_1799 pStack, int pStartIndex, int pEndIndex, boolean pReverseDirection) {
        int i = pStartIndex;
        if (pReverseDirection) {
            i = pEndIndex - 1;
        }

        // Only stackable items try the merge pass; an unstackable item goes straight to the
        // empty-slot pass.
        if (pStack.method_7946()) {
            while (!pStack.method_7960() && (pReverseDirection ? i >= pStartIndex : i < pEndIndex)) {
                class_1735 slot = this.field_7761.get(i);
                class_1799 itemStack = slot.method_7677();
                if (!itemStack.method_7960() && class_1799.method_31577(pStack, itemStack)) {
                    int j = itemStack.method_7947() + pStack.method_7947();
                    // The machine's per-slot limit applies only when the target range starts at
                    // the first machine slot, and i - pStartIndex turns the handler index into a
                    // machine slot index. For example, a limit of 16 with an existing 10 and an
                    // incoming 20 gives j = 30 > 16, so 6 items move and the slot ends at 16.
                    int maxSize = pStartIndex == TE_INVENTORY_FIRST_SLOT_INDEX
                            ? Math.min(blockEntity.getSlotStackLimit(i - pStartIndex), pStack.method_7914())
                            : pStack.method_7914();
                    // Everything fits, so the source is emptied and the target takes the whole
                    // sum.
                    if (j <= maxSize) {
                        pStack.method_7939(0);
                        itemStack.method_7939(j);
                        slot.method_7668();
                        return true;
                    } else if (itemStack.method_7947() < maxSize) {
                        pStack.method_7934(maxSize - itemStack.method_7947());
                        itemStack.method_7939(maxSize);
                        slot.method_7668();
                        return true;
                    }
                }

                if (pReverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        // Anything left over restarts the scan from the same end of the range to look for an empty
        // slot.
        if (!pStack.method_7960()) {
            if (pReverseDirection) {
                i = pEndIndex - 1;
            } else {
                i = pStartIndex;
            }

            while (pReverseDirection ? i >= pStartIndex : i < pEndIndex) {
                class_1735 slot1 = this.field_7761.get(i);
                class_1799 itemStack1 = slot1.method_7677();
                // The slot must be empty and must accept the item; slot types such as result slots
                // can refuse it here.
                if (itemStack1.method_7960() && slot1.method_7680(pStack)) {
                    // This also caps at the slot's own maximum. For example, a slot maximum of 1
                    // with a machine limit of 16 and an incoming 20 moves 1 item and leaves 19 in
                    // pStack.
                    int maxSize = Math.min(slot1.method_7675(), pStartIndex == TE_INVENTORY_FIRST_SLOT_INDEX
                            ? Math.min(blockEntity.getSlotStackLimit(i - pStartIndex), pStack.method_7914())
                            : pStack.method_7914());
                    if (pStack.method_7947() > maxSize) {

                        // method_7971 splits off the given count from pStack, which keeps the
                        // remainder, and puts that split stack in the slot.
                        slot1.method_48931(pStack.method_7971(maxSize));
                    } else {
                        slot1.method_48931(pStack.method_7971(pStack.method_7947()));
                    }

                    slot1.method_7668();
                    return true;
                }

                if (pReverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        // No slot in the range took any item.
        return false;
    }

    /**
     * Property 1 is the current progress value that the block entity writes.
     */
    public int getProgress() {
        return this.propertyDelegate.method_17390(1);
    }

    /**
     * Property 2 is the progress value at which the operation is complete, shown next to property
     * 1.
     */
    public int getMaxProgress() {
        return this.propertyDelegate.method_17390(2);
    }

}
