/*
 * Slot bound to one entry of the player inventory's field_7548 list, chosen by armorIndex rather
 * than by the slot index passed to the base constructor. Reads, writes and removals go straight to
 * that list, and method_7673 then calls method_7668, which forwards to method_5431 on the
 * inventory. Both acceptance and the empty background pick by armorIndex from 3 down to 0, so an
 * index outside 0 to 3 accepts nothing and gets a null sprite.
 */
package net.solrilix.moreitems.screen.slots;

import com.mojang.datafixers.util.Pair;

import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public class ArmorSlot extends class_1735 {
    public final class_1661 playerinventory;
    private int armorIndex;

    public ArmorSlot(class_1661 inventory, int pSlotindex, int pArmorIndex, int x, int y) {
        super(inventory, pSlotindex, x, y);
        this.playerinventory = inventory;
        this.armorIndex = pArmorIndex;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        // Empty stacks are refused before the class_1308 lookup is done.
        if (stack.method_7960()) return false;
        class_1304 EquipmentSlot = class_1308.method_32326(stack);

        // Each class_1304 constant pairs with exactly one armorIndex; any other pairing falls
        // through to false.
        if(EquipmentSlot == class_1304.field_6169 && this.armorIndex == 3) return true;
        if(EquipmentSlot == class_1304.field_6174 && this.armorIndex == 2) return true;
        if(EquipmentSlot == class_1304.field_6172 && this.armorIndex == 1) return true;
        if(EquipmentSlot == class_1304.field_6166 && this.armorIndex == 0) return true;

        else return false;
    }

    @Override
    public class_1799 method_7677() {
        return this.playerinventory.field_7548.get(this.armorIndex);
    }

    public void method_7673(class_1799 stack) {
        this.playerinventory.field_7548.set(this.armorIndex, stack);
        this.method_7668();
    }

    @Override
    public void method_7668() {
        this.playerinventory.method_5431();
    }

    @Override
    public int method_7675() {
        return this.playerinventory.method_5444();
    }

    @Override
    public Pair<class_2960, class_2960> method_7679() {
        return Pair.of(class_1723.field_21668, this.getBackgroundSprite(this.armorIndex));
    }

    private class_2960 getBackgroundSprite(int index)
    {
        if (index == 3) return class_1723.field_21669;
        else if (index == 2) return class_1723.field_21670;
        else if (index == 1) return class_1723.field_21671;
        else if (index == 0) return class_1723.field_21672;
        else return null;
    }

    /**
     * Removes up to amount items from the list entry. With a count of 1 and an amount of 1, the
     * entry is set to field_8037 and the whole stack is returned. With a count of 5 and an amount
     * of 2, the stack is split and 3 stay in place. Neither path calls method_7668.
     */
    public class_1799 method_7671(int amount) {
        class_1799 itemstack = this.method_7677();

        if (itemstack.method_7960()) return class_1799.field_8037;

        if (itemstack.method_7947() <= amount) {
            this.playerinventory.field_7548.set(this.armorIndex, class_1799.field_8037);
            return itemstack;
        }
        else {
            class_1799 itemstack1 = itemstack.method_7971(amount);

            if (itemstack.method_7960()) {
                this.playerinventory.field_7548.set(this.armorIndex, class_1799.field_8037);
            }
            return itemstack1;
        }
    }
}
