/*
 * Runs the host's datagen mode in a fresh class loader, with its output sent to a scratch folder.
 * It then reads back a sample of what the providers wrote (block, item and fluid tags, a loot
 * table, recipes, a blockstate, a model and English names) and compares it as parsed JSON. Run is
 * also the probe that GeneratedDataTest launches.
 */
package net.solrilix.moreitems.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.fabricmc.loader.impl.FabricHost;
import org.junit.jupiter.api.Test;

/** H: the host's datagen mode runs MIDataGen, and each of its providers writes its files. */
class DataGenTest {
    private static final Path OUT = Path.of("target/datagen-compat");

    @Test
    void theDatagenModeWritesEachProvidersFiles() throws Exception {
        // Deleting in reverse sorted order removes each file before the folder that holds it,
        // because Files.delete fails on a folder that is not empty.
        if (Files.exists(OUT)) {
            try (Stream<Path> files = Files.walk(OUT)) {
                for (Path file : files.sorted(Comparator.reverseOrder()).toList()) Files.delete(file);
            }
        }
        // The config folder sits beside the output rather than inside it, so a config file written
        // during the run is not counted among the generated files.
        Compat.isolated(Run.class, Map.of(FabricHost.DATAGEN_OUTPUT, OUT.toString(), FabricHost.CONFIG_DIR, OUT + "-config"));

        // Only containment is checked, since the pickaxe tag may list other blocks too.
        assertTrue(json("data/minecraft/tags/blocks/mineable/pickaxe.json").toString().contains("\"moreitems:auto_crusher\""));
        // JsonElement equality ignores whitespace and the order of object keys, so only the
        // content has to match.
        assertEquals(json("{'replace':false,'values':['moreitems:crusher','moreitems:ultimate_crusher']}"),
                json("data/moreitems/tags/items/craftingtools/crushers.json"));
        assertEquals(json("{'replace':false,'values':['moreitems:milk_still','moreitems:flowing_milk']}"),
                json("data/c/tags/fluids/milk.json"));
        assertEquals("moreitems:color_block_0", json("data/moreitems/loot_tables/blocks/color_block_0.json").getAsJsonObject()
                .getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(json("{'type':'moreitems:auto_crusher','input':{'item':'minecraft:wheat'},'result':{'item':'moreitems:flour','count':4}}"),
                json("data/moreitems/recipes/auto_crusher/flour.json"));
        // The machine base takes iron plates through both loaders' tags.
        assertEquals(json("{'tag':'c:plates/iron'}"), json("data/moreitems/recipes/crafting_common/machine_base.json")
                .getAsJsonObject().getAsJsonObject("key").get("I"));
        // The east-facing running state uses the running model, turned 90 degrees about the
        // vertical axis.
        assertEquals(json("{'model':'moreitems:block/auto_crusher_running','y':90}"),
                json("assets/moreitems/blockstates/auto_crusher.json").getAsJsonObject().getAsJsonObject("variants").get("facing=east,running=true"));
        assertEquals("moreitems:block/auto_crusher/auto_crusher_front_running", json("assets/moreitems/models/block/auto_crusher_running.json")
                .getAsJsonObject().getAsJsonObject("textures").get("front").getAsString());
        JsonElement lang = json("assets/moreitems/lang/en_us.json");
        assertEquals("Auto Crusher", lang.getAsJsonObject().get("block.moreitems.auto_crusher").getAsString());
        // The doubled percent is a format escape: filled with 25.0, it reads "Progress: 25.0%", as
        // JadeTest expects.
        assertEquals("Progress: %s%%", lang.getAsJsonObject().get("moreitems.jade.progress").getAsString());
    }

    /** A generated file under the output folder, or (starting with '{') inline JSON. */
    private static JsonElement json(String pathOrJson) throws IOException {
        // Gson's parseString reads leniently, which is why the inline JSON can use single quotes.
        return JsonParser.parseString(pathOrJson.startsWith("{") ? pathOrJson : Files.readString(OUT.resolve(pathOrJson)));
    }

    /** The host's datagen mode, as the README command runs it. */
    static final class Run implements Supplier<Object> {
        @Override
        public Object get() {
            // No arguments are passed; the output folder comes from the system properties that
            // Compat.isolated sets. The tests read the written files, not the return value.
            FabricHost.main(new String[0]);
            return null;
        }
    }
}
