/*
 * Block item for storage boxes that takes items in like an insert-only bundle. Items are merged
 * into a slot list saved in the stack's NBT, with the slot count and per-slot limit taken from its
 * StorageBoxTypes. Both click handlers go through add, which loads the contents via
 * CommonInventoryHelper, fills slots in index order with insertItemStack, writes the list back and
 * returns how many items went in. The tooltip shows capacity text, or StorageBoxTooltipData with
 * the saved contents while shift is held. On upgrade, the old stack's tag is merged into the tag
 * passed in.
 */
package net.solrilix.moreitems.blocks.Items;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3417;
import net.minecraft.class_437;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_5632;
import net.solrilix.moreitems.env.transfer.item.CommonInventoryHelper;
import net.solrilix.moreitems.init.MICreativeTab;
import net.solrilix.moreitems.lib.item.IUpgraderItem;
import net.solrilix.moreitems.tooltips.StorageBoxTooltipData;
import net.solrilix.moreitems.utils.MIUtils;
import net.solrilix.moreitems.utils.StorageBoxTypes;

public class StorageBoxBlockItem extends class_1747 implements IUpgraderItem {
    /**
     * Supplies the slot count and per-slot limit used by the tooltip, by contents reading and by
     * insertItemStack.
     */
    public StorageBoxTypes type;

    public StorageBoxBlockItem(class_2248 pBlock, StorageBoxTypes type) {
        super(pBlock, new class_1792.class_1793().arch$tab(MICreativeTab.CREATIVE_TAB_KEY));
        this.type = type;
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pLevel, List<class_2561> pTooltipComponents, class_1836 pFlag){
        // The capacity lines show only when shift is not held, and super is called afterwards in
        // both cases.
        if (!class_437.method_25442()) {
            pTooltipComponents.add(class_2561.method_43470("Press [Shift] to view contents").method_10862(class_2583.field_24360.method_10977(class_124.field_1080)));
            pTooltipComponents.add(class_2561.method_43470("Total Slots: " + type.getTotalSlots()).method_10862(class_2583.field_24360.method_10977(class_124.field_1054)));
            pTooltipComponents.add(class_2561.method_43470("Items per Slot: " + MIUtils.IntWithComma.format(type.getMaxStackSize())).method_10862(class_2583.field_24360.method_10977(class_124.field_1054)));
            pTooltipComponents.add(class_2561.method_43470("Acts like Bundle [Insert Only]").method_10862(class_2583.field_24360.method_10977(class_124.field_1076)));
            pTooltipComponents.add(class_2561.method_43470("Contents Saved on Upgrade").method_10862(class_2583.field_24360.method_10977(class_124.field_1077)));
            pTooltipComponents.add(class_2561.method_43470("Contents Saved on break").method_10862(class_2583.field_24360.method_10977(class_124.field_1077)));

        }
        super.method_7851(pStack, pLevel, pTooltipComponents, pFlag);
    }

    /**
     * Reads exactly type.getTotalSlots() entries from the stack's saved contents for the shift
     * panel.
     */
    public Optional<class_5632> method_32346(class_1799 itemStack) {
        return class_437.method_25442() ?
                Optional.of(new StorageBoxTooltipData(CommonInventoryHelper.getContents(itemStack, type.getTotalSlots()), type)) :
                Optional.empty();
    }

