package net.solrilix.moreitems.machines;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.fabricmc.loader.impl.FabricHost;
import net.minecraft.*;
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
    static <T extends class_2586> T place(Supplier<? extends class_2248> block) {
        class_2338 pos = new class_2338(7000 + PLACED.size() * 2, 100, 7000);
        PLACED.add(pos);
        HOST.serverLevel().method_8501(pos, block.get().method_9564());
        return (T) HOST.serverLevel().method_8321(pos);
    }

    /** Puts an endless battery in the machine's energy slot. */
    static <T extends AbstractBaseBlockEntity> T powered(T machine, int energySlot) {
        put(machine, energySlot, BATTERY, 1);
        return machine;
    }

    /** Removes every machine the tests placed, so later ticks of the shared level skip them. */
    static void clear() {
        for (class_2338 pos : PLACED) HOST.serverLevel().method_8501(pos, class_2246.field_10124.method_9564());
    }

    /** A stack of an item, given as itself or as the mod's registry entry. */
    static class_1799 stack(Object item, int count) {
        return new class_1799(item instanceof Supplier<?> entry ? (class_1935) entry.get() : (class_1935) item, count);
    }

    /** Fills a slot through the machine's inventory (its slot-change rules run); count 0 empties it. */
    static void put(AbstractBaseBlockEntity machine, int slot, Object item, int count) {
        machine.getInventory().setStackInSlot(slot, count == 0 ? class_1799.field_8037 : stack(item, count));
    }

    static class_1799 at(AbstractBaseBlockEntity machine, int slot) {
        return machine.getInventory().getStackInSlot(slot);
    }

    static void assertSlot(Object item, int count, AbstractBaseBlockEntity machine, int slot) {
        class_1799 stack = at(machine, slot);
        assertEquals(List.of(stack(item, 1).method_7909(), count), List.of(stack.method_7909(), stack.method_7947()), "slot " + slot);
    }
}
