/*
 * A base menu bound to an AbstractInvBlockEntity. It marks the block entity's container as open
 * while the menu exists and closes it in method_7595. The block entity's slots must be added
 * first, so that menu indices below its slot count refer to it. Shift-click moves stacks between
 * that range and the player's slots. The merge routine respects the block entity's per-slot
 * limits.
 */
package net.solrilix.moreitems.menus.Base;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_3917;
import net.solrilix.moreitems.blockentities.Base.AbstractInvBlockEntity;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractInvMenu<BE extends AbstractInvBlockEntity> extends AbstractMenu {
    public BE blockEntity;


    @SuppressWarnings("unchecked")
    public AbstractInvMenu(@Nullable class_3917<?> containerType, int id, class_1661 inventory, class_2540 buffer) {
        // The client path reads the block position from the buffer and resolves the block entity
        // in the player's level. getInventory throws when the block entity there is not an
        // AbstractInvBlockEntity.
        this(containerType, id, inventory, (BE) getInventory(inventory.field_7546, buffer.method_10811()));
    }

    public AbstractInvMenu(@Nullable class_3917<?> type, int id, class_1661 inventory, BE blockEntity) {
        // The super constructor calls init(inventory) before blockEntity is assigned, so slot
        // setup that needs the block entity belongs in init(inventory, te), which runs afterwards.
        super(type, id, inventory);
        this.blockEntity = blockEntity;
        blockEntity.setContainerOpen(true);
        init(inventory,blockEntity);
    }


    @Override
    protected final void init(class_1661 inventory) {
        super.init(inventory);
    }

    protected void init(class_1661 inventory, BE te) {}


    @SuppressWarnings("unchecked")
    protected static<BE extends AbstractInvBlockEntity> BE getInventory(class_1657 player, class_2338 pos) {
        class_2586 tile = player.method_37908().method_8321(pos);
        if (tile instanceof AbstractInvBlockEntity) {
            return (BE) tile;
        }
        throw new RuntimeException("BlockEntity is not an instance of AbstractInvBlockEntity");
    }

    /**
     * Handle when the stack in slot {@code index} is shift-clicked. Normally
     * this moves the stack between the player inventory and the other inventory(s).
     */
    @Override
    public class_1799 method_7601(class_1657 playerIn, int index) {
        class_1799 stack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);

        if (slot != null && slot.method_7681()) {
            class_1799 stack1 = slot.method_7677();
            stack = stack1.method_7972();

            int size = blockEntity.getInventory().getSlotCount();

            // Slots from 0 to size-1 belong to the block entity. Their stacks go to the player
            // range, searched from the end. Player stacks go into the block entity range, searched
            // from the start.
            if (index < size) {
                if (!this.method_7616(stack1, size, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(stack1, 0, size, false)) {
                return class_1799.field_8037;
            }

            // The returned value is a copy of the original stack, or empty when nothing could
            // move. An emptied source slot is cleared and method_7667 gets that copy.
            if (stack1.method_7960()) {
                slot.method_7673(class_1799.field_8037);
                slot.method_7667(player, stack);
            } else {
                slot.method_7668();
            }
        }

        return stack;
    }

    @Override
    protected boolean method_7616(class_1799 pStack, int pStartIndex, int pEndIndex, boolean pReverseDirection) {
        int i = pStartIndex;
        if (pReverseDirection) {
            i = pEndIndex - 1;
        }
        // The first pass tops up matching non-empty stacks and returns right after its first
        // merge, so one call fills at most one existing stack. Leftover items stay in the source.
        if (pStack.method_7946()) {
            while (!pStack.method_7960() && (pReverseDirection ? i >= pStartIndex : i < pEndIndex)) {
                class_1735 slot = this.field_7761.get(i);
                class_1799 itemStack = slot.method_7677();
                if (!itemStack.method_7960() && class_1799.method_31577(pStack, itemStack)) {
                    int j = itemStack.method_7947() + pStack.method_7947();
                    // Inside the block entity range (any start other than its slot count), the cap
                    // is that slot's getSlotLimit. For the player range, the cap is the stack's
                    // own method_7914.
                    int maxSize = (pStartIndex != blockEntity.getInventory().getSlotCount() ? blockEntity.getInventory().getSlotLimit(i) : pStack.method_7914());
                    if (j <= maxSize) {
                        pStack.method_7939(0);
                        itemStack.method_7939(j);
                        slot.method_7668();
                        return true;
                    } else if (itemStack.method_7947() < maxSize) {
                        pStack.method_7934(maxSize - itemStack.method_7947());
                        itemStack.method_7939(maxSize);
                        slot.method_7668();
                        return true;
                    }
                }
                if (pReverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }
        // The second pass puts the remainder into the first empty slot that accepts it
        // (method_7680), moving at most maxSize items. For example, 40 items with a cap of 16
        // place 16 and leave 24.
        if (!pStack.method_7960()) {
            if (pReverseDirection) {
                i = pEndIndex - 1;
            } else {
                i = pStartIndex;
            }
            while (pReverseDirection ? i >= pStartIndex : i < pEndIndex) {
                class_1735 slot1 = this.field_7761.get(i);
                class_1799 itemstack1 = slot1.method_7677();
                if (itemstack1.method_7960() && slot1.method_7680(pStack)) {
                    int maxSize = (pStartIndex != blockEntity.getInventory().getSlotCount() ? slot1.method_7675() : pStack.method_7914());
                    if (pStack.method_7947() > maxSize) {
                        slot1.method_48931(pStack.method_7971(maxSize));
                    } else {
                        slot1.method_48931(pStack.method_7971(pStack.method_7947()));
                    }
                    slot1.method_7668();
                    return true;
                }
                if (pReverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        return false;
    }
    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Clears the open flag that the constructor set, after the base close logic runs.
        blockEntity.setContainerOpen(false);
    }


}
