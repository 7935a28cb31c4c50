// Stand-in for the game's BlockLootSubProvider (BlockLootTableGenerator, intermediary class_7788): the block loot table helpers of datagen.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import com.google.gson.JsonObject;

public abstract class class_7788 {
    private final Map<class_2960, class_52.class_53> tables = new LinkedHashMap<>();

    /**
     * Both arguments are ignored, so method_45977 and method_46025 add decay or survives_explosion
     * even for items the game skips as explosion resistant.
     */
    protected class_7788(Set<class_1792> explosionResistant, class_7699 enabledFeatures) {}

    protected abstract void method_10379();

    /** Runs method_10379 and hands over each table under "<ns>:blocks/<block path>", typed minecraft:block. */
    public void method_10399(BiConsumer<class_2960, class_52.class_53> output) {
        tables.clear();
        // Unlike the game, nothing checks that every block got a table; only tables set during
        // method_10379 are handed over.
        method_10379();
        tables.forEach((id, builder) -> {
            builder.type = "minecraft:block";
            builder.randomSequence = id.toString();
            output.accept(id, builder);
        });
    }

    protected void method_45988(class_2248 block, class_52.class_53 table) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        tables.put(new class_2960(id.method_12836(), "blocks/" + id.method_12832()), table);
    }

    protected void method_46025(class_2248 block) {
        class_55.class_56 pool = class_55.method_347().method_351(class_77.method_411(block))
                .method_356(() -> () -> condition("minecraft:survives_explosion"));
        method_45988(block, class_52.method_324().method_336(pool));
    }

    public static class_52.class_53 method_45975() { return class_52.method_324(); }

    protected class_52.class_53 method_45977(class_1935 item, class_52.class_53 table) {
        JsonObject decay = new JsonObject();
        decay.addProperty("function", "minecraft:explosion_decay");
        table.function(decay);
        return table;
    }

    /** Grown item when the condition holds (seeds otherwise), plus fortune-boosted seeds when it holds. */
    protected class_52.class_53 method_45982(class_2248 crop, class_1792 grownItem, class_1792 seeds, class_5341.class_210 grown) {
        class_79.class_80<?> bonusSeeds = class_77.method_411(seeds);
        JsonObject bonus = new JsonObject();
        bonus.addProperty("function", "minecraft:apply_bonus");
        bonus.addProperty("enchantment", "minecraft:fortune");
        bonus.addProperty("formula", "minecraft:binomial_with_bonus_count");
        JsonObject parameters = new JsonObject();
        parameters.addProperty("extra", 3);
        parameters.addProperty("probability", 0.5714286f);
        bonus.add("parameters", parameters);
        bonusSeeds.function(bonus);
        return method_45977(crop, class_52.method_324()
                .method_336(class_55.method_347().method_351(class_77.method_411(grownItem).method_421(grown).method_417(class_77.method_411(seeds))))
                .method_336(class_55.method_347().method_356(grown).method_351(bonusSeeds)));
    }

    private static JsonObject condition(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", type);
        return json;
    }
}
