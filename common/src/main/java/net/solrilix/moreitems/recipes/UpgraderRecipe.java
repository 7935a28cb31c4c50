/*
 * A two-slot recipe where slot 0 is checked against an ingredient built from the stored input
 * stack's method_7909, and slot 1 against a per-recipe upgradable ingredient. Each constructor
 * call adds the input, wrapped with method_8101, and the upgradable ingredient to two static maps
 * keyed by recipe id. testInput and testUpgradable scan those maps across every recipe built so
 * far. The nested Serializer moves the input and the result as stacks and the upgradable part as
 * an ingredient.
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

public class UpgraderRecipe implements class_1860<RecipeInvContainer> {
    public static final class_2960 ID = MICommon.createID("upgrader");
    /**
     * Kept as a stack, unlike upgradable; the checks build ingredients from it when they need
     * them.
     */
    private final class_1799 input;
    private final class_1856 upgradable;
    private final class_1799 output;
    private final class_2960 id;
    private static Map<class_2960, class_1856> input_ingredients = new HashMap<>();
    private static Map<class_2960, class_1856> upgradable_ingredients = new HashMap<>();

    public UpgraderRecipe(class_1799 input, class_1856 upgradable, class_1799 output, class_2960 id) {
        this.input = input;
        this.upgradable = upgradable;
        this.output = output;
        this.id = id;
        // The input stack is wrapped with method_8101 for the shared list. Each list is keyed by
        // recipe id, so a recipe built again, as on each reload, replaces its own entry instead of
        // adding another.
        class_1856 input_ingredient = class_1856.method_8101(input);
        input_ingredients.put(id, input_ingredient);
        upgradable_ingredients.put(id, upgradable);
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
        // Builds the input ingredient with method_8091 on input.method_7909(), as method_8115
        // does, rather than using the method_8101 form kept in the shared map. Input comes before
        // upgradable, matching slots 0 and 1.
        return class_2371.method_10212(class_1856.method_8091(input.method_7909()), upgradable);
    }

    public class_1799 getInput() {
        return input;
    }

    public class_1856 getUpgradable() {
        return upgradable;
    }

    @Override
    public class_1799 method_8110(class_5455 access) {
        return output.method_7972();
    }

    public static boolean testInput(class_1799 stack) {
        // True if any recipe's wrapped input accepts the stack; an empty map gives false.
        return input_ingredients.values().stream().anyMatch(
                ingredient -> ingredient.method_8093(stack)
        );
    }

    public static boolean testUpgradable(class_1799 stack) {
        // Scanned separately from input_ingredients, so passing both tests does not mean one
        // recipe accepts the pair; only method_8115 on a single recipe checks that.
        return upgradable_ingredients.values().stream().anyMatch(
                ingredient -> ingredient.method_8093(stack)
        );
    }

    public class_1865<?> method_8119() {
        return MIRecipes.UPGRADER_SERIALIZER.get();
    }

    public class_3956<?> method_17716() {
        return MIRecipes.UPGRADER_TYPE.get();
    }

    @Override
    public boolean method_8115(RecipeInvContainer inv, class_1937 level) {
        // When the level's field_9236 flag is set, this returns false before any slot is read.
        if (level.field_9236) return false;
        if (!class_1856.method_8091(input.method_7909()).method_8093(inv.method_5438(0))) return false;
        if (!upgradable.method_8093(inv.method_5438(1))) return false;
        return true;
    }


    public static class Serializer implements class_1865<UpgraderRecipe> {

        @Override
        public UpgraderRecipe method_8121(class_2960 resourceLocation, JsonObject jsonObject) {
            // The input is parsed with the same class_1869.method_35228 call as result, so it is a
            // stack, while upgradable is read as an ingredient.
            class_1799 input = class_1869.method_35228(class_3518.method_15296(jsonObject, "input"));
            class_1856 upgradable = class_1856.method_52177(class_3518.method_15296(jsonObject, "upgradable"));
            class_1799 output = class_1869.method_35228(class_3518.method_15296(jsonObject, "result"));
            return new UpgraderRecipe(input, upgradable, output, resourceLocation);
        }

        @Override
        public UpgraderRecipe method_8122(class_2960 resourceLocation, class_2540 buffer) {
            // Mixed types in a fixed order, stack, ingredient, stack, exactly as method_8124
            // writes them.
            class_1799 input = buffer.method_10819();
            class_1856 upgradable = class_1856.method_8086(buffer);
            class_1799 output = buffer.method_10819();
            return new UpgraderRecipe(input, upgradable, output, resourceLocation);
        }

        @Override
        public void method_8124(class_2540 buffer, UpgraderRecipe recipe) {
            buffer.method_10793(recipe.input);
            recipe.upgradable.method_8088(buffer);
            buffer.method_10793(recipe.output);
        }
    }
}
