// Stand-in for Fabric API's FabricBlockLootTableProvider (with the game's BlockLootSubProvider helpers it uses): block loot tables as JSON.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.impl.datagen.DataGenProvider;
import net.minecraft.class_1792;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_5341;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_7923;

public abstract class FabricBlockLootTableProvider implements DataGenProvider {
    protected final FabricDataOutput output;
    private final Map<class_2960, class_52.class_53> tables = new LinkedHashMap<>();
    // What the loot builders here cannot express is added to the JSON afterwards.
    private final Set<class_52.class_53> explosionDecay = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<class_52.class_53> cropBonus = Collections.newSetFromMap(new IdentityHashMap<>());

    protected FabricBlockLootTableProvider(FabricDataOutput dataOutput) {
        this.output = dataOutput;
    }

    /** Adds the tables (generate). */
    public abstract void method_10379();

    /** add: the block's table, data/<ns>/loot_tables/blocks/<path>.json. */
    protected void method_45988(class_2248 block, class_52.class_53 builder) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        class_2960 tableId = new class_2960(id.method_12836(), "blocks/" + id.method_12832());
        // A second table for the same block throws here. The game's add puts the new table in its
        // map over the earlier one. The stub files the table under the block's registry id, while
        // the game keys it by the block's own loot table id, which the block's settings can
        // change.
        if (tables.put(tableId, builder) != null) throw new IllegalStateException("Duplicate loot table " + tableId);
    }

    /** dropSelf: one of the block's item, if it survives the explosion. */
    public void method_46025(class_2248 block) {
        class_5341.class_210 survivesExplosion = () -> () -> {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "minecraft:survives_explosion");
            return json;
        };
        method_45988(block, class_52.method_324().method_336(class_55.method_347().method_351(class_77.method_411(block)).method_356(survivesExplosion)));
    }

    /** noDrop: an empty table. */
    public static class_52.class_53 method_45975() {
        return class_52.method_324();
    }

    /** createCropDrops: grown item when the condition holds, else the seeds; plus fortune-boosted seeds when it holds. */
    protected class_52.class_53 method_45982(class_2248 crop, class_1792 grownCropItem, class_1792 seedsItem, class_5341.class_210 dropGrownCropCondition) {
        class_52.class_53 builder = class_52.method_324()
                .method_336(class_55.method_347().method_351(class_77.method_411(grownCropItem).method_421(dropGrownCropCondition).method_417(class_77.method_411(seedsItem))))
                .method_336(class_55.method_347().method_356(dropGrownCropCondition).method_351(class_77.method_411(seedsItem)));
        cropBonus.add(builder);
        return method_45977(crop, builder);
    }

    /** applyExplosionDecay on the whole table. */
    protected class_52.class_53 method_45977(class_1935 item, class_52.class_53 builder) {
        explosionDecay.add(builder);
        return builder;
    }

    @Override
    public String getName() {
        return "Block Loot Tables";
    }

    @Override
    public void generate() {
        method_10379();
        for (Map.Entry<class_2960, class_52.class_53> entry : tables.entrySet()) {
            class_2960 id = entry.getKey();
            class_52.class_53 builder = entry.getValue();
            JsonObject built = builder.method_338().toJson();
            if (cropBonus.contains(builder)) addCropBonus(built);
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:block");
            for (Map.Entry<String, JsonElement> e : built.entrySet()) {
                if (!e.getKey().equals("type") && !e.getKey().equals("random_sequence")) json.add(e.getKey(), e.getValue());
            }
            if (explosionDecay.contains(builder)) {
                JsonArray functions = json.has("functions") ? json.getAsJsonArray("functions") : new JsonArray();
                JsonObject decay = new JsonObject();
                decay.addProperty("function", "minecraft:explosion_decay");
                functions.add(decay);
                json.add("functions", functions);
            }
            json.addProperty("random_sequence", id.toString());
            output.addJson("data/" + id.method_12836() + "/loot_tables/" + id.method_12832() + ".json", json);
        }
    }

    // Fortune bonus (binomial, 3 extra tries at 4/7) on the seeds of the second pool.
    private static void addCropBonus(JsonObject table) {
        if (!table.has("pools") || table.getAsJsonArray("pools").size() < 2) return;
        JsonObject pool = table.getAsJsonArray("pools").get(1).getAsJsonObject();
        for (JsonElement element : pool.getAsJsonArray("entries")) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject bonus = new JsonObject();
            bonus.addProperty("enchantment", "minecraft:fortune");
            bonus.addProperty("formula", "minecraft:binomial_with_bonus_count");
            bonus.addProperty("function", "minecraft:apply_bonus");
            JsonObject parameters = new JsonObject();
            parameters.addProperty("extra", 3);
            parameters.addProperty("probability", 0.5714286F);
            bonus.add("parameters", parameters);
            JsonArray functions = entry.has("functions") ? entry.getAsJsonArray("functions") : new JsonArray();
            functions.add(bonus);
            entry.add("functions", functions);
        }
    }
}