    @Override
    public boolean method_31565(class_1799 pStorageBoxStack, class_1735 pSlot, class_5536 pAction, class_1657 pPlayer) {
        // Acts only when the box stack holds exactly one item and the click type matches; any
        // other case returns false so the click is handled normally.
        if (pStorageBoxStack.method_7947() == 1 && pAction == class_5536.field_27014) {
            class_1799 insertStack = pSlot.method_7677();
            // An empty slot returns false, so the click falls through instead of being consumed.
            if (insertStack.method_7960()) return false;
            // Items that fail method_31568 stay in the slot, but true is still returned below, so
            // the click is consumed anyway.
            if (insertStack.method_7909().method_31568()) {
                // A copy of the box counts how many fit, at most the one stack the slot hands out in
                // a take; only what the slot then hands over goes into the box.
                int addedCount = this.add(pStorageBoxStack.method_7972(), insertStack.method_46651(Math.min(insertStack.method_7947(), insertStack.method_7914())));
                // method_32753 takes at most addedCount from the slot, so the real box gets only
                // what the copy accepted; for example, with 64 in the slot and 20 accepted by the
                // copy, 20 are taken and added.
                addedCount = this.add(pStorageBoxStack, pSlot.method_32753(insertStack.method_7947(), addedCount, pPlayer));
                if (addedCount > 0) {
                    this.playInsertSound(pPlayer);
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public boolean method_31566(class_1799 pStorageBoxStack, class_1799 pInsertStack, class_1735 pSlot, class_5536 pAction, class_1657 pPlayer, class_5630 pAccess) {
        // A stack of more than one box refuses all insertion here.
        if (pStorageBoxStack.method_7947() != 1) {
            return false;
        } else if (pAction == class_5536.field_27014 && pSlot.method_32754(pPlayer)) {
            if (pInsertStack.method_7960()) {
                return false;
            } else {
                // Items that fail method_31568 count as 0 added, yet true is still returned,
                // consuming the click.
                int addedCount = pInsertStack.method_7909().method_31568() ? add(pStorageBoxStack, pInsertStack) : 0;
                if (addedCount > 0) {
                    this.playInsertSound(pPlayer);
                    // The carried stack shrinks by exactly what add reports, because add works on
                    // a copy.
                    pInsertStack.method_7934(addedCount);
                }
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Puts pStack into one slot and returns the remainder: empty when it all fits, pStack
     * unchanged when the items cannot merge, or pStack cut down to the overflow.
     */
    private class_1799 insertItemStack(class_2371<class_1799> inventory, int pSlot, class_1799 pStack) {
        if (pStack.method_7960()) {
            return class_1799.field_8037;
        }
        class_1799 stack = inventory.get(pSlot);
        // The limit is the type's per-slot size rather than the item's own stack limit, so one
        // slot can hold far more than a normal stack.
        int total_count = stack.method_7947() + pStack.method_7947();
        if (total_count <= this.type.getMaxStackSize()) {
            if (stack.method_7960()) {
                // An empty slot takes the incoming stack object itself; add always passes its own
                // copy, so the caller's stack is not stored.
                inventory.set(pSlot, pStack);
                return class_1799.field_8037;
            }
            if (!class_1799.method_31577(pStack, stack)) {
                return pStack;
            }
            stack.method_7939(total_count);
            inventory.set(pSlot, stack);
            return class_1799.field_8037;
        }

        // Overflow case: the slot is filled to the limit and the excess stays in pStack, so with a
        // limit of 1,000, 900 in the slot and 300 incoming, the slot holds 1,000 and 200 are
        // returned.
        if (!class_1799.method_31577(pStack, stack)) {
            return pStack;
        }
        stack.method_7939(this.type.getMaxStackSize());
        inventory.set(pSlot, stack);
        pStack.method_7939(total_count - this.type.getMaxStackSize());
        return pStack;
    }

    private int add(class_1799 pStorageBoxStack, class_1799 pInsertedStack) {
        // Contents are loaded fresh on each call, so the dry run on a copied box in method_31565
        // leaves the real box's tag untouched.
        class_2371<class_1799> inventoryContents = CommonInventoryHelper.getContents(pStorageBoxStack, type.getTotalSlots());
        int previousCount = pInsertedStack.method_7947();
        // Works on a copy so the caller's count stays unchanged, and the callers apply the
        // difference themselves.
        class_1799 previousStack = pInsertedStack.method_7972();
        // Slots fill in index order, and the loop stops as soon as nothing remains.
        for (int i = 0; i < inventoryContents.size(); i++) {
            class_1799 remaining = this.insertItemStack(inventoryContents, i, previousStack);
            previousStack = remaining;
            if (remaining.method_7960()) {
                break;
            }
        }

        CommonInventoryHelper.saveInventoryTag(pStorageBoxStack.method_7948(), inventoryContents);

        // The result is how many items left the copy: with 64 offered and 10 left over, 54 are
        // reported.
        return previousCount - previousStack.method_7947();
    }

    private void playInsertSound(class_1297 pEntity) {
        // The pitch varies from 0.8 up to just under 1.2, driven by a random float from the
        // entity's world.
        pEntity.method_5783(class_3417.field_34376, 0.8F, 0.8F + pEntity.method_37908().method_8409().method_43057() * 0.4F);
    }

    @Override
    public void transferOnUpgrade(class_1799 stack, class_1799 upgradedStack, class_2487 tag) {
        // A stack without a tag leaves tag as it is; otherwise the old stack's tag, contents
        // included, is merged into the tag for the upgraded stack.
        if (stack.method_7985()) {
            tag.method_10543(stack.method_7969());
        }
    }
}
