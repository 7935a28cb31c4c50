/*
 * Defines a recipe whose ordered class_1856 inputs are matched position by position against a
 * RecipeInvContainer, plus a nested Serializer that builds it from JSON or a class_2540 buffer and
 * writes it back. Every construction, direct or through either Serializer path, also records the
 * inputs in the static per-position table that testInput reads.
 */
package net.solrilix.moreitems.recipes;

import com.google.gson.JsonArray;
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

public class WitherKillerRecipe implements class_1860<RecipeInvContainer> {
    /**
     * Fixed identifier made from wither_killer through MICommon.createID; it is separate from the
     * per-recipe id field.
     */
    public static final class_2960 ID = MICommon.createID("wither_killer");

    private final class_2371<class_1856> inputs;
    private final class_1799 output;
    private final class_2960 id;
    /**
     * Shared by all instances: for each input position, the inputs of every recipe built so far at
     * that position, keyed by recipe id, so rebuilding a recipe, including by the Serializer,
     * replaces its own inputs instead of appending again.
     */
    private static Map<Integer, Map<class_2960, class_1856>> input_ingredients = new HashMap<Integer, Map<class_2960, class_1856>>();

    public WitherKillerRecipe(class_2371<class_1856> inputs, class_1799 output, class_2960 id) {
        this.inputs = inputs;
        this.output = output;
        this.id = id;
        // Removing this id from every position first keeps a rebuilt recipe from leaving stale
        // entries: an id built with 3 inputs and rebuilt with 2 has entries at positions 0 and 1,
        // and position 2 keeps its map without this id.
        input_ingredients.values().forEach(position -> position.remove(id));
        for (int i = 0; i < inputs.size(); i++) {
            if (!input_ingredients.containsKey(i)) {
                input_ingredients.put(i, new HashMap<class_2960, class_1856>());
            }
            input_ingredients.get(i).put(id, inputs.get(i));
        }
    }

    @Override
    public class_1799 method_8116(RecipeInvContainer pContainer, class_5455 pRegistryAccess) {
        // Hands out output.method_7972() rather than the field itself; method_8110 does the same.
        return output.method_7972();
    }

    @Override
    public boolean method_8113(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public class_2960 method_8114() {
        return id;
    }

    @Override
    public boolean method_8118() {
        return true;
    }

    public class_2371<class_1856> method_8117() {
        return inputs;
    }

    public class_1856 getInput(int index) {
        return inputs.get(index);
    }

    public class_1799 method_8110(class_5455 pRegistryAccess) {
        return output.method_7972();
    }

    public static boolean testInput(class_1799 itemStack, int index) {
        if (!input_ingredients.containsKey(index)) {
            return false;
        }
        // Checks the inputs of all recipes at this position, not one recipe: the stack passes if
        // any of them accepts it, and a position whose map has been emptied gives false.
        return input_ingredients.get(index).values().stream().anyMatch(io -> io.method_8093(itemStack));
    }

    public class_1865<?> method_8119() {
        return MIRecipes.WITHER_KILLER_SERIALIZER.get();
    }

    public class_3956<?> method_17716() {
        return MIRecipes.WITHER_KILLER_TYPE.get();
    }

    @Override
    public boolean method_8115(RecipeInvContainer pContainer, class_1937 pLevel) {
        // When field_9236 is set on the level, matching fails whatever the container holds.
        if (pLevel.field_9236) {
            return false;
        }
        // Input i is tested against container slot i; slots past inputs.size() are ignored, so a
        // recipe with no inputs matches whenever the check above passes.
        for (int i = 0; i < inputs.size(); i++) {
            if (!inputs.get(i).method_8093(pContainer.method_5438(i))) {
                return false;
            }
        }
        return true;
    }

    public static class Serializer implements class_1865<WitherKillerRecipe> {
        @Override
        public WitherKillerRecipe method_8121(class_2960 pRecipeId, JsonObject pJson) {
            class_2371<class_1856> inputs;
            JsonArray ingredients = class_3518.method_15261(pJson, "inputs");
            // The list is sized from the JSON array and filled with field_9017 first, then each
            // position is overwritten in place.
            inputs = class_2371.method_10213(ingredients.size(), class_1856.field_9017);
            for (int i = 0; i < ingredients.size(); i++) {
                inputs.set(i, class_1856.method_52177(ingredients.get(i)));
            }
            class_1799 output = class_1869.method_35228(class_3518.method_15296(pJson, "result"));
            return new WitherKillerRecipe(inputs, output, pRecipeId);
        }

        @Override
        public WitherKillerRecipe method_8122(class_2960 pRecipeId, class_2540 pBuffer) {
            // Reads an int count, that many ingredients and then the output, in that order;
            // method_8124 writes the same order, so both must change together.
            class_2371<class_1856> inputs = class_2371.method_10213(pBuffer.readInt(), class_1856.field_9017);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, class_1856.method_8086(pBuffer));
            }
            class_1799 output = pBuffer.method_10819();
            return new WitherKillerRecipe(inputs, output, pRecipeId);
        }

        @Override
        public void method_8124(class_2540 pBuffer, WitherKillerRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.inputs.size());
            for (int i = 0; i < pRecipe.inputs.size(); i++) {
                pRecipe.inputs.get(i).method_8088(pBuffer);
            }
            pBuffer.method_10793(pRecipe.output);
        }
    }
}
