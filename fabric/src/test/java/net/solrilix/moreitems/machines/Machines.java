package net.solrilix.moreitems.machines;

import dev.architectury.registry.registries.RegistrySupplier;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.fabricmc.loader.impl.FabricHost;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.solrilix.moreitems.blockentities.Base.AbstractBaseBlockEntity;
import net.solrilix.moreitems.fabric.FabricStart;
import team.reborn.energy.api.EnergyStorage;

/** Shared setup of the machine tests: the Fabric start, machines placed in its server level, an energy item. */
final class Machines {
    static final FabricHost HOST = FabricStart.host();
    /** Any stack of this item is an endless battery, found through Team Reborn Energy's item lookup as an energy mod's item is. */
    static final class_1792 BATTERY = class_1802.field_8595;
    private static final List<class_2338> PLACED = new ArrayList<>();

    static {
        EnergyStorage.ITEM.registerForItems((stack, context) -> new EnergyStorage() {
            @Override public boolean supportsInsertion() { return false; }
            @Override public long insert(long maxAmount, TransactionContext transaction) { return 0; }
            @Override public long extract(long maxAmount, TransactionContext transaction) { return maxAmount; }
            @Override public long getAmount() { return Long.MAX_VALUE; }
            @Override public long getCapacity() { return Long.MAX_VALUE; }
        }, BATTERY);
    }

    private Machines() {
    }

    /** Sets the machine's block at a fresh position of the server level and returns its block entity. */
    @SuppressWarnings("unchecked")
    static <T extends class_2586> T place(RegistrySupplier<? extends class_2248> block) {
        class_2338 pos = new class_2338(7000 + PLACED.size() * 2, 100, 7000);
        PLACED.add(pos);
        HOST.serverLevel().method_8501(pos, block.get().method_9564());
        return (T) HOST.serverLevel().method_8321(pos);
    }

    /** Puts an endless battery in the machine's energy slot. */
    static <T extends AbstractBaseBlockEntity> T powered(T machine, int energySlot) {
        machine.getInventory().setStackInSlot(energySlot, new class_1799(BATTERY));
        return machine;
    }

    /** Removes every machine the tests placed, so later ticks of the shared level skip them. */
    static void clear() {
        for (class_2338 pos : PLACED) HOST.serverLevel().method_8501(pos, class_2246.field_10124.method_9564());
    }

    static class_1799 stack(class_1935 item, int count) {
        return new class_1799(item, count);
    }

    static class_1799 stack(RegistrySupplier<? extends class_1935> item, int count) {
        return new class_1799(item.get(), count);
    }
}
