// Stand-in for the game's ShapelessRecipeBuilder (ShapelessRecipeJsonBuilder, intermediary class_2450): builds crafting_shapeless recipe JSON.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.jetbrains.annotations.Nullable;

public class class_2450 implements class_5797 {
    private final class_7800 category;
    private final class_1792 result;
    private final int count;
    private final List<class_1856> ingredients = new ArrayList<>();
    private final Map<String, class_184> criteria = new LinkedHashMap<>();
    @Nullable
    private String group;

    public class_2450(class_7800 category, class_1935 result, int count) {
        this.category = category;
        this.result = result.method_8389();
        this.count = count;
    }

    public class_2450 method_10446(class_6862<class_1792> tag) {
        ingredients.add(class_1856.method_8106(tag));
        return this;
    }

    public class_2450 method_10454(class_1935 item) { return method_10449(item, 1); }

    public class_2450 method_10449(class_1935 item, int times) {
        for (int i = 0; i < times; i++) ingredients.add(class_1856.method_8091(item));
        return this;
    }

    public class_2450 method_10442(String name, class_184 criterion) {
        // A repeated name here replaces the earlier criterion, whereas the game's advancement
        // builder throws an IllegalArgumentException for a duplicate criterion name.
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public class_5797 method_33530(String name, class_184 criterion) { return method_10442(name, criterion); }

    public class_2450 method_10452(@Nullable String group) {
        this.group = group;
        return this;
    }

    @Override
    public class_5797 method_33529(@Nullable String group) { return method_10452(group); }

    @Override
    public class_1792 method_36441() { return result; }

    @Override
    public void method_17972(Consumer<class_2444> consumer, class_2960 id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        List<class_1856> inputs = List.copyOf(ingredients);
        String shownGroup = group;
        consumer.accept(new RecipeJson.Result(new class_2960("minecraft", "crafting_shapeless"), id,
                RecipeJson.advancementId(id, category), RecipeJson.advancement(id, criteria)) {
            @Override
            public void method_10416(JsonObject json) {
                if (shownGroup != null && !shownGroup.isEmpty()) json.addProperty("group", shownGroup);
                json.addProperty("category", category.craftingCategory());
                JsonArray list = new JsonArray();
                inputs.forEach(ingredient -> list.add(ingredient.method_8089()));
                json.add("ingredients", list);
                json.add("result", RecipeJson.result(result, count));
            }
        });
    }
}
