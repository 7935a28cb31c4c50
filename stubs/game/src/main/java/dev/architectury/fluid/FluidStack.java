// Stand-in for Architectury's FluidStack: a fluid, an amount in platform units and an optional tag.
package dev.architectury.fluid;

import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_7923;

/**
 * All fields are final, so a different amount needs copyWithAmount; Architectury's FluidStack is
 * mutable, with setAmount, grow, shrink and setTag.
 */
public final class FluidStack {
    private final class_3611 fluid;
    private final long amount;
    private final class_2487 tag;

    private FluidStack(class_3611 fluid, long amount, class_2487 tag) {
        this.fluid = fluid == null ? class_3612.field_15906 : fluid;
        this.amount = amount;
        this.tag = tag;
    }

    /**
     * Builds a new stack on each call, whereas Architectury returns one shared empty stack.
     */
    public static FluidStack empty() {
        return new FluidStack(class_3612.field_15906, 0, null);
    }

    public static FluidStack create(class_3611 fluid, long amount) {
        return new FluidStack(fluid, amount, null);
    }

    public static FluidStack create(class_3611 fluid, long amount, class_2487 tag) {
        return new FluidStack(fluid, amount, tag == null ? null : tag.method_10553());
    }

    public boolean isEmpty() {
        return fluid == class_3612.field_15906 || amount <= 0;
    }

    public class_3611 getFluid() {
        return isEmpty() ? class_3612.field_15906 : fluid;
    }

    public long getAmount() {
        return isEmpty() ? 0 : amount;
    }

    public class_2487 getTag() {
        return tag;
    }

    /** Same fluid (the tag and the amount are not compared). */
    public boolean isFluidEqual(FluidStack other) {
        return getFluid() == other.getFluid();
    }

    /** Same fluid and equal tags (the amount is not compared). */
    public boolean isFluidStackEqual(FluidStack other) {
        return isFluidEqual(other) && java.util.Objects.equals(tag, other.tag);
    }

    public FluidStack copy() {
        return create(fluid, amount, tag);
    }

    public FluidStack copyWithAmount(long amount) {
        return create(fluid, amount, tag);
    }

    public class_2487 write(class_2487 nbt) {
        nbt.method_10582("fluid", String.valueOf(class_7923.field_41173.method_10221(getFluid())));
        nbt.method_10544("amount", getAmount());
        if (tag != null) nbt.method_10566("tag", tag.method_10553());
        return nbt;
    }

    public static FluidStack read(class_2487 nbt) {
        if (nbt == null || !nbt.method_10545("fluid")) return empty();
        class_3611 fluid = class_7923.field_41173.method_10223(new class_2960(nbt.method_10558("fluid")));
        class_2487 tag = nbt.method_10545("tag") ? nbt.method_10562("tag") : null;
        return create(fluid, nbt.method_10537("amount"), tag);
    }

    public void write(class_2540 buf) {
        buf.method_10812(class_7923.field_41173.method_10221(getFluid()));
        buf.writeLong(getAmount());
        buf.method_10794(tag);
    }

    public static FluidStack read(class_2540 buf) {
        class_3611 fluid = class_7923.field_41173.method_10223(buf.method_10810());
        long amount = buf.readLong();
        return create(fluid, amount, buf.method_10798());
    }

    @Override public String toString() {
        return getAmount() + " " + class_7923.field_41173.method_10221(getFluid()) + (tag == null ? "" : " " + tag);
    }
}
