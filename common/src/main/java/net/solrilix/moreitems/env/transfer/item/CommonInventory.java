package net.solrilix.moreitems.env.transfer.item;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.lib.blockentity.IInvBlockEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Loader-neutral slot inventory. Slot rules and change notices go to the owning tile; without a
 * tile every slot takes anything, up to 64, and changes notify nobody.
 */
public class CommonInventory {
    private final CommonStacks stacks = CommonStacks.create();
    @Nullable
    private IInvBlockEntity tile;
    private boolean sendUpdates = true;
    @Nullable
    private Object platformWrapper;

    public CommonInventory(int size) {
        add(size);
    }

    public static CommonInventory createBlank() {
        return new CommonInventory(0);
    }

    public void setTile(IInvBlockEntity tile) {
        this.tile = tile;
    }

    /**
     * Appends count empty slots after the existing ones.
     */
    public void add(int count) {
        for (int i = 0; i < count; i++) {
            stacks.add(class_1799.field_8037);
        }
    }

    public int getSlotCount() {
        return stacks.size();
    }

    public boolean isBlank() {
        return stacks.isEmpty();
    }

    /**
     * Returns the stored stack itself, not a copy.
     */
    public class_1799 getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    public void setStackInSlot(int slot, class_1799 stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    public boolean isSlotEmpty(int slot) {
        return stacks.get(slot).method_7960();
    }

    public int getSlotLimit(int slot) {
        return tile != null ? tile.getSlotLimit(slot) : 64;
    }

    public boolean isItemValid(int slot, class_1799 stack) {
        return tile == null || tile.canInsertAutomation(slot, stack);
    }

    public boolean canInsertPlayer(int slot, class_1799 stack) {
        return tile == null || tile.canInsertPlayer(slot, stack);
    }

    public boolean canExtractPlayer(int slot, class_1799 stack) {
        return tile == null || tile.canExtractPlayer(slot, stack);
    }

    /**
     * Automation insert. Returns what did not fit. The slot is filled up to limit, which may be
     * above the item's own stack size.
     */
    public class_1799 insertItem(int slot, class_1799 stack, boolean simulate, int limit) {
        if (stack.method_7960() || !isItemValid(slot, stack)) {
            return stack;
        }
        class_1799 existing = stacks.get(slot);
        if (!existing.method_7960() && !class_1799.method_31577(stack, existing)) {
            return stack;
        }
        int space = limit - existing.method_7947();
        if (space <= 0) {
            return stack;
        }
        int inserted = Math.min(space, stack.method_7947());
        if (!simulate) {
            if (existing.method_7960()) {
                stacks.set(slot, copyWithCount(stack, inserted));
            } else {
                existing.method_7933(inserted);
            }
            onContentsChanged(slot);
        }
        return inserted == stack.method_7947() ? class_1799.field_8037 : copyWithCount(stack, stack.method_7947() - inserted);
    }

    /**
     * Automation extract: nothing comes out of a slot the tile keeps from automation.
     */
    public class_1799 extractItem(int slot, int amount, boolean simulate) {
        class_1799 existing = stacks.get(slot);
        if (tile != null && !existing.method_7960() && !tile.canExtractAutomation(slot, existing)) {
            return class_1799.field_8037;
        }
        return extractItemFromSlot(slot, amount, simulate);
    }

    /**
     * Player extract: no automation rule. At most one item stack's worth comes out per call.
     */
    public class_1799 extractItemFromSlot(int slot, int amount, boolean simulate) {
        class_1799 existing = stacks.get(slot);
        if (amount <= 0 || existing.method_7960()) {
            return class_1799.field_8037;
        }
        int extracted = Math.min(amount, Math.min(existing.method_7947(), existing.method_7914()));
        class_1799 result = copyWithCount(existing, extracted);
        if (!simulate) {
            if (extracted == existing.method_7947()) {
                stacks.set(slot, class_1799.field_8037);
            } else {
                existing.method_7934(extracted);
            }
            onContentsChanged(slot);
        }
        return result;
    }

    private static class_1799 copyWithCount(class_1799 stack, int count) {
        class_1799 copy = stack.method_7972();
        copy.method_7939(count);
        return copy;
    }

    /**
     * While false, changes are made without telling the tile.
     */
    public void setSendUpdates(boolean sendUpdates) {
        this.sendUpdates = sendUpdates;
    }

    public void onContentsChanged(int slot) {
        if (sendUpdates && tile != null) {
            tile.onSlotChanged(slot);
        }
    }

    /**
     * Built by the loader on first use and kept; it sees the slots that exist at that time.
     */
    public Object getPlatformWrapper() {
        if (platformWrapper == null) {
            platformWrapper = MICommonEnv.INSTANCE.createPlatformInv(this);
        }
        return platformWrapper;
    }

    public void saveAdditional(class_2487 compoundTag) {
        CommonInventoryHelper.saveInventoryTag(compoundTag, stacks);
    }

    /**
     * Every slot is emptied first, because empty slots are not saved. Loading tells the tile
     * nothing.
     */
    public void load(class_2487 compoundTag) {
        for (int i = 0; i < stacks.size(); i++) {
            stacks.set(i, class_1799.field_8037);
        }
        CommonInventoryHelper.loadInventoryTag(compoundTag, stacks);
    }
}
