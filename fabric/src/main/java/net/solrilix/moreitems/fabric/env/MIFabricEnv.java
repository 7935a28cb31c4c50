/*
 * Connects the mod's platform-neutral environment interface to Fabric. It registers fallback
 * lookups so the mod's block entities, infinite-fluid items and milk buckets expose item, fluid
 * and energy storage through Fabric's transfer API and the team.reborn energy API. It also moves
 * fluid and energy between stacks, tanks and neighbouring blocks. Each fluid move puts the stack
 * into a throwaway one-slot container, finds the item's fluid storage through a single-slot
 * context, and runs StorageUtil.move in a transaction. That transaction is aborted for a
 * simulation and committed otherwise, and the caller gets the slot's resulting stack and the
 * amount moved.
 */
package net.solrilix.moreitems.fabric.env;

import dev.architectury.platform.Platform;

import java.util.Objects;

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.item.InventoryStorage;
import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StoragePreconditions;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageUtil;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.fabricmc.fabric.impl.transfer.transaction.TransactionManagerImpl;
import net.minecraft.class_1277;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_3611;
import net.minecraftforge.common.ForgeConfigSpec;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.env.transfer.energy.Energy;
import net.solrilix.moreitems.env.transfer.fluid.Tank;
import net.solrilix.moreitems.env.transfer.item.CommonInventory;
import net.solrilix.moreitems.fabric.MIFabric;
import net.solrilix.moreitems.fabric.env.item.FabricAirTankItem;
import net.solrilix.moreitems.fabric.env.item.FabricToolItem;
import net.solrilix.moreitems.fabric.env.item.FabricUltimateArmorItem;
import net.solrilix.moreitems.fabric.env.item.FabricUltimateElytraItem;
import net.solrilix.moreitems.fabric.env.transfer.energy.EnergyParticipant;
import net.solrilix.moreitems.fabric.env.transfer.fluid.FabricEmptyMilkBucketItemWrapper;
import net.solrilix.moreitems.fabric.env.transfer.fluid.FabricFullMilkBucketItemWrapper;
import net.solrilix.moreitems.fabric.env.transfer.fluid.FabricInfiniteFluidItemWrapper;
import net.solrilix.moreitems.fabric.env.transfer.fluid.FabricTankWrapper;
import net.solrilix.moreitems.fabric.env.transfer.item.FabricInvWrapper;
import net.solrilix.moreitems.items.AirTankItem;
import net.solrilix.moreitems.items.ToolItem;
import net.solrilix.moreitems.items.UltimateArmor;
import net.solrilix.moreitems.items.UltimateElytraItem;
import net.solrilix.moreitems.lib.blockentity.IEnergyBlockEntity;
import net.solrilix.moreitems.lib.blockentity.IInvBlockEntity;
import net.solrilix.moreitems.lib.blockentity.ITankBlockEntity;
import net.solrilix.moreitems.lib.item.IInfiteFluidItem;
import net.solrilix.moreitems.utils.MIUtils;

import team.reborn.energy.api.EnergyStorage;
import team.reborn.energy.api.EnergyStorageUtil;

@SuppressWarnings("UnstableApiUsage")
public class MIFabricEnv implements MICommonEnv {

