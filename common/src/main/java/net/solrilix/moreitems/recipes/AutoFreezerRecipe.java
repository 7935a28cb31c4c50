/*
 * A two-slot recipe whose input is kept as a stack rather than an ingredient. Slot 0 is checked
 * against an ingredient built from that stack's method_7909, and slot 1 against a tool ingredient
 * built from MITags.Items.FREEZERS that all instances share. The nested Serializer reads and
 * writes both the input and the result as stacks. Each constructor call records a wrapped form of
 * the input in a static map keyed by recipe id, which the instance-free testInput scans.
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

public class AutoFreezerRecipe implements class_1860<RecipeInvContainer> {
    public static final class_2960 ID = MICommon.createID("auto_freezer");
    private final class_1799 input;
    /**
     * Static, so every freezer recipe shares one tool; it is never part of the JSON or the buffer
     * data.
     */
    private static final class_1856 tool = class_1856.method_8106(MITags.Items.FREEZERS);
    private final class_1799 output;
    private final class_2960 id;
    private static Map<class_2960, class_1856> input_ingredients = new HashMap<>();

    public AutoFreezerRecipe(class_1799 input, class_1799 output, class_2960 id) {
        this.input = input;
        this.output = output;
        this.id = id;
        // The stack is wrapped first so the list holds ingredients. It is keyed by recipe id, so a
        // recipe built again, as on each reload, replaces its own entry instead of adding another.
        class_1856 input_ingredient = class_1856.method_8101(input);
        input_ingredients.put(id, input_ingredient);
    }


    @Override
    public class_1799 method_8116(RecipeInvContainer inv, class_5455 access) {
        return this.output.method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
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
        // Wraps the stored input with method_8101 on each call, as the constructor does, and lists
        // it before the tool.
        return class_2371.method_10212(class_1856.method_8101(input), tool);
    }

    public class_1799 getInput() {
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
        // Tests against the wrapped inputs of every freezer recipe built so far; any one match is
        // enough, and an empty map gives false.
        return input_ingredients.values().stream().anyMatch(
                ingredient -> ingredient.method_8093(stack)
        );
    }

    public static boolean testTool(class_1799 stack) {
        return tool.method_8093(stack);
    }

    public class_1865<?> method_8119() {
        return MIRecipes.AUTO_FREEZER_SERIALIZER.get();
    }

    public class_3956<?> method_17716() {
        return MIRecipes.AUTO_FREEZER_TYPE.get();
    }

    @Override
    public boolean method_8115(RecipeInvContainer inv, class_1937 level) {
        if (level.field_9236) return false;
        // Builds the slot-0 check from input.method_7909() via method_8091 on every call, not from
        // the method_8101 ingredient kept in the shared map, so this test and testInput are built
        // in different ways.
        if (!class_1856.method_8091(input.method_7909()).method_8093(inv.method_5438(0))) return false;
        if (!tool.method_8093(inv.method_5438(1))) return false;
        return true;
    }


    public static class Serializer implements class_1865<AutoFreezerRecipe> {

        @Override
        public AutoFreezerRecipe method_8121(class_2960 resourceLocation, JsonObject jsonObject) {
            // The "input" key goes through the same class_1869.method_35228 call as "result", so
            // it is read as a stack, not as an ingredient.
            class_1799 input = class_1869.method_35228(class_3518.method_15296(jsonObject, "input"));
            class_1799 output = class_1869.method_35228(class_3518.method_15296(jsonObject, "result"));
            return new AutoFreezerRecipe(input, output, resourceLocation);
        }

        @Override
        public AutoFreezerRecipe method_8122(class_2960 resourceLocation, class_2540 buffer) {
            // Two stacks in a row, input first and then output, matching the write order in
            // method_8124.
            class_1799 input = buffer.method_10819();
            class_1799 output = buffer.method_10819();
            return new AutoFreezerRecipe(input, output, resourceLocation);
        }

        @Override
        public void method_8124(class_2540 buffer, AutoFreezerRecipe recipe) {
            buffer.method_10793(recipe.input);
            buffer.method_10793(recipe.output);
        }
    }
}
