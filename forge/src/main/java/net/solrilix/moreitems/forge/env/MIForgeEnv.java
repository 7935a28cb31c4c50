/*
 * Forge side of the common platform interface. It attaches Forge item, fluid and energy
 * capabilities to the mod's block entities and to infinite-fluid items, and wraps the mod's
 * inventories and tanks for Forge. It also moves fluid and energy between item stacks,
 * neighbouring blocks and the mod's Tank and Energy objects through Forge capabilities. Block
 * entity capability adapters are cached per block entity and invalidated with it. Both fluid
 * transfers test the move first and commit only if the whole amount is accepted. The remaining
 * methods construct the item classes used on Forge.
 */
package net.solrilix.moreitems.forge.env;

import java.util.HashMap;
import java.util.Map;

import com.google.common.primitives.Ints;

import dev.architectury.hooks.fluid.forge.FluidStackHooksForge;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.env.transfer.energy.Energy;
import net.solrilix.moreitems.env.transfer.fluid.Tank;
import net.solrilix.moreitems.env.transfer.item.CommonInventory;
import net.solrilix.moreitems.forge.env.item.ForgeToolItem;
import net.solrilix.moreitems.forge.env.item.ForgeUltimateArmorItem;
import net.solrilix.moreitems.forge.env.item.ForgeUltimateElytraItem;
import net.solrilix.moreitems.forge.env.transfer.fluid.ForgeTankWrapper;
import net.solrilix.moreitems.forge.env.transfer.fluid.InfiniteFluidItemWrapper;
import net.solrilix.moreitems.forge.env.transfer.item.ForgeInvWrapper;
import net.solrilix.moreitems.items.AirTankItem;
import net.solrilix.moreitems.items.ToolItem;
import net.solrilix.moreitems.items.UltimateArmor;
import net.solrilix.moreitems.items.UltimateElytraItem;
import net.solrilix.moreitems.lib.blockentity.IEnergyBlockEntity;
import net.solrilix.moreitems.lib.blockentity.IInvBlockEntity;
import net.solrilix.moreitems.lib.blockentity.ITankBlockEntity;
import net.solrilix.moreitems.lib.item.IInfiteFluidItem;
import net.solrilix.moreitems.utils.MIUtils;

import org.jetbrains.annotations.NotNull;

