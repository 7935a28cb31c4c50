/*
 * Output storage whose isItemValid rejects every stack, so insertItem refuses all input and items
 * get in only through setStackInSlot, which skips that check.
 */
package net.solrilix.moreitems.blockentities.handler;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;

public class ResultItemStackHandler extends ItemStackHandler {
    public ResultItemStackHandler(int size) {
        super(size);
    }

    @Override
    public boolean isItemValid(int slot, @NotNull ItemStack stack) {
        return false;
    }
}
