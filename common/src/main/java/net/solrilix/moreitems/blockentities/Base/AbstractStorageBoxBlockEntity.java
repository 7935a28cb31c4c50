/*
 * Storage box base sized and named by a StorageBoxTypes value. The inventory gets getTotalSlots
 * slots, and every slot's limit is the type's max stack size. The display key is
 * block.moreitems.<name>_storage_box. Players may insert and extract, and automation may extract,
 * for any slot and stack.
 */
package net.solrilix.moreitems.blockentities.Base;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.solrilix.moreitems.utils.StorageBoxTypes;

public abstract class AbstractStorageBoxBlockEntity extends AbstractInvBlockEntity {
    public final StorageBoxTypes type;

    protected AbstractStorageBoxBlockEntity(class_2591<?> blockEntityType, StorageBoxTypes type, class_2338 blockPos, class_2680 blockState) {
        super(blockEntityType, blockPos, blockState);
        this.type = type;
        inventory.add(type.getTotalSlots());
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.moreitems." + type.getName() + "_storage_box");
    }

    @Override
    public int getSlotLimit(int slot) {
        return this.type.getMaxStackSize();
    }

    @Override
    public boolean canInsertPlayer(int slot, class_1799 stack) {
        return true;
    }

    @Override
    public boolean canExtractPlayer(int slot, class_1799 stack) {
        return true;
    }

    @Override
    public boolean canExtractAutomation(int slot, class_1799 stack) {
        return true;
    }
}