public class MIForgeEnv implements MICommonEnv {
    @Override
    public void registerPlatformTransfer() {
        // One listener runs for every block entity as it is built. The three instanceof checks are
        // independent, so one block entity can get inventory, tank and energy capabilities under
        // the separate ids inv, tank and energy. Each check creates its own cache, so caches are
        // per block entity.
        MinecraftForge.EVENT_BUS.addGenericListener(BlockEntity.class, (AttachCapabilitiesEvent<BlockEntity> event) -> {
            Object invObject = event.getObject();
            if (invObject instanceof IInvBlockEntity holder) {
                // Each optional is handed out until the block entity's capabilities are
                // invalidated; a later query makes a new one.
                LazyOptional<?>[] inventory = {LazyOptional.empty()};
                // Invalidating on capability invalidation tells anything holding the old optional
                // that the handler is gone.
                event.addListener(() -> inventory[0].invalidate());
                event.addCapability(MICommon.createID("inv"), new ICapabilityProvider() {
                    @NotNull
                    @Override
                    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, Direction side) {
                        // The side is ignored, so the same item handler is exposed on every face.
                        if (cap == ForgeCapabilities.ITEM_HANDLER) {
                            CommonInventory inv = holder.getInventory();
                            // inv::getPlatformWrapper binds to the inventory fetched in this
                            // query, so the cached optional keeps using that inventory until it is
                            // replaced.
                            if (!inventory[0].isPresent()) inventory[0] = LazyOptional.of(inv::getPlatformWrapper);
                            return inventory[0].cast();
                        }
                        return LazyOptional.empty();
                    }
                });
            }
            Object tankObject = event.getObject();
            if (tankObject instanceof ITankBlockEntity holder) {
                // Same single-slot caching scheme as the inventory above, applied to the fluid
                // handler.
                LazyOptional<?>[] tank = {LazyOptional.empty()};
                event.addListener(() -> tank[0].invalidate());
                event.addCapability(MICommon.createID("tank"), new ICapabilityProvider() {
                    @NotNull
                    @Override
                    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, Direction side) {
                        if (cap == ForgeCapabilities.FLUID_HANDLER) {
                            // holder.getTank() is evaluated when the method reference is created,
                            // so the optional keeps that tank instance. The side is ignored here
                            // too.
                            if (!tank[0].isPresent()) tank[0] = LazyOptional.of(holder.getTank()::getPlatformWrapper);
                            return tank[0].cast();
                        }
                        return LazyOptional.empty();
                    }
                });
            }
            Object energyObject = event.getObject();
            if (energyObject instanceof IEnergyBlockEntity energyStorage) {
                // HashMap accepts a null key, so a null side gets its own entry whenever
                // isEnergyPresent allows it.
                Map<Direction, LazyOptional<?>> energy = new HashMap<>();
                // All per-side optionals are invalidated together.
                event.addListener(() -> energy.values().forEach(LazyOptional::invalidate));
                event.addCapability(MICommon.createID("energy"), new ICapabilityProvider() {
                    @NotNull
                    @Override
                    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, Direction side) {
                        // Energy is exposed only on sides where isEnergyPresent is true. Each side
                        // gets its own adapter, bound to that side.
                        if (cap == ForgeCapabilities.ENERGY && energyStorage.isEnergyPresent(side)) {
                            // A new adapter is created when the side has no entry or its optional
                            // has been invalidated; otherwise the cached one is returned below.
                            if (!energy.getOrDefault(side, LazyOptional.empty()).isPresent()) energy.put(side, LazyOptional.of(() -> new IEnergyStorage() {
                                @Override
                                public int extractEnergy(int maxExtract, boolean simulate) {
                                    return (int) energyStorage.extractEnergy(maxExtract, simulate, side);
                                }

                                @Override
                                public int getEnergyStored() {
                                    // Ints.saturatedCast clamps the long value to int range, so a
                                    // stored 3,000,000,000 reports as 2,147,483,647
                                    // (Integer.MAX_VALUE). The maximum capacity below is clamped
                                    // the same way.
                                    return Ints.saturatedCast(energyStorage.getEnergy().getStored());
                                }

                                @Override
                                public int getMaxEnergyStored() {
                                    return Ints.saturatedCast(energyStorage.getEnergy().getMaxEnergyStored());
                                }

                                @Override
                                public int receiveEnergy(int maxReceive, boolean simulate) {
                                    return (int) energyStorage.receiveEnergy(maxReceive, simulate, side);
                                }

                                @Override
                                public boolean canReceive() {
                                    return energyStorage.canReceiveEnergy(side);
                                }

                                @Override
                                public boolean canExtract() {
                                    return energyStorage.canExtractEnergy(side);
                                }
                            }));
                            return energy.get(side).cast();
                        }
                        return LazyOptional.empty();
                    }
                });
            }
        });
        // Stacks whose item is an IInfiteFluidItem get a provider that builds a fresh
        // InfiniteFluidItemWrapper for the stack on every query. Nothing is cached, so no
        // invalidation listener is registered.
        MinecraftForge.EVENT_BUS.addGenericListener(ItemStack.class, (AttachCapabilitiesEvent<ItemStack> event) -> {
            if (event.getObject().m_41720_() instanceof IInfiteFluidItem) {
                event.addCapability(MICommon.createID("infinite_fluid_item"), new ICapabilityProvider() {
                    @Override
                    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, Direction side) {
                        return new InfiniteFluidItemWrapper(event.getObject()).getCapability(cap, side);
                    }
                });
            }
        });
    }

    @Override
    public Object createPlatformInv(CommonInventory inventory) {
        return new ForgeInvWrapper(inventory);
    }

    @Override
    public Object createPlatformTank(Tank tank) {
        return new ForgeTankWrapper(tank);
    }

    @Override
    public Fluid getMilk() {
        return ForgeMod.MILK.get();
    }

    @Override
    public int getBucketVolume() {
        // Forge's bucket volume of 1000 units, also used below as the simulated drain size in
        // getFluidFromItem.
        return FluidType.BUCKET_VOLUME;
    }

    @Override
    public boolean isFluidItem(ItemStack itemStack) {
        // An item counts as a fluid item only if it exposes Forge's item fluid handler; whether it
        // holds any fluid is not checked.
        return itemStack.getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM).isPresent();
    }

    @Override
    public FluidResult insertFluidIntoItem(ItemStack from, Tank tank, long maxAmount, boolean simulate) {
        // Single-element arrays let the lambda write results. They keep 0 and the starting stack
        // when the capability is absent or nothing moves.
        final int[] amountTransferred = {0};
        final ItemStack[] result = {from.m_41777_()};
        from.getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM).ifPresent(itemFluid -> {
            long spaceToInsert = itemFluid.getTankCapacity(0) - itemFluid.getFluidInTank(0).getAmount();
            long availableToInsert = tank.getFluidAmount();
            // The move is the smallest of the item's free space, the tank's contents and
            // maxAmount, using only the item's first tank. An item of capacity 1000 holding 250, a
            // tank with 500 and maxAmount 1000 give min(750, 500, 1000) = 500.
            long transferAmount = Math.min(Math.min(spaceToInsert, availableToInsert), maxAmount);
            if (transferAmount > 0) {
                // Called with true to get the fluid stack to test. A second drain with false is
                // made only when simulate is false.
                FluidStack fluidStack = FluidStackHooksForge.toForge(tank.drain(transferAmount, true));
                int itemFilled = itemFluid.fill(fluidStack, IFluidHandler.FluidAction.SIMULATE);
                // All-or-nothing: if the item would accept less than was offered, nothing is
                // drained or filled, and the starting stack and 0 are returned.
                if (fluidStack.getAmount() == itemFilled) {
                    if (!simulate) {
                        FluidStack drained = FluidStackHooksForge.toForge(tank.drain(transferAmount, false));
                        itemFluid.fill(drained, IFluidHandler.FluidAction.EXECUTE);
                    }
                    amountTransferred[0] += itemFilled;
                    // The result comes from the handler's container rather than the input, since a
                    // handler can swap its container when filled, as a bucket does.
                    result[0] = itemFluid.getContainer().m_41777_();
                }
            }
        });
        return new FluidResult(result[0], amountTransferred[0]);
    }

    @Override
    public FluidResult extractFluidFromItem(ItemStack from, Tank tank, long maxAmount, boolean simulate) {
        final int[] amountTransferred = {0};
        final ItemStack[] result = {from.m_41777_()};
        from.getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM).ifPresent(itemFluid -> {
            // Mirror of insertFluidIntoItem with the roles swapped: space is the tank's free room
            // and the supply is the item's first tank.
            long spaceToInsert = tank.getCapacity() - tank.getFluidAmount();
            long availableToInsert = itemFluid.getFluidInTank(0).getAmount();
            long transferAmount = Math.min(Math.min(spaceToInsert, availableToInsert), maxAmount);
            if (transferAmount > 0) {
                // The cast cannot truncate, because transferAmount is at most availableToInsert,
                // which comes from an int amount.
                FluidStack fluidStack = itemFluid.drain((int) transferAmount, IFluidHandler.FluidAction.SIMULATE);
                long tankFilled = tank.fill(FluidStackHooksForge.fromForge(fluidStack), true);
                // Commits only if the tank's trial fill takes the whole simulated drain. A tank
                // that would take 300 of 500 leaves both sides unchanged and reports 0.
                if (fluidStack.getAmount() == tankFilled) {
                    if (!simulate) {
                        FluidStack drained = itemFluid.drain((int) transferAmount, IFluidHandler.FluidAction.EXECUTE);
                        tank.fill(FluidStackHooksForge.fromForge(drained), false);
                    }
                    amountTransferred[0] += tankFilled;
                    result[0] = itemFluid.getContainer().m_41777_();
                }
            }
        });
        return new FluidResult(result[0], amountTransferred[0]);
    }

    @Override
    public Fluid getFluidFromItem(ItemStack itemStack){
        // Simulates draining one bucket's worth to read the fluid type without changing the stack.
        // Returns null when the item has no fluid handler.
        FluidStack fluidStack = itemStack.getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM).map(itemFluid -> itemFluid.drain(getBucketVolume(), IFluidHandler.FluidAction.SIMULATE)).orElse(null);
        return fluidStack != null ? fluidStack.getFluid() : null;
    }

    @Override
    public long getFluidAmountFromItem(ItemStack itemStack){
        // Amount in the first tank only; 0 when the item has no fluid handler.
        return itemStack.getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM).map(itemFluid -> itemFluid.getFluidInTank(0).getAmount()).orElse(0);
    }

    @Override
    public boolean hasEnergyBlock(Level level, BlockPos pos, Direction direction) {
        BlockEntity blockEntity = level.m_7702_(pos);
        // A null result from m_7702_ is reported as no energy block.
        return blockEntity != null && blockEntity.getCapability(ForgeCapabilities.ENERGY, direction).isPresent();
    }

    @Override
    public long pushEnergyBlock(Level level, BlockPos pos, Direction direction, long amount) {
        BlockEntity blockEntity = level.m_7702_(pos);
        IEnergyStorage handler = blockEntity != null ? blockEntity.getCapability(ForgeCapabilities.ENERGY, direction).orElse(null) : null;
        // Amounts above Integer.MAX_VALUE are clamped before being offered. The real,
        // non-simulated receive returns what the neighbour accepted, or 0 when there is no
        // handler.
        return handler != null ? handler.receiveEnergy(Ints.saturatedCast(amount), false) : 0;
    }

    @Override
    public boolean hasEnergyItem(ItemStack itemStack) {
        // True only if the item can give energy and currently holds some.
        return itemStack.getCapability(ForgeCapabilities.ENERGY).map(s -> s.canExtract() && s.getEnergyStored() > 0).orElse(false);
    }

    @Override
    public void dischargeEnergyItem(ItemStack from, Energy to) {
        // Returns early when m_41619_ is true on the stack, when the stack cannot give energy, or
        // when the target is full.
        if (from.m_41619_() || !hasEnergyItem(from) || to.isFull()) return;
        from.getCapability(ForgeCapabilities.ENERGY).ifPresent(s -> {
            long maxInsert = to.getMaxInsert();
            // Extracts for real up to the target's max insert, clamped to int, then passes exactly
            // the extracted amount to to.receiveEnergy.
            long extracted = s.extractEnergy(Ints.saturatedCast(maxInsert), false);
            if (extracted == 0) return;
            to.receiveEnergy(extracted, false);
        });
    }

    /**
     * Air tanks use the common AirTankItem class on Forge, while elytra, armor and tools get Forge
     * subclasses.
     */
    @Override
    public AirTankItem getAirTankItem() {
        return new AirTankItem();
    }

    @Override
    public AirTankItem getAirTankItem(int pMaxAirTimeSec, ForgeConfigSpec.IntValue pAddAirPerTick) {
        return new AirTankItem(pMaxAirTimeSec, pAddAirPerTick);
    }

    @Override
    public UltimateElytraItem getUltimateElytraItem() {
        return new ForgeUltimateElytraItem();
    }

    @Override
    public UltimateArmor getUltimateArmorItem(ArmorMaterial pMaterial, ArmorItem.Type pType) {
        return new ForgeUltimateArmorItem(pMaterial, pType);
    }

    @Override
    public ToolItem getToolItem(ToolItem.ToolTypes pType) {
        return new ForgeToolItem(pType);
    }

    @Override
    public Component getEnergyUnitsTooltip(long amount) {
        // The amount is formatted by MIUtils.IntWithComma and inserted into the Forge-specific
        // energy translation key.
        return Component.m_237110_("moreitems.gui.tooltip.energy_units_forge", MIUtils.IntWithComma.format(amount));
    }
}
