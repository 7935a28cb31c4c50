// Stand-in for Fabric API's ItemVariant: an item with optional NBT, without a count.
package net.fabricmc.fabric.api.transfer.v1.item;

import java.util.Objects;

import net.fabricmc.fabric.api.transfer.v1.storage.TransferVariant;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2487;

public final class ItemVariant implements TransferVariant<class_1792> {
    private final class_1792 item;
    private final class_2487 nbt;

    private ItemVariant(class_1792 item, class_2487 nbt) {
        this.item = item;
        this.nbt = nbt;
    }

    public static ItemVariant of(class_1799 stack) {
        return of(stack.method_7909(), stack.method_7969());
    }

    public static ItemVariant of(class_1935 item) {
        return of(item, null);
    }

    public static ItemVariant of(class_1935 item, class_2487 nbt) {
        // A null item becomes the blank variant in this stub, whereas Fabric API throws a
        // NullPointerException for it.
        class_1792 it = item == null ? class_1802.field_8162 : item.method_8389();
        boolean blank = it == class_1802.field_8162;
        return new ItemVariant(it, blank || nbt == null || nbt.method_33133() ? null : nbt.method_10553());
    }

    @Override
    public boolean isBlank() {
        return item == class_1802.field_8162;
    }

    @Override
    public class_1792 getObject() {
        return item;
    }

    public class_1792 getItem() {
        return item;
    }

    @Override
    public class_2487 getNbt() {
        return nbt;
    }

    /** Same item and same NBT as the stack (an empty tag counts as none). */
    public boolean matches(class_1799 stack) {
        if (stack.method_7960()) return isBlank();
        class_2487 other = stack.method_7969();
        if (other != null && other.method_33133()) other = null;
        return stack.method_7909() == item && Objects.equals(nbt, other);
    }

    public class_1799 toStack(int count) {
        if (isBlank() || count <= 0) return class_1799.field_8037.method_7972();
        class_1799 stack = new class_1799(item, count);
        if (nbt != null) stack.method_7980(nbt.method_10553());
        return stack;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemVariant v && v.item == item && Objects.equals(v.nbt, nbt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, nbt);
    }

    @Override
    public String toString() {
        return "ItemVariant{" + item + (nbt == null ? "" : nbt) + "}";
    }
}
