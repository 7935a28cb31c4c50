// Stand-in helper (no game counterpart): shared JSON pieces of the game's recipe builders (result, advancement).
package net.minecraft;

import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class RecipeJson {
    private RecipeJson() {}

    static JsonObject result(class_1792 item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("item", class_7923.field_41178.method_10221(item).toString());
        if (count > 1) json.addProperty("count", count);
        return json;
    }

    static class_2960 advancementId(class_2960 recipeId, class_7800 category) {
        return new class_2960(recipeId.method_12836(), "recipes/" + category.folderName() + "/" + recipeId.method_12832());
    }

    /** The recipe's unlock advancement: the given criteria or having the recipe, rewarding the recipe. */
    static JsonObject advancement(class_2960 recipeId, Map<String, class_184> criteria) {
        JsonObject json = new JsonObject();
        json.addProperty("parent", "minecraft:recipes/root");
        JsonObject all = new JsonObject();
        JsonObject unlocked = new JsonObject();
        unlocked.addProperty("trigger", "minecraft:recipe_unlocked");
        JsonObject conditions = new JsonObject();
        conditions.addProperty("recipe", recipeId.toString());
        unlocked.add("conditions", conditions);
        // Here has_the_recipe comes first in both criteria and requirements. The game's recipe
        // builders add it after the unlock criteria, so their advancements list it last.
        all.add("has_the_recipe", unlocked);
        JsonArray anyOf = new JsonArray();
        anyOf.add("has_the_recipe");
        criteria.forEach((name, criterion) -> {
            JsonObject c = new JsonObject();
            c.addProperty("trigger", criterion.method_806().toString());
            c.add("conditions", criterion.method_807());
            all.add(name, c);
            anyOf.add(name);
        });
        json.add("criteria", all);
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        json.add("requirements", requirements);
        JsonObject rewards = new JsonObject();
        JsonArray recipes = new JsonArray();
        recipes.add(recipeId.toString());
        rewards.add("recipes", recipes);
        json.add("rewards", rewards);
        json.addProperty("sends_telemetry_event", false);
        return json;
    }

    /** Base of the builders' results: fixed type id, recipe id and advancement. */
    abstract static class Result implements class_2444 {
        private final class_2960 type;
        private final class_2960 id;
        private final class_2960 advancementId;
        private final JsonObject advancement;

        Result(class_2960 type, class_2960 id, class_2960 advancementId, JsonObject advancement) {
            this.type = type;
            this.id = id;
            this.advancementId = advancementId;
            this.advancement = advancement;
        }

        @Override public JsonObject method_17799() {
            JsonObject json = new JsonObject();
            json.addProperty("type", type.toString());
            method_10416(json);
            return json;
        }

        @Override public class_2960 method_10417() { return id; }

        @Override public class_1865<?> method_17800() { return class_7923.field_41189.method_10223(type); }

        @Override public JsonObject method_10415() { return advancement; }

        @Override public class_2960 method_10418() { return advancementId; }
    }
}
