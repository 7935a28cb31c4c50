/*
 * Checks the committed generated resources two ways. A datagen run into a scratch folder must
 * reproduce the committed folder file for file, and the already started host must have loaded the
 * flour recipe and the block names from them. files turns a folder into a sorted map from relative
 * path to text, so one map comparison catches missing, extra and changed files.
 */
package net.solrilix.moreitems.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.fabricmc.loader.impl.FabricHost;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.recipes.AutoCrusherRecipe;
import org.junit.jupiter.api.Test;

/** The generated data and assets (common/src/main/generated) are what the datagen writes, and the start loads them. */
class GeneratedDataTest {
    private static final Path OUT = Path.of("target/datagen-check");

    @Test
    void datagenThroughTheFabricStartWritesTheCommittedFiles() throws Exception {
        // Clears files left by an earlier run. Folders stay behind, but files lists regular files
        // only, so they do not count.
        for (String stale : files(OUT).keySet()) Files.delete(OUT.resolve(stale));
        // The config folder lies outside OUT, so a written config file cannot appear as an extra
        // entry.
        Compat.isolated(DataGenTest.Run.class, Map.of(FabricHost.DATAGEN_OUTPUT, OUT.toString(), FabricHost.CONFIG_DIR, "target/datagen-check-config"));
        assertEquals(files(Path.of("../common/src/main/generated")), files(OUT));
    }

    @Test
    void theStartLoadsTheGeneratedRecipesAndTranslations() {
        var recipe = (AutoCrusherRecipe) Compat.host().recipeManager().method_8130(new class_2960("moreitems", "auto_crusher/flour")).orElseThrow();
        assertTrue(recipe.getInput().method_8093(new class_1799(class_1802.field_8861)));
        // The result is read with a null argument, and its count of 4 matches the generated flour
        // recipe.
        class_1799 result = recipe.method_8110(null);
        assertTrue(result.method_31574(MIItems.FLOUR.get()));
        assertEquals(4, result.method_7947());
        assertEquals("Auto Crusher", class_2561.method_43471("block.moreitems.auto_crusher").getString());
        assertEquals("Blueberry Crop", class_2561.method_43471("block.moreitems.blueberry_crop").getString());
    }

    /** Every file under the folder, by its path below it, with its text. */
    private static Map<String, String> files(Path folder) throws IOException {
        Map<String, String> files = new TreeMap<>();
        // A missing folder, as on a first run, gives an empty map instead of a walk failure.
        if (!Files.isDirectory(folder)) return files;
        try (Stream<Path> walk = Files.walk(folder)) {
            for (Path path : walk.filter(Files::isRegularFile).toList()) {
                // Backslashes become slashes, so keys built on any platform match the committed
                // paths.
                files.put(folder.relativize(path).toString().replace('\\', '/'), Files.readString(path));
            }
        }
        return files;
    }
}
