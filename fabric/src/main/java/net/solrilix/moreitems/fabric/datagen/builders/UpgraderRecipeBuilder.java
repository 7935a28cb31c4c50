/*
 * Produces data-generation output for upgrader recipes. Each recipe has three parts: an input,
 * given either as a stack (which can carry a count) or as an item tag; an upgradable item; and a
 * result with a count. Factories fill one input form and leave the other null. The save methods
 * pass a RecipeResult under upgrader/ to the consumer. RecipeResult builds the JSON from the
 * builder's final fields when method_10416 runs, so repeated saves of one builder serialize the
 * same content.
 */
package net.solrilix.moreitems.fabric.datagen.builders;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1865;
import net.minecraft.class_1935;
import net.minecraft.class_2444;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.init.MIRecipes;

import org.jetbrains.annotations.Nullable;

public class UpgraderRecipeBuilder implements BuildingUtils {
    /**
     * The input is held as a stack rather than an item so that itemStackToJson can write the
     * input's count. Factories taking a plain item wrap it in a new class_1799 first.
     */
    private final @Nullable class_1799 input;
    /**
     * Set only by the tag factories, which pass null for input. The constructor itself accepts
     * both or neither.
     */
    private final @Nullable class_6862<class_1792> inputTag;
    private final class_1935 upgradable;
    private final class_1935 result;
    private final int count;

    public UpgraderRecipeBuilder(@Nullable class_1799 input, @Nullable class_6862<class_1792> inputTag, class_1935 upgradable, class_1935 result, int count) {
        this.input = input;
        this.inputTag = inputTag;
        this.upgradable = upgradable;
        this.result = result;
        this.count = count;
    }

    public static UpgraderRecipeBuilder upgrader(class_1799 input, class_1935 upgradable, class_1935 result, int count) {
        return new UpgraderRecipeBuilder(input, null, upgradable, result, count);
    }

    public static UpgraderRecipeBuilder upgrader(class_1799 input, class_1935 upgradable, class_1935 result) {
        return upgrader(input, upgradable, result, 1);
    }

    /**
     * The single-argument class_1799 constructor decides the stack's count. That count appears in
     * the JSON only if it is above 1.
     */
    public static UpgraderRecipeBuilder upgrader(class_1935 input, class_1935 upgradable, class_1935 result, int count) {
        return new UpgraderRecipeBuilder(new class_1799(input), null, upgradable, result, count);
    }

    public static UpgraderRecipeBuilder upgrader(class_1935 input, class_1935 upgradable, class_1935 result) {
        return upgrader(input, upgradable, result, 1);
    }

    public static UpgraderRecipeBuilder upgrader(class_6862<class_1792> inputTag, class_1935 upgradable, class_1935 result, int count) {
        return new UpgraderRecipeBuilder(null, inputTag, upgradable, result, count);
    }

    /**
     * The result count defaults to 1, so the result JSON has no count key.
     */
    public static UpgraderRecipeBuilder upgrader(class_6862<class_1792> inputTag, class_1935 upgradable, class_1935 result) {
        return upgrader(inputTag, upgradable, result, 1);
    }

    private class_2960 createId(String name) {
        return MICommon.createID("upgrader/" + name);
    }

    /**
     * The path comes from result.toString(). A result printing as diamond_pickaxe gives
     * upgrader/diamond_pickaxe, and the name overload appends name with no separator.
     */
    public void save(Consumer<class_2444> consumer) {
        consumer.accept(new RecipeResult(createId(result.toString())));
    }

    public void save(Consumer<class_2444> consumer, String name) {
        consumer.accept(new RecipeResult(createId(result.toString() + name)));
    }

    /**
     * The forge and common prefixes go after upgrader/, producing ids such as
     * upgrader/crafting_common/diamond_pickaxe.
     */
    public void saveForge(Consumer<class_2444> consumer) {
        consumer.accept(new RecipeResult(createId("crafting_forge/" + result.toString())));
    }

    public void saveForge(Consumer<class_2444> consumer, String name) {
        consumer.accept(new RecipeResult(createId("crafting_forge/" + result.toString() + name)));
    }

    public void saveCommon(Consumer<class_2444> consumer) {
        consumer.accept(new RecipeResult(createId("crafting_common/" + result.toString())));
    }

    public void saveCommon(Consumer<class_2444> consumer, String name) {
        consumer.accept(new RecipeResult(createId("crafting_common/" + result.toString() + name)));
    }

    /**
     * Inner class, so serialization uses the enclosing builder's input, upgradable, result and
     * count.
     */
    class RecipeResult implements class_2444 {
        private final class_2960 id;

        public RecipeResult(class_2960 id) {
            this.id = id;
        }

        @Override
        public @Nullable class_2960 method_10418() {
            return null;
        }

        @Override
        public class_2960 method_10417() {
            return id;
        }

        @Override
        public class_1865<?> method_17800() {
            return MIRecipes.UPGRADER_SERIALIZER.get();
        }

        @Override
        public @Nullable JsonObject method_10415() {
            return null;
        }

        @Override
        public void method_10416(JsonObject jsonObject) {
            // The stack input is checked first and the tag is the fallback. If neither is set, no
            // input key is written.
            if (input != null)
                jsonObject.add("input", itemStackToJson(input));
            else if (inputTag != null)
                jsonObject.add("input", tagToJson(inputTag));
            // upgradable goes through itemToJson, so it never carries a count. Only the input
            // stack and the result can have one, and only when above 1.
            jsonObject.add("upgradable", itemToJson(upgradable));
            jsonObject.add("result", resultToJson(result, count));
        }
    }
}
