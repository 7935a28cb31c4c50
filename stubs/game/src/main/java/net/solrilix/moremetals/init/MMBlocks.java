// Stand-in for the companion mod More Metals' MMBlocks: its metal blocks (iron-block settings) and their block items, registered under "moremetals" when the class loads.
package net.solrilix.moremetals.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_4970;
import net.minecraft.class_7924;

public final class MMBlocks {
    private static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create("moremetals", class_7924.field_41254);
    private static final DeferredRegister<class_1792> BLOCK_ITEMS = DeferredRegister.create("moremetals", class_7924.field_41197);

    public static final RegistrySupplier<class_2248> STEEL_BLOCK = block("steel_block");
    public static final RegistrySupplier<class_2248> ULTIMATE_BLOCK = block("ultimate_block");

    static {
        BLOCKS.register();
        BLOCK_ITEMS.register();
    }

    private MMBlocks() {
    }

    /** The companion mod's start: loading this class registers its blocks and block items. */
    public static void init() {
    }

    private static RegistrySupplier<class_2248> block(String id) {
        RegistrySupplier<class_2248> block = BLOCKS.register(id, () -> new class_2248(class_4970.class_2251.method_9630(class_2246.field_10085)));
        BLOCK_ITEMS.register(id, () -> new class_1747(block.get(), new class_1792.class_1793()));
        return block;
    }
}
