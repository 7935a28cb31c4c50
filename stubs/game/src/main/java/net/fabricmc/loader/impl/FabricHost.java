// Stand-in for the Fabric loader's game launch: reads fabric.mod.json, calls the mod's entry points, loads its data and opens a single-player world.
package net.fabricmc.loader.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.event.events.common.TickEvent;
import dev.architectury.hooks.fluid.FluidStackHooks;
import dev.architectury.platform.Platform;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.library.PluginRecorder;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1299;
import net.minecraft.class_1863;
import net.minecraft.class_2378;
import net.minecraft.class_3218;
import net.minecraft.class_3887;
import net.minecraft.class_548;
import net.minecraft.class_5599;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_591;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_922;
import net.solrilix.moremetals.init.MMBlocks;
import net.solrilix.moremetals.init.MMItems;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.impl.WailaRegistrar;

public final class FabricHost {
    /** System property: the config folder (default ./run/config). */
    public static final String CONFIG_DIR = "fabric.host.configDir";
    /** System property: when set, run the fabric-datagen entry points and write their files under this folder. */
    public static final String DATAGEN_OUTPUT = "fabric-api.datagen.output-dir";
    /**
     * This is a fixed list, while the Fabric loader takes the loaded mods from the metadata of
     * every mod it finds.
     */
    public static final List<String> LOADED_MODS = List.of("moreitems", "fabric-api", "architectury", "forgeconfigapiport",
            "team_reborn_energy", "moremetals", "jei", "jade", "trinkets");

    private static FabricHost instance;

    private final JsonObject modJson;
    private final String modId;
    private final List<String> ran = new ArrayList<>();
    private final class_1863 recipeManager = new class_1863();
    private final HostData data = new HostData();
    private HostWorld world;
    private final Map<class_1299<?>, class_922<?, ?>> livingRenderers = new java.util.LinkedHashMap<>();
    private PluginRecorder jei;
    private WailaRegistrar jade;