    @Override
    public void registerPlatformTransfer() {
        // Fallbacks only answer when no more specific provider is registered for the block;
        // returning null means this block exposes no storage on that side.
        ItemStorage.SIDED.registerFallback((level, pos, state, blockEntity, side) -> {
            if (blockEntity instanceof IInvBlockEntity holder) {
                CommonInventory inv = holder.getInventory();
                // A blank inventory exposes nothing, so pipes and hoppers see no item storage;
                // otherwise its wrapper from createPlatformInv is cast back to FabricInvWrapper.
                if (!inv.isBlank())
                    return (FabricInvWrapper) inv.getPlatformWrapper();
            }
            return null;
        });
        FluidStorage.SIDED.registerFallback((level, pos, state, blockEntity, side) -> {
            if (blockEntity instanceof ITankBlockEntity holder) {
                Tank tank = holder.getTank();
                // Unlike the inventory case there is no blank check, so every ITankBlockEntity
                // exposes its tank on every side, including null.
                return (FabricTankWrapper) tank.getPlatformWrapper();
            }
            return null;
        });

        // Item-side fluid lookup: only items implementing IInfiteFluidItem get a storage here,
        // built around the stack itself.
        FluidStorage.ITEM.registerFallback((stack, context) -> {
           if (stack.method_7909() instanceof IInfiteFluidItem)
               return new FabricInfiniteFluidItemWrapper(stack);
           return null;
        });

        // The item constant paired with the full-milk wrapper gets a fluid storage from its
        // container context, so it can be drained like a tank.
        FluidStorage.combinedItemApiProvider(class_1802.field_8103).register(context -> new FabricFullMilkBucketItemWrapper(context));
        // The item constant paired with the empty-milk wrapper gets the matching storage, so milk
        // can be filled into it.
        FluidStorage.combinedItemApiProvider(class_1802.field_8550).register(context -> new FabricEmptyMilkBucketItemWrapper(context));

        //energy compat
        EnergyStorage.SIDED.registerFallback((level, pos, state, blockEntity, side) -> {
            if (blockEntity instanceof IEnergyBlockEntity energyStorage) {
                // Energy is exposed per side: when isEnergyPresent(side) is false the lookup falls
                // through to null, as if no storage existed there.
                if (energyStorage.isEnergyPresent(side)) {
                    return new team.reborn.energy.api.EnergyStorage(){
                        @Override
                        public long insert(long maxAmount, TransactionContext transaction) {
                            // Negative amounts make notNegative throw before any state is touched.
                            StoragePreconditions.notNegative(maxAmount);
                            // updateSnapshots is handed the transaction before receiveEnergy runs
                            // with simulate false, so the participant sees the state from before
                            // the change inside that transaction.
                            EnergyParticipant.get(energyStorage.getEnergy()).updateSnapshots(transaction);
                            // The return value is whatever receiveEnergy reports as accepted on
                            // this side, which may be less than maxAmount.
                            return energyStorage.receiveEnergy(maxAmount, false, side);
                        }

                        @Override
                        public long extract(long maxAmount, TransactionContext transaction) {
                            StoragePreconditions.notNegative(maxAmount);
                            EnergyParticipant.get(energyStorage.getEnergy()).updateSnapshots(transaction);
                            return energyStorage.extractEnergy(maxAmount, false, side);
                        }

                        @Override
                        public long getAmount() {
                            // Amount and capacity come from the shared Energy object, not per
                            // side, so every side reports the same numbers.
                            return energyStorage.getEnergy().getEnergyStored();
                        }

                        @Override
                        public long getCapacity() {
                            return energyStorage.getEnergy().getCapacity();
                        }

                        @Override
                        public boolean supportsInsertion() {
                            // Insertion and extraction support are judged per side, so one face
                            // can accept energy while another only gives it out.
                            return energyStorage.canReceiveEnergy(side);
                        }

                        @Override
                        public boolean supportsExtraction() {
                            return energyStorage.canExtractEnergy(side);
                        }
                    };
                }
            }
            return null;
        });
    }

    @Override
    public Object createPlatformInv(CommonInventory inventory) {
        return new FabricInvWrapper(inventory);
    }

    @Override
    public Object createPlatformTank(Tank tank) {
        return new FabricTankWrapper(tank);
    }

    @Override
    public class_3611 getMilk() {
        return MIFabric.MILK_STILL;
    }

    @Override
    public int getBucketVolume() {
        // 81000 is the Fabric transfer API's unit count for one bucket, so fluid amounts on this
        // platform are in those units.
        return 81000;
    }

    @Override
    public boolean isFluidItem(class_1799 stack) {
        // withConstant gives a context whose stack never changes, so this only asks whether any
        // fluid storage exists for the item.
        return ContainerItemContext.withConstant(stack).find(FluidStorage.ITEM) != null;
    }

