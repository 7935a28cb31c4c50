/*
 * A two-slot recipe: slot 0 must match the recipe's own input ingredient, and slot 1 must match a
 * tool ingredient built from MITags.Items.CRUSHERS that all instances share. The nested Serializer
 * builds recipes from JSON or from a buffer. Each constructor call also records the input in a
 * static map keyed by recipe id. The static testInput and testTool use that map and the shared
 * tool, so they need no recipe instance.
 */
package net.solrilix.moreitems.recipes;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1869;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3518;
import net.minecraft.class_3956;
import net.minecraft.class_5455;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.env.transfer.item.RecipeInvContainer;
import net.solrilix.moreitems.init.MIRecipes;
import net.solrilix.moreitems.utils.MITags;

public class AutoCrusherRecipe implements class_1860<RecipeInvContainer> {
    public static final class_2960 ID = MICommon.createID("auto_crusher");
    private final class_1856 input;
    /**
     * Static, so every crusher recipe uses the same tool; it is never read from JSON or written to
     * a buffer.
     */
    private static final class_1856 tool = class_1856.method_8106(MITags.Items.CRUSHERS);
    private final class_1799 output;
    private final class_2960 id;
    private static Map<class_2960, class_1856> input_ingredients = new HashMap<>();

    public AutoCrusherRecipe(class_1856 input, class_1799 output, class_2960 id) {
        this.input = input;
        this.output = output;
        this.id = id;
        // Keyed by recipe id, so a recipe built again, as on each reload, replaces its own entry
        // instead of adding another.
        input_ingredients.put(id, input);
    }


    @Override
    public class_1799 method_8116(RecipeInvContainer inv, class_5455 access) {
        return this.output.method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Accepts any size, zero included, since matching only looks at slots 0 and 1.
        return true;
    }

    @Override
    public class_2960 method_8114() {
        return this.id;
    }

    public boolean method_8118() {
        return true;
    }

    public class_2371<class_1856> method_8117() {
        // Input comes before tool, the same order as slots 0 and 1 in method_8115.
        return class_2371.method_10212(input, tool);
    }

    public class_1856 getInput() {
        return input;
    }

    public class_1856 getTool() {
        return tool;
    }

    @Override
    public class_1799 method_8110(class_5455 access) {
        return output.method_7972();
    }

    public static boolean testInput(class_1799 stack) {
        // Matches against every crusher recipe built so far, not just one: with recipes A and B
        // built, a stack that matches only B's input passes. Before any recipe is built the map is
        // empty and the result is false.
        return input_ingredients.values().stream().anyMatch(
                ingredient -> ingredient.method_8093(stack)
        );
    }

    public static boolean testTool(class_1799 stack) {
        return tool.method_8093(stack);
    }

    public class_1865<?> method_8119() {
        return MIRecipes.AUTO_CRUSHER_SERIALIZER.get();
    }

    public class_3956<?> method_17716() {
        return MIRecipes.AUTO_CRUSHER_TYPE.get();
    }

    @Override
    public boolean method_8115(RecipeInvContainer inv, class_1937 level) {
        // When the level's field_9236 flag is set, this returns false before any slot is read, so
        // no crusher recipe matches at all there.
        if (level.field_9236) return false;
        if (!input.method_8093(inv.method_5438(0))) return false;
        if (!tool.method_8093(inv.method_5438(1))) return false;
        return true;
    }


    public static class Serializer implements class_1865<AutoCrusherRecipe> {

        @Override
        public AutoCrusherRecipe method_8121(class_2960 resourceLocation, JsonObject jsonObject) {
            class_1856 input = class_1856.method_52177(class_3518.method_15296(jsonObject, "input"));
            class_1799 output = class_1869.method_35228(class_3518.method_15296(jsonObject, "result"));
            return new AutoCrusherRecipe(input, output, resourceLocation);
        }

        @Override
        public AutoCrusherRecipe method_8122(class_2960 resourceLocation, class_2540 buffer) {
            // Reads input then output, the order method_8124 writes them; changing one side alone
            // would misread the buffer.
            class_1856 input = class_1856.method_8086(buffer);
            class_1799 output = buffer.method_10819();
            return new AutoCrusherRecipe(input, output, resourceLocation);
        }

        @Override
        public void method_8124(class_2540 buffer, AutoCrusherRecipe recipe) {
            recipe.input.method_8088(buffer);
            buffer.method_10793(recipe.output);
        }
    }
}
