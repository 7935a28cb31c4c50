package net.solrilix.moreitems.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.function.Supplier;

import net.fabricmc.loader.impl.FabricHost;
import net.minecraft.class_1799;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.fabric.MIFabric;
import net.solrilix.moreitems.init.MIItems;
import org.junit.jupiter.api.Test;

/** K: the Fabric start runs the config first, then the registries, then the rest. */
class StartOrderTest {
    @Test
    void theStartReadsTheConfigBeforeTheRegistriesAndRegistersMilkBeforeTheCommonInit() throws Exception {
        // A player edits a restart (***) value before launching; the other values are not in the file yet.
        Path folder = Path.of("target/start-order-config");
        Files.createDirectories(folder);
        Path file = folder.resolve("moreitems.toml");
        Files.writeString(file, "[ToolsArmors]\n\" *** CrusherDurability\" = 10\n");

        // The crusher item built by the registries has the file's durability, and the file gets every default.
        assertEquals(10, Compat.isolated(Probe.class, Map.of(FabricHost.CONFIG_DIR, folder.toString())));
        String written = Files.readString(file);
        assertTrue(written.contains("\" *** CrusherDurability\" = 10"), written);
        assertTrue(written.contains("\" * AutoCrusherTickTime\" = 200"), written);
        assertTrue(written.contains("\" * ItemCountTextColor\" = \"0,200,0\""), written);

        // The infinite milk card, built by MICommon.init, holds the milk that MIFabric registered before it.
        Compat.host();
        assertSame(MIFabric.MILK_STILL,
                MICommonEnv.INSTANCE.getFluidFromItem(new class_1799(MIItems.MACHINE_UPGRADE_CARD_INFINITE_MILK.get())));
    }

    /** A fresh launch: returns the registered crusher's durability. */
    static final class Probe implements Supplier<Object> {
        @Override
        public Object get() {
            FabricHost.start();
            return MIItems.CRUSHER.get().method_7841();
        }
    }
}
