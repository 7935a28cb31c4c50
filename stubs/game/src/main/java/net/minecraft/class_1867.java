// Stand-in for the game's ShapelessRecipe (ShapelessRecipe, intermediary class_1867): ingredients in any place of the grid, read from crafting_shapeless JSON.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.util.ArrayList;
import java.util.List;

public class class_1867 implements class_3955 {
    private final class_2960 id;
    private final class_1799 result;
    private final class_2371<class_1856> ingredients;

    /**
     * No group or crafting category is kept, unlike the game's ShapelessRecipe, whose constructor
     * takes both.
     */
    public class_1867(class_2960 id, class_1799 result, class_2371<class_1856> ingredients) {
        this.id = id;
        this.result = result;
        this.ingredients = ingredients;
    }

    /** Every non-empty stack of the grid taken by exactly one ingredient. */
    @Override
    public boolean method_8115(class_8566 container, class_1937 level) {
        List<class_1799> stacks = new ArrayList<>();
        for (class_1799 stack : container.method_51305()) if (!stack.method_7960()) stacks.add(stack);
        return stacks.size() == ingredients.size() && assign(stacks, 0, new boolean[stacks.size()]);
    }

    private boolean assign(List<class_1799> stacks, int ingredient, boolean[] used) {
        if (ingredient == ingredients.size()) return true;
        for (int i = 0; i < stacks.size(); i++) {
            if (used[i] || !ingredients.get(ingredient).method_8093(stacks.get(i))) continue;
            used[i] = true;
            if (assign(stacks, ingredient + 1, used)) return true;
            used[i] = false;
        }
        return false;
    }

    @Override public class_1799 method_8116(class_8566 container, class_5455 registryAccess) { return result.method_7972(); }

    @Override public boolean method_8113(int width, int height) { return width * height >= ingredients.size(); }

    @Override public class_1799 method_8110(class_5455 registryAccess) { return result; }

    @Override public class_2960 method_8114() { return id; }

    @Override public class_1865<?> method_8119() { return class_1865.field_9031; }

    @Override public class_2371<class_1856> method_8117() { return ingredients; }

    /** ShapelessRecipe.Serializer: "ingredients" (1 to 9) and "result". */
    public static class class_1868 implements class_1865<class_1867> {
        @Override
        public class_1867 method_8121(class_2960 id, JsonObject json) {
            // Any "group" or "category" key is ignored here, while the game reads both from the
            // recipe JSON.
            class_2371<class_1856> ingredients = class_2371.method_10211();
            for (JsonElement element : class_3518.method_15261(json, "ingredients")) {
                class_1856 ingredient = class_1856.method_52177(element);
                if (!ingredient.method_8103()) ingredients.add(ingredient);
            }
            if (ingredients.isEmpty()) throw new JsonParseException("No ingredients for shapeless recipe");
            if (ingredients.size() > 9) throw new JsonParseException("Too many ingredients for shapeless recipe");
            return new class_1867(id, class_1869.method_35228(class_3518.method_15296(json, "result")), ingredients);
        }

        @Override
        public class_1867 method_8122(class_2960 id, class_2540 buf) {
            // The buffer holds only the ingredient count, the ingredients and the result, whereas
            // the game's serializer also reads a group string and a crafting category ahead of the
            // count.
            class_2371<class_1856> ingredients = class_2371.method_10213(buf.method_10816(), class_1856.field_9017);
            ingredients.replaceAll(i -> class_1856.method_8086(buf));
            return new class_1867(id, buf.method_10819(), ingredients);
        }

        @Override
        public void method_8124(class_2540 buf, class_1867 recipe) {
            buf.method_10804(recipe.ingredients.size());
            recipe.ingredients.forEach(i -> i.method_8088(buf));
            buf.method_10793(recipe.result);
        }
    }
}