    private FabricHost() {
        // Only the first fabric.mod.json the class loader finds is read, so entry points come from
        // that one mod alone; the Fabric loader reads every mod's metadata and runs the entry
        // points of each.
        try (InputStream in = loader().getResourceAsStream("fabric.mod.json")) {
            if (in == null) throw new IllegalStateException("fabric.mod.json is not on the classpath");
            modJson = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        modId = modJson.get("id").getAsString();
    }

    public static void main(String[] args) {
        String output = System.getProperty(DATAGEN_OUTPUT);
        if (output != null) {
            FabricHost host = new FabricHost();
            host.initialise();
            host.datagen(Paths.get(output));
        } else {
            start().printSummary();
        }
    }

    /** Starts the mod once per JVM (entry points, data, world, plugins) and returns the running host. */
    public static synchronized FabricHost start() {
        if (instance == null) {
            FabricHost host = new FabricHost();
            host.initialise();
            host.data.load(host.loader(), host.recipeManager);
            host.world = HostWorld.open(host.recipeManager);
            host.buildEntityRenderers();
            host.runPlugins();
            instance = host;
        }
        return instance;
    }

    /** n game ticks: the server player's tick (its tick event, cooldowns, inventory), then the server level's block entities. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            TickEvent.PLAYER_PRE.invoker().tick(world.player());
            world.player().method_5773();
            world.serverLevel().tick();
        }
    }

    public class_3218 serverLevel() { return world.serverLevel(); }

    public class_638 clientLevel() { return world.clientLevel(); }

    public class_3222 player() { return world.player(); }

    public class_746 clientPlayer() { return world.clientPlayer(); }

    public class_1863 recipeManager() { return recipeManager; }

    /** The client's renderer for a living entity type (player, armour stand, wither), with the layers mods added. */
    public class_922<?, ?> livingRenderer(class_1299<?> type) { return livingRenderers.get(type); }

    public PluginRecorder jei() { return jei; }

    public WailaRegistrar jade() { return jade; }

    private void initialise() {
        Platform.setForge(false);
        LOADED_MODS.forEach(Platform::addLoadedMod);
        Platform.setConfigFolder(Paths.get(System.getProperty(CONFIG_DIR, "run/config")));
        FluidStackHooks.setBucketAmount(81000);
        // The companion mod is initialised first, as the loader orders a dependency before its dependant.
        MMItems.init();
        MMBlocks.init();
        for (ModInitializer main : entrypoints("main", ModInitializer.class)) main.onInitialize();
        for (ClientModInitializer client : entrypoints("client", ClientModInitializer.class)) client.onInitializeClient();
    }

    /** As the client does on resource load: builds its living entity renderers and lets mods add layers to each. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void buildEntityRenderers() {
        class_5617.class_5618 context = new class_5617.class_5618(new class_5599());
        // Only these three entity types get a renderer, so livingRenderer gives null for any other
        // type; the game's client builds a renderer for every entity type.
        livingRenderers.put(class_1299.field_6097, new class_922(new class_591<>()) {});
        livingRenderers.put(class_1299.field_6131, new class_922(new class_548()) {});
        livingRenderers.put(class_1299.field_6119, new class_922(new class_583() {}) {});
        livingRenderers.forEach((type, renderer) -> LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(
                (class_1299) type, renderer, new LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper() {
                    @Override public void register(class_3887 layer) { ((class_922) renderer).method_4046(layer); }
                }, context));
    }

    private void runPlugins() {
        jei = new PluginRecorder();
        for (IModPlugin plugin : entrypoints("jei_mod_plugin", IModPlugin.class)) jei.run(plugin);
        jade = new WailaRegistrar();
        for (IWailaPlugin plugin : entrypoints("jade", IWailaPlugin.class)) jade.run(plugin);
    }

    private void datagen(Path folder) {
        FabricDataGenerator generator = new FabricDataGenerator(folder, modId);
        for (DataGeneratorEntrypoint entry : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            entry.onInitializeDataGenerator(generator);
        }
        Map<String, JsonElement> files = generator.run();
        // Object keys keep their insertion order and every file is rewritten on each run; the
        // game's data providers sort keys and skip files whose hash has not changed.
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        try {
            for (Map.Entry<String, JsonElement> file : files.entrySet()) {
                Path path = folder.resolve(file.getKey());
                Files.createDirectories(path.toAbsolutePath().getParent());
                Files.writeString(path, gson.toJson(file.getValue()) + "\n");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("Fabric datagen (stand-in host): " + String.join(", ", ran));
        System.out.println("  wrote " + files.size() + " files under " + folder.toAbsolutePath().normalize());
    }

    private <T> List<T> entrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        JsonObject all = modJson.getAsJsonObject("entrypoints");
        if (all == null || !all.has(key)) return result;
        for (JsonElement entry : all.getAsJsonArray(key)) {
            // Each value is taken as a class name and built through its no-argument constructor.
            // The "adapter" key of an object entry is ignored. The Fabric loader's default adapter
            // also accepts Class::field and Class::method references.
            String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
            try {
                Object value = Class.forName(name, true, loader()).getDeclaredConstructor().newInstance();
                result.add(type.cast(value));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entry point " + key + " " + name, e);
            }
            ran.add(key + " " + name.substring(name.lastIndexOf('.') + 1));
        }
        return result;
    }

    private void printSummary() {
        System.out.println("Fabric start (stand-in host): " + modId + " " + modJson.get("version").getAsString());
        System.out.println("  loaded mods: " + String.join(", ", LOADED_MODS) + "; config folder " + Platform.getConfigFolder());
        System.out.println("  registered under " + modId + ": " + count(class_7923.field_41175) + " blocks, "
                + count(class_7923.field_41178) + " items, " + count(class_7923.field_41181) + " block entity types, "
                + count(class_7923.field_41187) + " menus, " + count(class_7923.field_41188) + " recipe types, "
                + count(class_7923.field_41189) + " recipe serializers");
        System.out.println("  data: " + recipeManager.method_8126().size() + " recipes loaded (" + data.skippedRecipes
                + " skipped), " + data.tags + " tags, " + data.lootTables + " loot tables, " + data.translations + " translations");
        data.skipped.forEach((reason, ids) -> System.out.println("    skipped " + ids.size() + " (e.g. " + ids.get(0) + "): " + reason));
        System.out.println("  world: server level, client level, player joined");
        System.out.println("  ran: " + String.join(", ", ran));
        System.out.println("  JEI: " + jei.categories.size() + " categories, "
                + jei.recipes.values().stream().mapToInt(List::size).sum() + " recipes, "
                + jei.catalysts.values().stream().mapToInt(List::size).sum() + " catalysts, "
                + jei.clickAreas.size() + " click areas, " + jei.transferHandlers.size() + " transfer handlers");
        System.out.println("  Jade: " + jade.blockDataProviders.size() + " block data providers, "
                + jade.blockComponents.size() + " block components");
    }

    private long count(class_2378<?> registry) {
        long n = 0;
        for (Object value : registry) {
            if (modId.equals(registryId(registry, value))) n++;
        }
        return n;
    }

    @SuppressWarnings("unchecked")
    private static String registryId(class_2378<?> registry, Object value) {
        return ((class_2378<Object>) registry).method_10221(value).method_12836();
    }

    static ClassLoader loader() {
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        return context != null ? context : FabricHost.class.getClassLoader();
    }
}