    private Transaction getTransaction() {
        // Transaction.openOuter throws if a transaction is already open on this thread, so a move
        // called from inside one nests in the current transaction instead.
        return Transaction.isOpen() ? Transaction.openNested(TransactionManagerImpl.MANAGERS.get().getCurrentUnsafe())
                : Transaction.openOuter();
    }

    @Override
    public MICommonEnv.FluidResult insertFluidIntoItem(class_1799 stack, Tank tank, long maxAmount, boolean simulate) {
        class_1277 container = new class_1277(1);
        // The slot gets stack.method_7972() instead of stack itself, so the work happens on the
        // container's slot and the result is read back from there.
        container.method_5447(0, stack.method_7972());
        InventoryStorage invWrapper = InventoryStorage.of(container, null);
        // An item with no fluid storage gets Storage.empty(), so the move below transfers 0 and
        // the result is the slot unchanged.
        Storage<FluidVariant> itemFluid = Objects.requireNonNullElse(ContainerItemContext.ofSingleSlot(invWrapper.getSlot(0)).find(FluidStorage.ITEM),
                Storage.empty());
        FabricTankWrapper tankWrapper = new FabricTankWrapper(tank);

        try(final Transaction transaction = getTransaction()){
            // Moves from the tank into the item; fv -> true accepts any fluid variant, and the
            // amount is capped by maxAmount and by what each side allows.
            long amountTransferred = StorageUtil.move(tankWrapper, itemFluid, fv -> true, maxAmount, transaction);
            if (simulate){
                // The slot is read before abort, since abort rolls back the move and the slot
                // would go back to the stack as it was before.
                final class_1799 resultStack = container.method_5438(0).method_7972();
                transaction.abort();
                return new MICommonEnv.FluidResult(resultStack, amountTransferred);
            }
            transaction.commit();
            // After commit the slot holds whatever the item's context left there, such as a filled
            // container in place of an empty one.
            return new MICommonEnv.FluidResult(container.method_5438(0), amountTransferred);
        }
    }
    @Override
    public MICommonEnv.FluidResult extractFluidFromItem(class_1799 stack, Tank tank, long maxAmount, boolean simulate) {
        class_1277 container = new class_1277(1);
        container.method_5447(0, stack.method_7972());
        InventoryStorage invWrapper = InventoryStorage.of(container, null);
        Storage<FluidVariant> itemFluid = Objects.requireNonNullElse(ContainerItemContext.ofSingleSlot(invWrapper.getSlot(0)).find(FluidStorage.ITEM),
                Storage.empty());
        FabricTankWrapper tankWrapper = new FabricTankWrapper(tank);

        try(final Transaction transaction = getTransaction()){
            // Same steps as insertFluidIntoItem with source and target swapped: fluid flows out of
            // the item into the tank.
            long amountTransferred = StorageUtil.move(itemFluid, tankWrapper, fv -> true, maxAmount, transaction);
            if (simulate){
                final class_1799 resultStack = container.method_5438(0).method_7972();
                transaction.abort();
                return new MICommonEnv.FluidResult(resultStack, amountTransferred);
            }
            transaction.commit();
            return new MICommonEnv.FluidResult(container.method_5438(0), amountTransferred);
        }
    }

    @Override
    public class_3611 getFluidFromItem(class_1799 stack) {
        Storage<FluidVariant> fluidStorage = ContainerItemContext.withConstant(stack).find(FluidStorage.ITEM);
        class_3611 fluid = null;
        if (fluidStorage != null) {
            // The loop keeps overwriting, so when several non-empty views exist the fluid of the
            // last one is returned; with none, or no storage at all, the result is null.
            for (StorageView<FluidVariant> variant : fluidStorage.nonEmptyViews()) {
                fluid = variant.getResource().getFluid();
            }
        }
        return fluid;
    }

    @Override
    public long getFluidAmountFromItem(class_1799 stack) {
        Tank tank = new Tank(Long.MAX_VALUE);
        // The amount is found by a simulated extraction with maxAmount Long.MAX_VALUE into a new
        // Tank built with Long.MAX_VALUE, so the stack and any real tank stay unchanged.
        return extractFluidFromItem(stack, tank, Long.MAX_VALUE, true).amountTransferred();
    }

