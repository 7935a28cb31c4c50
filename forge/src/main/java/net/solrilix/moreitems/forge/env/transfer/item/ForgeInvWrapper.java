/*
 * Exposes a CommonInventory to Forge as an IItemHandler, forwarding each query and transfer
 * straight to the wrapped inventory with the same slot index.
 */
package net.solrilix.moreitems.forge.env.transfer.item;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.solrilix.moreitems.env.transfer.item.CommonInventory;

import org.jetbrains.annotations.NotNull;

public class ForgeInvWrapper implements IItemHandler {
    private final CommonInventory inventory;

    public ForgeInvWrapper(CommonInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public int getSlots() {
        return inventory.getSlotCount();
    }

    @NotNull
    @Override
    public ItemStack getStackInSlot(int i) {
        return inventory.getStackInSlot(i);
    }

    @NotNull
    @Override
    public ItemStack insertItem(int i, @NotNull ItemStack itemStack, boolean b) {
        // Forge supplies no per-call limit, so the slot's own limit is passed as the cap; the
        // boolean is Forge's simulate flag and the returned stack is whatever could not be
        // inserted.
        return inventory.insertItem(i, itemStack, b, inventory.getSlotLimit(i));
    }

    @NotNull
    @Override
    public ItemStack extractItem(int i, int i1, boolean b) {
        return inventory.extractItem(i, i1, b);
    }

    @Override
    public int getSlotLimit(int i) {
        return inventory.getSlotLimit(i);
    }

    @Override
    public boolean isItemValid(int i, @NotNull ItemStack itemStack) {
        return inventory.isItemValid(i, itemStack);
    }
}
