// Stand-in for the game's SimpleCookingRecipeBuilder (CookingRecipeJsonBuilder, intermediary class_2454): builds smelting/blasting recipe JSON.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.Nullable;

public class class_2454 implements class_5797 {
    private final class_7800 category;
    private final class_1792 result;
    private final class_1856 ingredient;
    private final float experience;
    private final int cookingTime;
    private final class_1865<?> serializer;
    private final Map<String, class_184> criteria = new LinkedHashMap<>();
    @Nullable
    private String group;

    private class_2454(class_7800 category, class_1935 result, class_1856 ingredient, float experience, int cookingTime, class_1865<?> serializer) {
        this.category = category;
        this.result = result.method_8389();
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.serializer = serializer;
    }

    public static class_2454 method_17801(class_1856 ingredient, class_7800 category, class_1935 result, float experience, int cookingTime, class_1865<?> serializer) {
        return new class_2454(category, result, ingredient, experience, cookingTime, serializer);
    }

    public class_2454 method_10469(String name, class_184 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public class_5797 method_33530(String name, class_184 criterion) { return method_10469(name, criterion); }

    @Override
    public class_5797 method_33529(@Nullable String group) {
        this.group = group;
        return this;
    }

    @Override
    public class_1792 method_36441() { return result; }

    @Override
    public void method_17972(Consumer<class_2444> consumer, class_2960 id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        class_2960 type = serializer == class_1865.field_9042 ? new class_2960("minecraft", "smelting")
                : serializer == class_1865.field_17084 ? new class_2960("minecraft", "blasting")
                : class_7923.field_41189.method_10221(serializer);
        if (type == null) throw new IllegalStateException("Cooking serializer is not registered: " + serializer);
        String shownGroup = group;
        consumer.accept(new RecipeJson.Result(type, id, RecipeJson.advancementId(id, category), RecipeJson.advancement(id, criteria)) {
            @Override
            public void method_10416(JsonObject json) {
                if (shownGroup != null && !shownGroup.isEmpty()) json.addProperty("group", shownGroup);
                // The game picks the cooking category from the serializer and the result item
                // (food, blocks or misc); this stub derives it from the builder's category alone.
                json.addProperty("category", category.cookingCategory());
                json.add("ingredient", ingredient.method_8089());
                json.addProperty("result", class_7923.field_41178.method_10221(result).toString());
                json.addProperty("experience", experience);
                json.addProperty("cookingtime", cookingTime);
            }
        });
    }
}
