package net.solrilix.moreitems.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.architectury.platform.Platform;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.fabricmc.loader.impl.FabricHost;
import net.minecraft.class_1799;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.fabric.MIFabric;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moremetals.init.MMBlocks;
import net.solrilix.moremetals.init.MMItems;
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

    @Test
    void aDedicatedServerWithoutTheClientsRenderClassesRunsTheMainEntryPoint() throws Exception {
        assertEquals(true, Compat.isolated(DedicatedServer.class, Map.of(), name -> name.equals("net.minecraft.class_1921")
                || name.startsWith("net.fabricmc.fabric.api.client.") || name.startsWith("net.fabricmc.fabric.api.blockrenderlayer.")));
    }

    /** A server launch: the mods the mod depends on, and its main entry point alone (client entry points run on the client only). */
    static final class DedicatedServer implements Supplier<Object> {
        @Override
        public Object get() {
            Platform.setForge(false);
            List.of("moreitems", "fabric-api", "architectury", "forgeconfigapiport", "team_reborn_energy", "moremetals")
                    .forEach(Platform::addLoadedMod);
            Platform.setConfigFolder(Path.of("target/server-config"));
            MMItems.init();
            MMBlocks.init();
            new MIFabric().onInitialize();
            return MIFabric.MILK_BLOCK != null && MIItems.MACHINE_BASE.get() != null;
        }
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
