/*
 * Edits the mod's config file on disk, reloads it through the Forge config port, and checks that
 * MIConfig takes the new values and that an auto crusher placed in the shared host's level crushes
 * at the edited pace. Each edit starts again from the text first read, so edits never stack. The
 * finally block writes that text back and reloads, so the other tests sharing the started host see
 * the defaults.
 */
package net.solrilix.moreitems.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fuzs.forgeconfigapiport.api.config.v2.ForgeConfigRegistry;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.impl.FabricHost;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraftforge.fml.config.ModConfig;
import net.solrilix.moreitems.blockentities.Machines.AutoCrusherBlockEntity;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.utils.MIConfig;
import org.junit.jupiter.api.Test;

/** I: the config file's values reach MIConfig when the config port reloads it, and the machines use them. */
class ConfigTest {
    /**
     * The exact default line as the port writes it. The edits below are plain text replacements,
     * so it must match the file character for character.
     */
    private static final String DEFAULT = "\" * AutoCrusherTickTime\" = 200";

    @Test
    void aTickTimeEditedInTheFileReachesTheNextCrushAfterAReload() throws IOException {
        FabricHost host = Compat.host();
        ModConfig config = ForgeConfigRegistry.INSTANCE.getConfigs().stream()
                .filter(registered -> registered.getModId().equals("moreitems")).findFirst().orElseThrow();
        Path file = ForgeConfigRegistry.INSTANCE.getConfigFolder().resolve(config.getFileName());
        String written = Files.readString(file);
        // Without the default line, every replacement below would change nothing, and the
        // assertions would run against the old value.
        assertTrue(written.contains(DEFAULT), written);
        try {
            Files.writeString(file, written.replace(DEFAULT, "\" * AutoCrusherTickTime\" = 20"));
            // Writing the file alone changes nothing; the value only moves on reload.
            assertEquals(200, MIConfig.MACHINES.autoCrusherTickTime.get());
            config.reload();
            assertEquals(20, MIConfig.MACHINES.autoCrusherTickTime.get());

            // No other test in this package uses this position, which matters because they all
            // share one server level.
            AutoCrusherBlockEntity crusher = Compat.place(MIBlocks.AUTO_CRUSHER_BLOCK.get(), new class_2338(11, 64, 50));
            crusher.getInventory().setStackInSlot(0, new class_1799(class_1802.field_8861));
            crusher.getInventory().setStackInSlot(1, new class_1799(MIItems.CRUSHER.get()));
            crusher.receiveEnergy(5000, false, null);
            // With the tick time at 20, 19 ticks leave the crush unfinished and the 20th completes
            // it, giving a count of 4.
            host.tick(19);
            assertTrue(crusher.getInventory().getStackInSlot(AutoCrusherBlockEntity.result_slot).method_7960());
            host.tick(1);
            assertEquals(4, crusher.getInventory().getStackInSlot(AutoCrusherBlockEntity.result_slot).method_7947());

            // A value below the spec's range (at least 1 tick) is put back to its default, in MIConfig and in the file.
            Files.writeString(file, written.replace(DEFAULT, "\" * AutoCrusherTickTime\" = 0"));
            config.reload();
            assertEquals(200, MIConfig.MACHINES.autoCrusherTickTime.get());
            assertTrue(Files.readString(file).contains(DEFAULT));

            // A colour written with spaces after the commas is read; a part past 255 stays in its own channel.
            Files.writeString(file, written.replace("\"0,200,0\"", "\"300, 200, 0\""));
            config.reload();
            // Red 300 is held to 255 (0xFF) instead of spilling into green. Green 200 is 0xC8 and
            // blue 0 is 0x00.
            assertEquals(0xFFC800, MIConfig.MISC.getTextColor());
        } finally {
            Files.writeString(file, written);
            config.reload();
        }
    }
}
