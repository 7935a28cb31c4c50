// Stand-in for Fabric API's FluidVariant: a still fluid with optional NBT, without an amount.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import java.util.Objects;

import net.fabricmc.fabric.api.transfer.v1.storage.TransferVariant;
import net.minecraft.class_2487;
import net.minecraft.class_3609;
import net.minecraft.class_3611;
import net.minecraft.class_3612;

public final class FluidVariant implements TransferVariant<class_3611> {
    private final class_3611 fluid;
    private final class_2487 nbt;

    private FluidVariant(class_3611 fluid, class_2487 nbt) {
        this.fluid = fluid;
        this.nbt = nbt;
    }

    public static FluidVariant blank() {
        return of(class_3612.field_15906);
    }

    public static FluidVariant of(class_3611 fluid) {
        return of(fluid, null);
    }

    /** A flowing fluid is stored as its source fluid. */
    public static FluidVariant of(class_3611 fluid, class_2487 nbt) {
        // A null fluid becomes the blank variant in this stub, whereas Fabric API throws a
        // NullPointerException for it.
        class_3611 f = fluid == null ? class_3612.field_15906 : fluid;
        if (f instanceof class_3609 flowing && flowing.method_15751() != null) f = flowing.method_15751();
        boolean blank = f == class_3612.field_15906;
        return new FluidVariant(f, blank || nbt == null || nbt.method_33133() ? null : nbt.method_10553());
    }

    @Override
    public boolean isBlank() {
        return fluid == class_3612.field_15906;
    }

    @Override
    public class_3611 getObject() {
        return fluid;
    }

    public class_3611 getFluid() {
        return fluid;
    }

    @Override
    public class_2487 getNbt() {
        return nbt;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FluidVariant v && v.fluid == fluid && Objects.equals(v.nbt, nbt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fluid, nbt);
    }

    @Override
    public String toString() {
        return "FluidVariant{" + fluid + (nbt == null ? "" : nbt) + "}";
    }
}
