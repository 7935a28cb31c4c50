/*
 * Produces data-generation output for wither killer recipes, which take a list of input items and
 * a result with a count. The list is either supplied by the caller or created empty and filled
 * through addInput. save hands the consumer a RecipeResult under wither_killer/. That object
 * writes the list as an inputs array and the result object when method_10416 runs.
 */
package net.solrilix.moreitems.fabric.datagen.builders;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.class_1865;
import net.minecraft.class_1935;
import net.minecraft.class_2371;
import net.minecraft.class_2444;
import net.minecraft.class_2960;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.init.MIRecipes;

public class WitherKillerRecipeBuilder implements BuildingUtils {
    /**
     * The list is stored exactly as passed, with no copy. When a caller supplies it, addInput also
     * changes that caller's list.
     */
    private final class_2371<class_1935> inputs;
    private final class_1935 result;
    private final int count;

    public WitherKillerRecipeBuilder(class_2371<class_1935> inputs, class_1935 result, int count) {
        this.inputs = inputs;
        this.result = result;
        this.count = count;
    }

    /**
     * The count given here is written only if above 1; the overloads without count use 1.
     */
    public static WitherKillerRecipeBuilder witherKiller(class_2371<class_1935> inputs, class_1935 result, int count) {
        return new WitherKillerRecipeBuilder(inputs, result, count);
    }

    public static WitherKillerRecipeBuilder witherKiller(class_2371<class_1935> inputs, class_1935 result) {
        return new WitherKillerRecipeBuilder(inputs, result, 1);
    }

    public static WitherKillerRecipeBuilder witherKiller(class_1935 result, int count) {
        // Starts from a new list from class_2371.method_10211, meant to be filled through
        // addInput.
        return new WitherKillerRecipeBuilder(class_2371.method_10211(), result, count);
    }

    public static WitherKillerRecipeBuilder witherKiller(class_1935 result) {
        return new WitherKillerRecipeBuilder(class_2371.method_10211(), result, 1);
    }

    private class_2960 createId(String name) {
        return MICommon.createID("wither_killer/" + name);
    }

    /**
     * Inputs are appended in call order, which becomes their order in the JSON array. Duplicates
     * are kept.
     */
    public WitherKillerRecipeBuilder addInput(class_1935 input) {
        inputs.add(input);
        return this;
    }

    /**
     * There are no forge or common variants here, so ids are always wither_killer/<result> or
     * wither_killer/<result><name>, with name appended directly.
     */
    public void save(Consumer<class_2444> consumer) {
        consumer.accept(new RecipeResult(createId(result.toString())));
    }

    public void save(Consumer<class_2444> consumer, String name) {
        consumer.accept(new RecipeResult(createId(result.toString() + name)));
    }

    class RecipeResult implements class_2444 {
        private final class_2960 id;

        public RecipeResult(class_2960 id) {
            this.id = id;
        }

        @Override
        public class_2960 method_10418() {
            return null;
        }

        @Override
        public class_2960 method_10417() {
            return id;
        }

        @Override
        public class_1865<?> method_17800() {
            return MIRecipes.WITHER_KILLER_SERIALIZER.get();
        }

        @Override
        public JsonObject method_10415() {
            return null;
        }

        @Override
        public void method_10416(JsonObject jsonObject) {
            // inputs is read at this point rather than when save was called, so its contents at
            // serialization time decide the array. An empty list gives an empty inputs array.
            jsonObject.add("inputs", inputsToJson(inputs));
            jsonObject.add("result", resultToJson(result, count));
        }
    }
}
