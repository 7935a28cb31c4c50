// Stand-in for the game's AbstractContainerMenu (ScreenHandler, intermediary class_1703): slots, the carried stack, clicks and shift-click merging.
package net.minecraft;

import java.util.List;
import java.util.Set;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    public final int field_7763;
    protected int field_34024;
    private final class_3917<?> menuType;
    private class_1799 carried = class_1799.field_8037;

    protected class_1703(class_3917<?> menuType, int containerId) {
        this.menuType = menuType;
        this.field_7763 = containerId;
    }

    public class_3917<?> method_17358() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) { return field_7761.get(index); }

    public class_1799 method_34255() { return carried; }

    public void method_34254(class_1799 stack) { this.carried = stack; }

    public abstract class_1799 method_7601(class_1657 player, int index);

    public abstract boolean method_7597(class_1657 player);

    public boolean method_7615(class_1735 slot) { return true; }

    public void method_7610(int stateId, List<class_1799> items, class_1799 carried) {
        for (int i = 0; i < items.size(); i++) method_7611(i).method_7673(items.get(i));
        this.carried = carried;
        this.field_34024 = stateId;
    }

    /** Menu closed: the carried stack goes back to the player. */
    public void method_7595(class_1657 player) {
        // Runs on either side and for a dead player; the game does this only for a server player,
        // and drops the stack instead when that player is dead or disconnected.
        if (!carried.method_7960()) {
            player.method_31548().method_7398(carried);
            carried = class_1799.field_8037;
        }
    }

    /**
     * Click handling for the basic cases: PICKUP (items' own click behaviour first; button 0 whole stack, 1 half / one), QUICK_MOVE
     * (shift-click through quickMoveStack until nothing more moves) and THROW.
     */
    public void method_7593(int slotId, int button, class_1713 clickType, class_1657 player) {
        if (slotId < 0 || slotId >= field_7761.size()) {
            if (slotId == -999 && clickType == class_1713.field_7790 && !carried.method_7960()) {
                player.method_7328(button == 0 ? carried : carried.method_7971(1), true);
                if (button == 0) carried = class_1799.field_8037;
            }
            return;
        }
        class_1735 slot = field_7761.get(slotId);
        switch (clickType) {
            case field_7794 -> {
                if (!slot.method_7674(player)) return;
                class_1799 moved = method_7601(player, slotId);
                while (!moved.method_7960() && class_1799.method_7984(slot.method_7677(), moved)) {
                    moved = method_7601(player, slotId);
                }
            }
            case field_7795 -> {
                if (carried.method_7960() && slot.method_7681() && slot.method_7674(player)) {
                    class_1799 taken = slot.method_7671(button == 0 ? 1 : slot.method_7677().method_7947());
                    slot.method_7667(player, taken);
                    player.method_7328(taken, true);
                }
            }
            case field_7790 -> {
                if (!itemClickOverride(slot, button, player)) pickup(slot, button, player);
                if (carried.method_7960()) carried = class_1799.field_8037;
            }
            // Any other click type does nothing here, whereas the game also handles hotbar swaps,
            // cloning, drag placement and double-click gathering.
            default -> {}
        }
    }

    /** A pick-up click an item handles itself (bundles): the carried item on the slot, else the slot's item under the carried one. */
    private boolean itemClickOverride(class_1735 slot, int button, class_1657 player) {
        class_5536 action = button == 0 ? class_5536.field_27013 : class_5536.field_27014;
        class_1799 inSlot = slot.method_7677();
        if (carried.method_7909().method_31565(carried, slot, action, player)) return true;
        return inSlot.method_7909().method_31566(inSlot, carried, slot, action, player, new class_5630() {
            @Override public class_1799 method_32327() { return carried; }

            @Override public boolean method_32332(class_1799 stack) { carried = stack; return true; }
        });
    }

    private void pickup(class_1735 slot, int button, class_1657 player) {
        class_1799 inSlot = slot.method_7677();
        if (inSlot.method_7960()) {
            if (!carried.method_7960() && slot.method_7680(carried)) {
                int n = button == 0 ? carried.method_7947() : 1;
                n = Math.min(n, slot.method_7676(carried));
                slot.method_7673(carried.method_7971(n));
            }
        } else if (slot.method_7674(player)) {
            if (carried.method_7960()) {
                int n = button == 0 ? inSlot.method_7947() : (inSlot.method_7947() + 1) / 2;
                class_1799 taken = slot.method_7671(n);
                carried = taken;
                slot.method_7667(player, taken);
            } else if (slot.method_7680(carried)) {
                if (class_1799.method_31577(inSlot, carried)) {
                    int n = button == 0 ? carried.method_7947() : 1;
                    n = Math.min(n, slot.method_7676(carried) - inSlot.method_7947());
                    if (n > 0) {
                        inSlot.method_7933(n);
                        carried.method_7934(n);
                        slot.method_7668();
                    }
                } else if (carried.method_7947() <= slot.method_7676(carried)) {
                    class_1799 old = inSlot;
                    slot.method_7673(carried);
                    carried = old;
                }
            } else if (class_1799.method_31577(inSlot, carried)) {
                int n = Math.min(inSlot.method_7947(), carried.method_7914() - carried.method_7947());
                if (n > 0) {
                    carried.method_7933(n);
                    slot.method_7671(n);
                    slot.method_7667(player, carried);
                }
            }
        }
        if (carried.method_7960()) carried = class_1799.field_8037;
    }

    /**
     * Moves the stack into slots [start, end): first onto equal stacks, then into empty slots that
     * accept it, each up to the slot's limit for the stack. True if anything moved.
     */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.method_7946()) {
            for (int k = 0; k < end - start && !stack.method_7960(); k++) {
                class_1735 slot = field_7761.get(reverse ? end - 1 - k : start + k);
                class_1799 there = slot.method_7677();
                if (!there.method_7960() && class_1799.method_31577(stack, there)) {
                    int max = slot.method_7676(there);
                    int total = there.method_7947() + stack.method_7947();
                    if (total <= max) {
                        stack.method_7939(0);
                        there.method_7939(total);
                        slot.method_7668();
                        moved = true;
                    } else if (there.method_7947() < max) {
                        stack.method_7934(max - there.method_7947());
                        there.method_7939(max);
                        slot.method_7668();
                        moved = true;
                    }
                }
            }
        }
        if (!stack.method_7960()) {
            for (int k = 0; k < end - start; k++) {
                class_1735 slot = field_7761.get(reverse ? end - 1 - k : start + k);
                if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
                    int max = slot.method_7676(stack);
                    slot.method_48931(stack.method_7971(Math.min(stack.method_7947(), max)));
                    slot.method_7668();
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }

    public static boolean method_7592(class_1735 slot, class_1799 stack, boolean stackSizeMatters) {
        boolean empty = slot == null || !slot.method_7681();
        if (!empty && class_1799.method_31577(stack, slot.method_7677())) {
            return slot.method_7677().method_7947() + (stackSizeMatters ? 0 : stack.method_7947()) <= stack.method_7914();
        }
        return empty;
    }

    public static int method_7617(Set<class_1735> slots, int type, class_1799 stack) {
        return switch (type) {
            case 0 -> slots.isEmpty() ? stack.method_7947() : stack.method_7947() / slots.size();
            case 1 -> 1;
            case 2 -> stack.method_7914();
            default -> stack.method_7947();
        };
    }
}
