/*
 * Slot rules and stack helpers for block entities backed by a CommonInventory. Player and
 * automation access are separate checks, and automation insertion falls back to the player rule
 * unless overridden. Every helper reaches the inventory through getStack or getInventory.
 */
package net.solrilix.moreitems.lib.blockentity;

import net.minecraft.class_1799;
import net.solrilix.moreitems.env.transfer.item.CommonInventory;

public interface IInvBlockEntity {
    int getSlotLimit(int slot);

    boolean canInsertPlayer(int slot, class_1799 stack);

    default boolean canExtractPlayer(int slot, class_1799 stack) {
        return true;
    }

    default boolean canInsertAutomation(int slot, class_1799 stack) {
        return canInsertPlayer(slot, stack);
    }

    boolean canExtractAutomation(int slot, class_1799 stack);

    void onSlotChanged(int slot);

    CommonInventory getInventory();

    /**
     * Applies the same amount to each listed slot. A slot listed twice is shrunk twice.
     */
    default void shrink(int[] slots, int amount) {
        for (int slot : slots) {
            shrink(slot, amount);
        }
    }

    /**
     * shrink and grow change the stack that getStack returns and then return it. Neither calls
     * onSlotChanged, so callers that need the notification must call it themselves.
     */
    default class_1799 shrink(int slot, int amount) {
        class_1799 stack = this.getStack(slot);
        stack.method_7934(amount);
        return stack;
    }

    default class_1799 grow(int slot, int amount) {
        class_1799 stack = this.getStack(slot);
        stack.method_7933(amount);
        return stack;
    }

    default class_1799 getStack(int slot) {
        return this.getInventory().getStackInSlot(slot);
    }

    default void setStackInSlot(int slot, class_1799 stack) {
        this.getInventory().setStackInSlot(slot, stack);
    }



}
