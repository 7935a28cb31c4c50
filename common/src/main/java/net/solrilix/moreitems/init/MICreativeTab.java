/*
 * Registers a single creative tab through Architectury and exposes a resource key built from the
 * same TAB_NAME as the registered entry.
 */
package net.solrilix.moreitems.init;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.solrilix.moreitems.MICommon;

public class MICreativeTab {
    private static final String TAB_NAME = "tab";
    public static class_5321<class_1761> CREATIVE_TAB_KEY = class_5321.method_29179(class_7924.field_44688, MICommon.createID(TAB_NAME));
    public static final DeferredRegister<class_1761> DR = DeferredRegister.create("moreitems", class_7924.field_44688);

    /**
     * The title and the icon are both built lazily, and the icon supplier reads
     * MIItems.ULTIMATE_DEMOLOSHER only when it is invoked.
     */
    public static final RegistrySupplier<class_1761> MORE_ITEMS_TAB = DR.register(TAB_NAME,
            () -> CreativeTabRegistry.create(class_2561.method_43471("creativetab.moreitems"),
                    () -> new class_1799((class_1935) MIItems.ULTIMATE_DEMOLOSHER.get())));
}
