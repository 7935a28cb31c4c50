// Stand-in for the game's AbstractContainerScreen (HandledScreen, intermediary class_465): menu, layout fields, slots and tooltips.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

import com.mojang.datafixers.util.Pair;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_25267;
    protected int field_25268;
    protected int field_25269;
    protected int field_25270;
    protected final T field_2797;
    protected final class_2561 field_29347;
    protected int field_2776;
    protected int field_2800;
    protected class_1735 field_2787;
    protected class_1735 field_2777;
    protected class_1799 field_2782 = class_1799.field_8037;
    protected boolean field_2789;
    protected final Set<class_1735> field_2793 = new HashSet<>();
    protected boolean field_2794;
    protected int field_2790;
    private int quickCraftingRemainder;

    public class_465(T menu, class_1661 playerInventory, class_2561 title) {
        super(title);
        this.field_2797 = menu;
        this.field_29347 = class_2561.method_43471("container.inventory");
        this.field_25267 = 8;
        this.field_25268 = 6;
        this.field_25269 = 8;
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    public T method_17577() { return field_2797; }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    /**
     * Runs the per-tick hook on every tick in this stub, unlike the game, which runs it only while
     * the client player is alive and otherwise closes the container.
     */
    @Override
    public void method_25393() { method_37432(); }

    protected void method_37432() {}

    protected abstract void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY);

    protected void method_2388(class_332 graphics, int mouseX, int mouseY) {
        graphics.method_51433(field_22793, field_22785.getString(), field_25267, field_25268, 4210752, false);
        graphics.method_51433(field_22793, field_29347.getString(), field_25269, field_25270, 4210752, false);
    }

    /** Background, widgets, then the slots and labels relative to leftPos/topPos; the hovered slot is remembered. */
    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // Unlike the game's screen, this stub draws no hover highlight and no carried stack; it
        // draws only the background, widgets, slots and labels.
        method_2389(graphics, partialTick, mouseX, mouseY);
        super.method_25394(graphics, mouseX, mouseY, partialTick);
        graphics.method_51448().method_22903();
        graphics.method_51448().method_46416(field_2776, field_2800, 0);
        field_2787 = null;
        for (class_1735 slot : field_2797.field_7761) {
            if (!slot.method_7682()) continue;
            method_2385(graphics, slot);
            if (mouseX >= field_2776 + slot.field_7873 - 1 && mouseX < field_2776 + slot.field_7873 + 17
                    && mouseY >= field_2800 + slot.field_7872 - 1 && mouseY < field_2800 + slot.field_7872 + 17) {
                field_2787 = slot;
            }
        }
        method_2388(graphics, mouseX, mouseY);
        graphics.method_51448().method_22909();
    }

    /** Widgets first; else a click on a slot goes to the menu (shift: quick move, otherwise pick up) for the client player. */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // A click that misses every slot returns false, and a hit calls the menu directly in this
        // stub; in the game the click goes through the game mode, which also informs the server
        // and handles drags, double clicks and clicks outside the window.
        if (super.method_25402(mouseX, mouseY, button)) return true;
        for (class_1735 slot : field_2797.field_7761) {
            if (slot.method_7682() && mouseX >= field_2776 + slot.field_7873 - 1 && mouseX < field_2776 + slot.field_7873 + 17
                    && mouseY >= field_2800 + slot.field_7872 - 1 && mouseY < field_2800 + slot.field_7872 + 17) {
                class_1713 type = method_25442() ? class_1713.field_7794 : class_1713.field_7790;
                field_2797.method_7593(field_2797.field_7761.indexOf(slot), button, type, field_22787 == null ? null : field_22787.field_1724);
                return true;
            }
        }
        return false;
    }

    protected void method_2385(class_332 graphics, class_1735 slot) {
        class_1799 stack = slot.method_7677();
        if (stack.method_7960()) {
            Pair<class_2960, class_2960> icon = slot.method_7679();
            if (icon != null && field_22787 != null) {
                graphics.method_25298(slot.field_7873, slot.field_7872, 0, 16, 16,
                        field_22787.method_1549(icon.getFirst()).apply(icon.getSecond()));
            }
            return;
        }
        graphics.method_51428(stack, slot.field_7873, slot.field_7872, slot.field_7873 + slot.field_7872 * field_2792);
        graphics.method_51432(field_22793, stack, slot.field_7873, slot.field_7872, null);
    }

    protected void method_2380(class_332 graphics, int mouseX, int mouseY) {
        if (field_2797.method_34255().method_7960() && field_2787 != null && field_2787.method_7681()) {
            class_1799 stack = field_2787.method_7677();
            graphics.method_51437(field_22793, method_51454(stack), stack.method_32347(), mouseX, mouseY);
        }
    }

    protected java.util.List<class_2561> method_51454(class_1799 stack) { return method_25408(field_22787, stack); }

    /** Recomputes how much of the carried stack is left after spreading it over the quick-craft slots. */
    protected void method_2379() {
        class_1799 carried = field_2797.method_34255();
        if (carried.method_7960() || !field_2794) return;
        if (field_2790 == 2) {
            quickCraftingRemainder = carried.method_7914();
            return;
        }
        quickCraftingRemainder = carried.method_7947();
        for (class_1735 slot : field_2793) {
            class_1799 copy = carried.method_7972();
            int current = slot.method_7677().method_7960() ? 0 : slot.method_7677().method_7947();
            int limit = Math.min(copy.method_7914(), slot.method_7676(copy));
            int placed = Math.min(class_1703.method_7617(field_2793, field_2790, copy) + current, limit);
            quickCraftingRemainder -= placed - current;
        }
    }
}
