/*
 * Adapts the slot inventory to the container interface used for recipe matching. It holds no
 * storage or copies of its own, so every call passes straight through to the inventory, along with
 * the inventory's change notices to its tile.
 */
package net.solrilix.moreitems.env.transfer.item;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * Container view over a CommonInventory, so recipes can be matched against a block entity's slots.
 * Index i is inventory slot i; reads and writes go straight to the inventory.
 */
public class RecipeInvContainer implements class_1263 {
    private final CommonInventory inventory;

    public RecipeInvContainer(CommonInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public int method_5439() {
        return inventory.getSlotCount();
    }

    @Override
    public boolean method_5442() {
        // Reports empty only when every slot is empty, so an inventory with zero slots counts as
        // empty.
        for (int i = 0; i < inventory.getSlotCount(); i++) {
            if (!inventory.isSlotEmpty(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.getStackInSlot(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // Goes through extractItemFromSlot, so no automation rule applies and at most one stack's
        // worth comes out.
        return inventory.extractItemFromSlot(slot, amount, false);
    }

    @Override
    public class_1799 method_5441(int slot) {
        // Hands back the stored stack object itself after the slot has been emptied and the tile
        // notified.
        class_1799 stack = inventory.getStackInSlot(slot);
        inventory.setStackInSlot(slot, class_1799.field_8037);
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        inventory.setStackInSlot(slot, stack);
    }

    @Override
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        // Clears one slot at a time, so the tile gets one change notice per slot.
        for (int i = 0; i < inventory.getSlotCount(); i++) {
            inventory.setStackInSlot(i, class_1799.field_8037);
        }
    }
}
