/*
 * Backs a slot with one entry of the class_1661's field_7548 list, picked by armorIndex instead of
 * the pSlotIndex handed to the superclass. method_7677, method_7673 and method_7671 all read or
 * write that entry directly, while method_7680 and getBackgroundSprite each map the same
 * armorIndex to a matching constant.
 */
package net.solrilix.moreitems.menus.Slots;

import com.mojang.datafixers.util.Pair;

import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public class SlotArmor extends class_1735 {
    public final class_1661 playerInventory;
    /**
     * Only 0 to 3 are matched in method_7680, so any other value makes the slot accept no stack.
     */
    private int armorIndex;

    public SlotArmor(class_1661 pContainer,int pSlotIndex, int pArmorIndex, int pX, int pY) {
        super(pContainer, pSlotIndex, pX, pY);
        this.playerInventory = pContainer;
        this.armorIndex=pArmorIndex;
    }

    @Override
    public boolean method_7680(class_1799 pStack) {
        // Empty stacks are refused before any lookup.
        if(pStack.method_7960()) return false;
        var eqSlot=class_1308.method_32326(pStack);
        if(eqSlot==class_1304.field_6169 && armorIndex==3) return true;
        if(eqSlot==class_1304.field_6174 && armorIndex==2) return true;
        if(eqSlot==class_1304.field_6172 && armorIndex==1) return true;
        if(eqSlot==class_1304.field_6166 && armorIndex==0) return true;
        return false;
    }

    @Override
    public int method_7675() {
        return 1;
    }

    /**
     * Index 0 and any value outside 1 to 3 fall through to field_21672.
     */
    private class_2960 getBackgroundSprite() {
        if(armorIndex==3) return class_1723.field_21669;
        if(armorIndex==2) return class_1723.field_21670;
        if(armorIndex==1) return class_1723.field_21671;
        return class_1723.field_21672;
    }

    @Override
    public Pair<class_2960, class_2960> method_7679() {
        return Pair.of(class_1723.field_21668, getBackgroundSprite());
    }

    @Override
    public class_1799 method_7677() {
        return playerInventory.field_7548.get(armorIndex);
    }

    @Override
    public void method_7673(class_1799 pStack) {
        playerInventory.field_7548.set(armorIndex,pStack);
        method_7668();
    }

    /**
     * With method_7947 at 5, pAmount 5 or more returns the stored stack itself and clears the
     * entry; pAmount 2 returns method_7971(2) and clears the entry only if method_7960 then holds.
     */
    public class_1799 method_7671(int pAmount) {
        class_1799 itemstack = this.method_7677();
        if (itemstack.method_7960()) {
            return class_1799.field_8037;
        } else if (pAmount >= itemstack.method_7947()) {
            this.playerInventory.field_7548.set(armorIndex,class_1799.field_8037);
            return itemstack;
        } else {
            class_1799 itemstack1 = itemstack.method_7971(pAmount);
            if (itemstack.method_7960()) {
                this.playerInventory.field_7548.set(armorIndex,class_1799.field_8037);
            }

            return itemstack1;
        }
    }
}
