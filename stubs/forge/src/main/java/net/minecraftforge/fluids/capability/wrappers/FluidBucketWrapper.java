// Stand-in for Forge's FluidBucketWrapper: the fluid handler of a bucket item, one bucket that drains to an empty bucket and fills one.
package net.minecraftforge.fluids.capability.wrappers;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

public class FluidBucketWrapper implements IFluidHandlerItem, ICapabilityProvider {
    private final LazyOptional<IFluidHandlerItem> holder = LazyOptional.of(() -> this);
    protected ItemStack container;

    public FluidBucketWrapper(ItemStack container) {
        this.container = container;
    }

    /** The source fluid a bucket item holds (Forge asks the bucket item), empty for the empty bucket, null for other items. */
    public static Fluid bucketFluid(Item item) {
        if (item == Items.field_8550) return Fluids.field_15906;
        // The first fluid in registry order whose method_15774 returns this item and whose
        // method_15785 state passes method_15793 is taken, so when two such fluids share one
        // bucket item the earlier one wins.
        for (Fluid fluid : BuiltInRegistries.field_41173)
            if (fluid.method_15774() == item && fluid.method_15793(fluid.method_15785())) return fluid;
        return null;
    }

    @Override
    public ItemStack getContainer() {
        return container;
    }

    private FluidStack getFluid() {
        Fluid fluid = bucketFluid(container.m_41720_());
        return fluid == null || fluid == Fluids.field_15906 ? FluidStack.EMPTY : new FluidStack(fluid, FluidType.BUCKET_VOLUME);
    }

    @Override
    public int getTanks() {
        return 1;
    }

    @Override
    public FluidStack getFluidInTank(int tank) {
        return getFluid();
    }

    @Override
    public int getTankCapacity(int tank) {
        return FluidType.BUCKET_VOLUME;
    }

    @Override
    public boolean isFluidValid(int tank, FluidStack stack) {
        return true;
    }

    @Override
    public int fill(FluidStack resource, FluidAction action) {
        if (container.m_41613_() != 1 || resource.getAmount() < FluidType.BUCKET_VOLUME || !getFluid().isEmpty()
                || bucketFluid(resource.getFluid().method_15774()) != resource.getFluid()) return 0;
        if (action.execute()) container = new ItemStack(resource.getFluid().method_15774());
        return FluidType.BUCKET_VOLUME;
    }

    @Override
    public FluidStack drain(FluidStack resource, FluidAction action) {
        // Only the fluids are compared and the resource's tag is never looked at; Forge's wrapper
        // compares tags too (isFluidEqual).
        if (resource.isEmpty() || !resource.getFluid().m_6212_(getFluid().getFluid())) return FluidStack.EMPTY;
        return drain(resource.getAmount(), action);
    }

    @Override
    public FluidStack drain(int maxDrain, FluidAction action) {
        FluidStack fluid = getFluid();
        if (container.m_41613_() != 1 || maxDrain < FluidType.BUCKET_VOLUME || fluid.isEmpty()) return FluidStack.EMPTY;
        if (action.execute()) container = new ItemStack(Items.field_8550);
        return fluid;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return cap == ForgeCapabilities.FLUID_HANDLER_ITEM ? holder.cast() : LazyOptional.empty();
    }
}
