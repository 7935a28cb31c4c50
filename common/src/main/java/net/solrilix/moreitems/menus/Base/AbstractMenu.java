/*
 * The root of the mod's menus. It stores the player and level, calls an init hook at the end of
 * construction, and gives helpers that lay out the player's inventory grid. Its content sync
 * passes stacks to SlotItemHandler slots through their own initialize method. A shared EMPTY menu
 * is available for code that needs a menu that does nothing.
 */
package net.solrilix.moreitems.menus.Base;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_3917;
import net.solrilix.moreitems.env.transfer.item.slot.SlotItemHandler;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractMenu extends class_1703 {
    public final class_1657 player;
    public final class_1937 world;

    @SuppressWarnings("unused")
    public AbstractMenu(@Nullable class_3917<?> type, int id, class_1661 inventory, class_2540 buffer) {
        this(type, id, inventory);
    }

    public AbstractMenu(@Nullable class_3917<?> type, int id, class_1661 inventory) {
        super(type, id);
        this.player = inventory.field_7546;
        this.world = this.player.method_37908();
        // Runs from inside the constructor, so a subclass's own fields are not assigned yet when
        // its override executes.
        init(inventory);
    }

    protected void init(class_1661 inventory) {}

    @Override
    public void method_7610(int stateId, List<class_1799> items, class_1799 carried) {
        // Stacks are applied by menu index, so items must not hold more entries than the menu has
        // slots.
        for (int i = 0; i < items.size(); i ++) {
            class_1735 slot = this.method_7611(i);
            if (slot instanceof SlotItemHandler slotIh) {
                slotIh.initialize(items.get(i));
            } else {
                slot.method_7673(items.get(i));
            }
        }
        this.method_34254(carried);
        this.field_34024 = stateId;
    }

    /**
     * Adds the 27 main slots (inventory indices 9 to 35) in three rows of nine, 18 pixels apart,
     * and then the hotbar (indices 0 to 8). For example, with xStart 8, yStart 84 and no offsets,
     * index 18 sits at (8, 102) and the hotbar row at y 142.
     */
    protected void addPlayerInventory(class_1661 playerInventory, int xStart, int yStart, int offsetX, int offsetY) {
        // Player Inventory
        for (int i= 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.method_7621(new class_1735(playerInventory, j + i * 9 + 9, xStart + j * 18 + offsetX, i * 18 + yStart + offsetY));
            }
        }
        // Player Hotbar
        for (int k = 0; k < 9; ++k) {
            this.method_7621(new class_1735(playerInventory, k, xStart + k * 18 + offsetX, yStart + 58 + offsetY));
        }
    }

    /**
     * Adds a player's inventory to make a menu
     * @param playerInventory the player's inventory
     * @param xStart the screen's x pos in the containing GUI. eg. 8
     * @param yStart the screen's y pos in the containing GUI. eg. 84
     *note that the hotbar is 58 down from this value
     */
    protected void addPlayerInventory(class_1661 playerInventory, int xStart, int yStart) {
        addPlayerInventory(playerInventory, xStart, yStart, 0, 0);
    }

    @Override
    public boolean method_7597(class_1657 playerIn) {
        return true;
    }

    /**
     * Shared empty instance, do not modify!
     */
    public static final class_1703 EMPTY = new class_1703(null, 0) {
        @Override
        public boolean method_7597(class_1657 playerIn) {
            return true;
        }

        @Override
        public class_1799 method_7601(class_1657 player, int index) {
            return class_1799.field_8037;
        }
    };
}
