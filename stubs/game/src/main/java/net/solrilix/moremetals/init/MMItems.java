// Stand-in for the companion mod More Metals' MMItems: its items, plain and registered under "moremetals" when the class loads.
package net.solrilix.moremetals.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import net.minecraft.class_1792;
import net.minecraft.class_7924;

public final class MMItems {
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("moremetals", class_7924.field_41197);

    public static final RegistrySupplier<class_1792> COAL_DUST = item("coal_dust");
    public static final RegistrySupplier<class_1792> COAL_NUGGET = item("coal_nugget");
    public static final RegistrySupplier<class_1792> COPPER_DUST = item("copper_dust");
    public static final RegistrySupplier<class_1792> COPPER_NUGGET = item("copper_nugget");
    public static final RegistrySupplier<class_1792> COPPER_PLATING = item("copper_plating");
    public static final RegistrySupplier<class_1792> DIAMOND_DUST = item("diamond_dust");
    public static final RegistrySupplier<class_1792> DIAMOND_NUGGET = item("diamond_nugget");
    public static final RegistrySupplier<class_1792> DIAMOND_PLATING = item("diamond_plating");
    public static final RegistrySupplier<class_1792> EMERALD_DUST = item("emerald_dust");
    public static final RegistrySupplier<class_1792> EMERALD_NUGGET = item("emerald_nugget");
    public static final RegistrySupplier<class_1792> EMERALD_PLATING = item("emerald_plating");
    public static final RegistrySupplier<class_1792> GOLD_DUST = item("gold_dust");
    public static final RegistrySupplier<class_1792> GOLD_PLATING = item("gold_plating");
    public static final RegistrySupplier<class_1792> IRON_DUST = item("iron_dust");
    public static final RegistrySupplier<class_1792> IRON_PLATING = item("iron_plating");
    public static final RegistrySupplier<class_1792> LAPIS_DUST = item("lapis_dust");
    public static final RegistrySupplier<class_1792> LAPIS_NUGGET = item("lapis_nugget");
    public static final RegistrySupplier<class_1792> LEATHER_PLATING = item("leather_plating");
    public static final RegistrySupplier<class_1792> OBSIDIAN_DUST = item("obsidian_dust");
    public static final RegistrySupplier<class_1792> OBSIDIAN_PLATING = item("obsidian_plating");
    public static final RegistrySupplier<class_1792> QUARTZ_DUST = item("quartz_dust");
    public static final RegistrySupplier<class_1792> QUARTZ_NUGGET = item("quartz_nugget");
    public static final RegistrySupplier<class_1792> REDSTONE_NUGGET = item("redstone_nugget");
    public static final RegistrySupplier<class_1792> STEEL_DUST = item("steel_dust");
    public static final RegistrySupplier<class_1792> STEEL_INGOT = item("steel_ingot");
    public static final RegistrySupplier<class_1792> STEEL_NUGGET = item("steel_nugget");
    public static final RegistrySupplier<class_1792> STEEL_PLATING = item("steel_plating");
    public static final RegistrySupplier<class_1792> ULTIMATE_DUST = item("ultimate_dust");
    public static final RegistrySupplier<class_1792> ULTIMATE_INGOT = item("ultimate_ingot");
    public static final RegistrySupplier<class_1792> ULTIMATE_NUGGET = item("ultimate_nugget");
    public static final RegistrySupplier<class_1792> ULTIMATE_PLATING = item("ultimate_plating");

    static {
        ITEMS.register();
    }

    private MMItems() {
    }

    /** The companion mod's start: loading this class registers its items (the host calls it before data is read). */
    public static void init() {
    }

    private static RegistrySupplier<class_1792> item(String id) {
        return ITEMS.register(id, () -> new class_1792(new class_1792.class_1793()));
    }
}
