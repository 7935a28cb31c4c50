/*
 * Moves item stacks between a player's 36 inventory slots and a storage box's slots when m_7648_
 * is called with a slot index. m_7648_ reads the box's slot count from entry 0 of the shared data,
 * picks the opposite range and hands the stack to the overridden m_38903_. That method first tops
 * up matching stacks and then fills one empty slot. The cap per slot comes from the slot's own
 * limit when the target range starts at TE_INVENTORY_FIRST_SLOT_INDEX, and from the item's limit
 * otherwise. Subclasses must add the player slots first so that indices below 36 belong to the
 * player.
 */
package net.solrilix.moreitems.menu.custom.StorageBox;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.solrilix.moreitems.menu.MoreItemsContainerMenu;

public class AbstractStorageBoxMenu extends MoreItemsContainerMenu {

    protected AbstractStorageBoxMenu(MenuType<?> pMenuType, Inventory inv, int pContainerId, ContainerData data, Block pTargetBlock) {
        super(pMenuType, inv, pContainerId, data, pTargetBlock);
    }

    @Override
    public ItemStack m_7648_(Player playerIn, int pIndex) {
        // If entry 0 reads 0, the box range is empty, so moves from the player find no slot and
        // return early.
        int totalSlots = data.m_6413_(0);

        Slot sourceSlot = f_38839_.get(pIndex);
        if (sourceSlot == null || !sourceSlot.m_6657_()) return ItemStack.f_41583_;
        ItemStack sourceStack = sourceSlot.m_7993_();

        // Box slots run from TE_INVENTORY_FIRST_SLOT_INDEX up to that index plus totalSlots,
        // exclusive.
        if (pIndex < 36) {
            // Move from player inventory to storage box
            if (!m_38903_(sourceStack, TE_INVENTORY_FIRST_SLOT_INDEX, TE_INVENTORY_FIRST_SLOT_INDEX + totalSlots, false)) {
                return ItemStack.f_41583_;
            }
        } else if (pIndex < TE_INVENTORY_FIRST_SLOT_INDEX + totalSlots) {
            // Move from storage box to player inventory
            if (!m_38903_(sourceStack, 0, 36, false)) {
                return ItemStack.f_41583_;
            }
        } else {
            // An index past the box range is only reported; nothing moves.
            System.out.println("Invalid slotIndex:" + pIndex);
            return ItemStack.f_41583_;
        }

        // Update the slots
        if (sourceStack.m_41613_() == 0) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }
        sourceSlot.m_142406_(playerIn, sourceStack);

        // Every path returns ItemStack.f_41583_, whether or not anything moved.
        return ItemStack.f_41583_;
    }

    /**
     * Returns true if any slot changed. Both calls in m_7648_ pass pReverseDirection as false.
     */
    @Override
    protected boolean m_38903_(ItemStack pStack, int pStartIndex, int pEndIndex, boolean pReverseDirection) {
        boolean flag = false;
        int i = pStartIndex;
        if (pReverseDirection) {
            i = pEndIndex - 1;
        }

        // The merge pass runs only when pStack.m_41753_() is true, and it stops early once pStack
        // is empty.
        if (pStack.m_41753_()) {
            while(!pStack.m_41619_() && (pReverseDirection ? i >= pStartIndex : i < pEndIndex)) {
                Slot slot = this.f_38839_.get(i);
                ItemStack itemstack = slot.m_7993_();
                if (!itemstack.m_41619_() && ItemStack.m_150942_(pStack, itemstack)) {
                    int j = itemstack.m_41613_() + pStack.m_41613_();

                    // Storage box slots use the slot limit, player slots the item's own limit
                    int maxSize = pStartIndex == TE_INVENTORY_FIRST_SLOT_INDEX ? slot.m_6641_() : pStack.m_41741_();
                    // Example with maxSize 64: a slot holding 40 and an incoming 30 give j = 70,
                    // so the slot is raised to 64 and pStack shrinks by 24, keeping 6. A slot
                    // already at 64 is skipped.
                    if (j <= maxSize) {
                        pStack.m_41764_(0);
                        itemstack.m_41764_(j);
                        slot.m_6654_();
                        flag = true;
                    } else if (itemstack.m_41613_() < maxSize) {
                        pStack.m_41774_(maxSize - itemstack.m_41613_());
                        itemstack.m_41764_(maxSize);
                        slot.m_6654_();
                        flag = true;
                    }
                }

                if (pReverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        // Whatever the merge pass left goes into the first empty slot that accepts it. The break
        // below means at most one empty slot is filled per call.
        if (!pStack.m_41619_()) {
            if (pReverseDirection) {
                i = pEndIndex - 1;
            } else {
                i = pStartIndex;
            }

            while(pReverseDirection ? i >= pStartIndex : i < pEndIndex) {
                Slot slot1 = this.f_38839_.get(i);
                ItemStack itemstack1 = slot1.m_7993_();
                if (itemstack1.m_41619_() && slot1.m_5857_(pStack)) {

                    // If the stack is larger than maxSize, only maxSize is split off.
                    // For player slots that is the item's limit.
                    int maxSize = pStartIndex == TE_INVENTORY_FIRST_SLOT_INDEX ? slot1.m_6641_() : pStack.m_41741_();
                    // Example for the player range with an item limit of 64: a stack of 100 from a
                    // box slot puts 64 into the first free player slot and leaves 36 behind in the
                    // source slot.
                    if (pStack.m_41613_() > maxSize) {
                        slot1.m_269060_(pStack.m_41620_(maxSize));
                    } else {
                        slot1.m_269060_(pStack.m_41620_(pStack.m_41613_()));
                    }

                    slot1.m_6654_();
                    flag = true;
                    break;
                }

                if (pReverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        // When flag is false, m_7648_ returns before touching the source slot.
        return flag;
    }
}
