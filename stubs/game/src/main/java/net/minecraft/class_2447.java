// Stand-in for the game's ShapedRecipeBuilder (ShapedRecipeJsonBuilder, intermediary class_2447): builds crafting_shaped recipe JSON.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.jetbrains.annotations.Nullable;

public class class_2447 implements class_5797 {
    private final class_7800 category;
    private final class_1792 result;
    private final int count;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, class_1856> key = new LinkedHashMap<>();
    private final Map<String, class_184> criteria = new LinkedHashMap<>();
    @Nullable
    private String group;

    public class_2447(class_7800 category, class_1935 result, int count) {
        this.category = category;
        this.result = result.method_8389();
        this.count = count;
    }

    public static class_2447 method_10436(class_7800 category, class_1935 result) { return new class_2447(category, result, 1); }

    public static class_2447 method_10437(class_7800 category, class_1935 result, int count) { return new class_2447(category, result, count); }

    public class_2447 method_10433(Character symbol, class_6862<class_1792> tag) { return define(symbol, class_1856.method_8106(tag)); }

    public class_2447 method_10434(Character symbol, class_1935 item) { return define(symbol, class_1856.method_8091(item)); }

    private class_2447 define(Character symbol, class_1856 ingredient) {
        if (key.containsKey(symbol)) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        if (symbol == ' ') throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        key.put(symbol, ingredient);
        return this;
    }

    public class_2447 method_10439(String pattern) {
        if (!rows.isEmpty() && pattern.length() != rows.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        rows.add(pattern);
        return this;
    }

    public class_2447 method_10429(String name, class_184 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public class_5797 method_33530(String name, class_184 criterion) { return method_10429(name, criterion); }

    public class_2447 method_10435(@Nullable String group) {
        this.group = group;
        return this;
    }

    @Override
    public class_5797 method_33529(@Nullable String group) { return method_10435(group); }

    @Override
    public class_1792 method_36441() { return result; }

    @Override
    public void method_17972(Consumer<class_2444> consumer, class_2960 id) {
        if (rows.isEmpty()) throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        for (String row : rows) {
            for (char c : row.toCharArray()) {
                if (c != ' ' && !key.containsKey(c)) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
            }
        }
        for (Character c : key.keySet()) {
            if (rows.stream().noneMatch(r -> r.indexOf(c) >= 0)) throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
        }
        // A pattern of one row holding one character passes these checks here, while the game's
        // builder rejects it as a recipe that should be shapeless.
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        List<String> pattern = List.copyOf(rows);
        Map<Character, class_1856> keys = new LinkedHashMap<>(key);
        String shownGroup = group;
        consumer.accept(new RecipeJson.Result(new class_2960("minecraft", "crafting_shaped"), id,
                RecipeJson.advancementId(id, category), RecipeJson.advancement(id, criteria)) {
            @Override
            public void method_10416(JsonObject json) {
                if (shownGroup != null && !shownGroup.isEmpty()) json.addProperty("group", shownGroup);
                json.addProperty("category", category.craftingCategory());
                JsonArray patternJson = new JsonArray();
                pattern.forEach(patternJson::add);
                json.add("pattern", patternJson);
                JsonObject keyJson = new JsonObject();
                keys.forEach((c, ingredient) -> keyJson.add(String.valueOf(c), ingredient.method_8089()));
                json.add("key", keyJson);
                json.add("result", RecipeJson.result(result, count));
                json.addProperty("show_notification", true);
            }
        });
    }
}
