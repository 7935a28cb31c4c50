// Stand-in for Forge's FluidStack: a fluid, an amount in mB and an optional tag.
package net.minecraftforge.fluids;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(Fluids.field_15906, 0);

    private final Fluid fluid;
    private int amount;
    private CompoundTag tag;

    public FluidStack(Fluid fluid, int amount) {
        this(fluid, amount, null);
    }

    /**
     * Accepts any fluid, even null, unlike Forge, which throws IllegalArgumentException for a null
     * or unregistered fluid.
     */
    public FluidStack(Fluid fluid, int amount, CompoundTag nbt) {
        this.fluid = fluid;
        this.amount = amount;
        this.tag = nbt == null ? null : nbt.method_10553();
    }

    public Fluid getFluid() {
        return isEmpty() ? Fluids.field_15906 : fluid;
    }

    public int getAmount() {
        return isEmpty() ? 0 : amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean isEmpty() {
        return fluid == Fluids.field_15906 || amount <= 0;
    }

    public CompoundTag getTag() {
        return tag;
    }

    @Override
    public String toString() {
        return getAmount() + " mB " + getFluid();
    }
}
