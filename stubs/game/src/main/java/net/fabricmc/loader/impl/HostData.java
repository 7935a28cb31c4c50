// Stand-in for the Fabric loader's game launch (its resource loading): reads data/ and assets/ from the classpath into tags, recipes and translations.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.class_1860;
import net.minecraft.class_1863;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_52;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/** Also used by the Forge host (stubs/forge ForgeHost), through the remapped copy of this jar. */
public final class HostData {
    private static final Map<String, class_5321<? extends class_2378<?>>> TAG_REGISTRIES = Map.of(
            "items", class_7924.field_41197, "blocks", class_7924.field_41254, "fluids", class_7924.field_41270);

    public int tags;
    public int skippedRecipes;
    /** Why recipes were skipped: the message, with the ids skipped for it. */
    public final Map<String, List<class_2960>> skipped = new LinkedHashMap<>();
    public int translations;
    public int lootTables;

    /** The tags, recipes (into the manager), loot tables and translations on the loader's classpath, in that order. */
    public void load(ClassLoader loader, class_1863 manager) {
        loadTags(loader);
        loadRecipes(loader, manager);
        loadLootTables(loader);
        loadTranslations(loader);
    }

    /** data/NS/tags/{items,blocks,fluids}/PATH.json: the tag NS:PATH; files of the same tag add up unless one says "replace". */
    private void loadTags(ClassLoader loader) {
        Map<class_6862<?>, List<String>> entries = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> file : jsonFiles(loader, "data")) {
            String[] parts = file.getKey().split("/", 4);
            if (parts.length < 4 || !parts[1].equals("tags") || !TAG_REGISTRIES.containsKey(parts[2])) continue;
            class_6862<?> tag = tagKey(TAG_REGISTRIES.get(parts[2]), new class_2960(parts[0], stripJson(parts[3])));
            JsonObject json = file.getValue().getAsJsonObject();
            List<String> values = entries.computeIfAbsent(tag, t -> new ArrayList<>());
            if (json.has("replace") && json.get("replace").getAsBoolean()) values.clear();
            for (JsonElement value : json.getAsJsonArray("values")) {
                values.add(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString());
            }
        }
        entries.forEach(class_6862::setEntries);
        tags = entries.size();
    }

    /** data/NS/recipes/PATH.json through the serializer its "type" names; kinds the stand-in cannot read are skipped. */
    private void loadRecipes(ClassLoader loader, class_1863 manager) {
        List<class_1860<?>> recipes = new ArrayList<>();
        Set<class_2960> seen = new HashSet<>();
        for (Map.Entry<String, JsonElement> file : jsonFiles(loader, "data")) {
            String[] parts = file.getKey().split("/", 3);
            if (parts.length < 3 || !parts[1].equals("recipes")) continue;
            class_2960 id = new class_2960(parts[0], stripJson(parts[2]));
            if (!seen.add(id)) continue;
            try {
                recipes.add(class_1863.method_17720(id, file.getValue().getAsJsonObject()));
            } catch (RuntimeException e) {
                skippedRecipes++;
                skipped.computeIfAbsent(String.valueOf(e.getMessage()), m -> new ArrayList<>()).add(id);
            }
        }
        manager.method_20702(recipes);
    }

    /** data/NS/loot_tables/PATH.json: the loot table NS:PATH (the first file of an id wins). */
    private void loadLootTables(ClassLoader loader) {
        Set<class_2960> seen = new HashSet<>();
        for (Map.Entry<String, JsonElement> file : jsonFiles(loader, "data")) {
            String[] parts = file.getKey().split("/", 3);
            if (parts.length < 3 || !parts[1].equals("loot_tables")) continue;
            class_2960 id = new class_2960(parts[0], stripJson(parts[2]));
            if (seen.add(id)) class_52.load(id, file.getValue().getAsJsonObject());
        }
        lootTables = seen.size();
    }

    /** assets/NS/lang/en_us.json into the translation map. */
    private void loadTranslations(ClassLoader loader) {
        for (Map.Entry<String, JsonElement> file : jsonFiles(loader, "assets")) {
            String[] parts = file.getKey().split("/");
            if (parts.length != 3 || !parts[1].equals("lang") || !parts[2].equals("en_us.json")) continue;
            for (Map.Entry<String, JsonElement> line : file.getValue().getAsJsonObject().entrySet()) {
                if (class_2561.TRANSLATIONS.putIfAbsent(line.getKey(), line.getValue().getAsString()) == null) translations++;
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static class_6862<?> tagKey(class_5321<? extends class_2378<?>> registry, class_2960 id) {
        return class_6862.method_40092((class_5321) registry, id);
    }

    private static String stripJson(String path) {
        return path.substring(0, path.length() - ".json".length());
    }

    /**
     * Every .json file under the root folder of every classpath entry (folders and jars) with its path below the root
     * ("NS/recipes/x.json"), in classpath order: for a recipe or a translation the first one wins, tags add up.
     */
    private static List<Map.Entry<String, JsonElement>> jsonFiles(ClassLoader loader, String root) {
        List<Map.Entry<String, JsonElement>> files = new ArrayList<>();
        try {
            Enumeration<URL> urls = loader.getResources(root);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (url.getProtocol().equals("file")) {
                    read(Paths.get(url.toURI()), files);
                } else if (url.getProtocol().equals("jar")) {
                    String s = url.toString();
                    int bang = s.indexOf("!/");
                    try (FileSystem jar = FileSystems.newFileSystem(Paths.get(new java.net.URI(s.substring(4, bang))))) {
                        read(jar.getPath(s.substring(bang + 1)), files);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return files;
    }

    private static void read(Path folder, List<Map.Entry<String, JsonElement>> files) throws IOException {
        List<Path> paths;
        try (Stream<Path> walk = Files.walk(folder)) {
            paths = walk.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".json")).sorted().toList();
        }
        for (Path path : paths) {
            String relative = folder.relativize(path).toString().replace('\\', '/');
            files.add(Map.entry(relative, JsonParser.parseString(Files.readString(path))));
        }
    }
}
