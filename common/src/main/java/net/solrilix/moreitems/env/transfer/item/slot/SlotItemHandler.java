/*
 * Adapts a CommonInventory to the slot type class_1735 so a screen can show and move one of its
 * slots. The superclass gets a zero-size placeholder container, while stack reads, writes,
 * take-out, limits and the placement and removal checks are overridden to call the handler with
 * field_7874 as the slot number. The enabled flag is kept here and reported by method_7682.
 */
package net.solrilix.moreitems.env.transfer.item.slot;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.solrilix.moreitems.env.transfer.item.CommonInventory;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

import org.jetbrains.annotations.NotNull;

public class SlotItemHandler extends class_1735
{
    /**
     * Shared by every instance; it is there only to satisfy the superclass constructor.
     */
    private static class_1263 emptyInventory = new class_1277(0);
    private final CommonInventory itemHandler;
    private boolean enabled = true;

    public SlotItemHandler(CommonInventory itemHandler, int index, int xPosition, int yPosition)
    {
        super(emptyInventory, index, xPosition, yPosition);
        this.itemHandler = itemHandler;
    }

    public SlotItemHandler(CommonInventory itemHandler, MISlotScreenInfo.SlotInfo slotInfo)
    {
        this(itemHandler, slotInfo.index, slotInfo.x, slotInfo.y);
    }

    @Override
    public boolean method_7680(@NotNull class_1799 stack)
    {
        // Empty stacks are refused before the handler is asked.
        if (stack.method_7960())
            return false;

        if(itemHandler instanceof CommonInventory){
            // Placement is decided by the handler's canInsertPlayer for this slot number.
            return itemHandler.canInsertPlayer(field_7874, stack);
        }
        return itemHandler.isItemValid(field_7874, stack);
    }

    @Override
    @NotNull
    public class_1799 method_7677()
    {
        return getItemHandler().getStackInSlot(field_7874);
    }

    @Override
    public void method_7673(@NotNull class_1799 stack)
    {
        this.getItemHandler().setStackInSlot(field_7874, stack);
        // After writing through the handler, method_7668 is called; initialize does the same write
        // without that call.
        this.method_7668();
    }

    public void initialize(class_1799 stack) {
        this.getItemHandler().setStackInSlot(field_7874, stack);
    }

    @Override
    public void method_7670(@NotNull class_1799 oldStackIn, @NotNull class_1799 newStackIn) {
    }

    @Override
    public int method_7675() {
        // Both limit methods return the handler's per-slot limit; the stack passed to method_7676
        // is not consulted.
        return itemHandler.getSlotLimit(field_7874);
    }

    @Override
    public int method_7676(@NotNull class_1799 stack) {
        return itemHandler.getSlotLimit(field_7874);
    }

    @Override
    public boolean method_7674(class_1657 playerIn) {
        if(itemHandler instanceof CommonInventory){
            // The take check passes the stack currently in the slot, read through method_7677.
            return itemHandler.canExtractPlayer(field_7874, method_7677());
        }
        return !itemHandler.extractItem(field_7874, 1, true).method_7960();
    }

    @Override
    @NotNull
    public class_1799 method_7671(int amount) {
        if(itemHandler instanceof CommonInventory){
            return itemHandler.extractItemFromSlot(field_7874, amount, false);
        }
        return itemHandler.extractItem(field_7874, amount, false);
    }

    public CommonInventory getItemHandler()
    {
        return itemHandler;
    }

    @Override
    public boolean method_7682()
    {
        return enabled;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public SlotItemHandler setEnabled(boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }
}