    @Override
    public boolean hasEnergyBlock(class_1937 level, class_2338 pos, class_2350 side) {
        return EnergyStorage.SIDED.find(level, pos, side) != null;
    }

    @Override
    public long pushEnergyBlock(class_1937 level, class_2338 pos, class_2350 side, long amount) {
        try (Transaction transaction = Transaction.openOuter()){
            // When no energy storage is on that side, EnergyStorage.EMPTY takes the insert and
            // returns 0, so the caller gets 0 and nothing is moved.
            long inserted = Objects.requireNonNullElse(EnergyStorage.SIDED.find(level, pos, side),
                    EnergyStorage.EMPTY)
                    .insert(amount, transaction);
            transaction.commit();
            return inserted;
        }
    }

    @Override
    public boolean hasEnergyItem(class_1799 stack) {
        return EnergyStorageUtil.isEnergyStorage(stack);
    }

    @Override
    public void dischargeEnergyItem(class_1799 stack, Energy energy) {
        // Returns early for an empty stack, an item without energy storage, or a full target,
        // before any container or transaction is built.
        if (stack.method_7960() || !hasEnergyItem(stack) || energy.isFull()) {
            return;
        }
        class_1277 container = new class_1277(1);
        // Here the stack itself, not method_7972(), is put in the slot.
        container.method_5447(0, stack);
        InventoryStorage invWrapper = InventoryStorage.of(container, null);
        EnergyStorage storage = ContainerItemContext.ofSingleSlot(invWrapper.getSlot(0)).find(EnergyStorage.ITEM);
        if (storage != null) {
            try (Transaction transaction = Transaction.openOuter()) {
                // getMaxInsert caps the pull, so with maxInsert 100 and 500 stored in the item at
                // most 100 is extracted.
                long maxInsert = energy.getMaxInsert();
                long extracted = storage.extract(maxInsert, transaction);
                // Nothing extracted means nothing to pass on, so the transaction is aborted and
                // energy is left alone.
                if (extracted == 0) {
                    transaction.abort();
                    return;
                }
                // The extracted amount goes into energy before commit, so the item-side extraction
                // only becomes final after the receive.
                energy.receiveEnergy(extracted, false);
                transaction.commit();
            }
        }
    }

    @Override
    public AirTankItem getAirTankItem() {
        // With the trinkets mod loaded, the Fabric subclass is used in place of the plain
        // AirTankItem.
        if (Platform.isModLoaded("trinkets")) {
            return new FabricAirTankItem();
        }
        return new AirTankItem();
    }

    @Override
    public AirTankItem getAirTankItem(int pMaxAirTimeSec, ForgeConfigSpec.IntValue pAddAirPerTick) {
        // Same trinkets check as the no-argument version, with the air time and per-tick config
        // value passed on to whichever class is chosen.
        if (Platform.isModLoaded("trinkets")) {
            return new FabricAirTankItem(pMaxAirTimeSec, pAddAirPerTick);
        }
        return new AirTankItem(pMaxAirTimeSec, pAddAirPerTick);
    }

    @Override
    public UltimateElytraItem getUltimateElytraItem() {
        // Fabric always uses its own subclasses for the elytra, armor and tool items, with no mod
        // check.
        return new FabricUltimateElytraItem();
    }

    @Override
    public UltimateArmor getUltimateArmorItem(class_1741 pMaterial, class_1738.class_8051 pType) {
        return new FabricUltimateArmorItem(pMaterial, pType);
    }

    @Override
    public ToolItem getToolItem(ToolItem.ToolTypes pType) {
        return new FabricToolItem(pType);
    }

    @Override
    public class_2561 getEnergyUnitsTooltip(long amount) {
        // The amount is formatted with MIUtils.IntWithComma and filled into the shared energy
        // units translation key.
        return class_2561.method_43469("moreitems.gui.tooltip.energy_units_common", MIUtils.IntWithComma.format(amount));
    }
}
