/*
 * Slot at explicit x and y whose general limit and per-stack limit both equal pMaxStackSize, set
 * once in the constructor.
 */
package net.solrilix.moreitems.screen.slots;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class StorageBoxSlot extends class_1735
{
    private final int maxStackSize;

    public StorageBoxSlot(class_1263 pInventory, int pIndex, int pX, int pY, int pMaxStackSize) {
        super(pInventory, pIndex, pX, pY);
        this.maxStackSize = pMaxStackSize;
    }

    @Override
    public int method_7675() {
        return this.maxStackSize;
    }

    /**
     * The stack argument is ignored, so a pMaxStackSize of 256 gives 256 for every stack offered.
     */
    @Override
    public int method_7676(class_1799 stack) {
        return this.maxStackSize;
    }
}
