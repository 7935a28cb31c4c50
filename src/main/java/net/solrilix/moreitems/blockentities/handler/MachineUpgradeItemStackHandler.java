/*
 * Stores upgrade cards one per slot, accepting a stack only if one of its tags equals the machine
 * upgrade card tag.
 */
package net.solrilix.moreitems.blockentities.handler;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;
import net.solrilix.moreitems.ModTags;

import org.jetbrains.annotations.NotNull;

public class MachineUpgradeItemStackHandler extends ItemStackHandler {
    public MachineUpgradeItemStackHandler(int size) {
        super(size);
    }

    @Override
    public int getSlotLimit(int slot) {
        // ItemStackHandler insertion uses the smaller of this limit and the stack's own limit, so
        // inserting 16 cards into an empty slot places 1 and returns 15.
        return 1;
    }

    @Override
    public boolean isItemValid(int slot, @NotNull ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }

        // Scans the stack's tags and stops at the first one equal to the card tag; a stack with no
        // tags is rejected.
        if (stack.m_204131_().anyMatch(tag -> tag.equals(ModTags.Items.MACHINE_UPGRADE_CARDS))) {
            return true;
        }

        return false;
    }
}
