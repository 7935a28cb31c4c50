/*
 * Produces data-generation output for auto hammer recipes. A factory picks the input: either a
 * single item, wrapped by class_1856.method_8091, or an item tag. A save method then hands the
 * consumer a RecipeResult whose id sits under auto_hammer/. That inner object writes the recipe
 * JSON when its method_10416 is called. It reads the builder's final fields, so one builder can be
 * saved several times under different ids and each copy serializes the same content.
 */
package net.solrilix.moreitems.fabric.datagen.builders;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1935;
import net.minecraft.class_2444;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.init.MIRecipes;

import org.jetbrains.annotations.Nullable;

public class AutoHammerRecipeBuilder implements BuildingUtils {
    /**
     * Builders made by the factories set exactly one of input and inputTag and leave the other
     * null. The constructor does not check this, and if both are null the JSON gets no input key
     * at all.
     */
    private final @Nullable class_1856 input;
    private final @Nullable class_6862<class_1792> inputTag;
    private final class_1935 result;
    private final int count;

    public AutoHammerRecipeBuilder(@Nullable class_1856 input, @Nullable class_6862<class_1792> inputTag, class_1935 result, int count) {
        this.input = input;
        this.inputTag = inputTag;
        this.result = result;
        this.count = count;
    }

    public static AutoHammerRecipeBuilder autoHammer(class_1935 input, class_1935 result, int count) {
        return new AutoHammerRecipeBuilder(class_1856.method_8091(input), null, result, count);
    }

    /**
     * Defaults count to 1. resultToJson writes counts only above 1, so this gives a result object
     * with just the item key.
     */
    public static AutoHammerRecipeBuilder autoHammer(class_1935 input, class_1935 result) {
        return autoHammer(input, result, 1);
    }

    public static AutoHammerRecipeBuilder autoHammer(class_6862<class_1792> inputTag, class_1935 result, int count) {
        return new AutoHammerRecipeBuilder(null, inputTag, result, count);
    }

    public static AutoHammerRecipeBuilder autoHammer(class_6862<class_1792> inputTag, class_1935 result) {
        return autoHammer(inputTag, result, 1);
    }

    private class_2960 createId(String name) {
        return MICommon.createID("auto_hammer/" + name);
    }

    /**
     * The id path comes from result.toString(). For example, a result printing as stone gives
     * auto_hammer/stone. The name overload appends name with no separator, so stone plus _alt
     * gives auto_hammer/stone_alt.
     */
    public void save(Consumer<class_2444> consumer) {
        consumer.accept(new RecipeResult(createId(result.toString())));
    }

    public void save(Consumer<class_2444> consumer, String name) {
        consumer.accept(new RecipeResult(createId(result.toString() + name)));
    }

    /**
     * The forge and common variants put their prefix after auto_hammer/, giving for instance
     * auto_hammer/crafting_forge/stone rather than a path under crafting_forge/ itself.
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
     * Non-static inner class, so it uses the enclosing builder's fields and its BuildingUtils
     * default methods.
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
            return MIRecipes.AUTO_HAMMER_SERIALIZER.get();
        }

        @Override
        public @Nullable JsonObject method_10415() {
            return null;
        }

        @Override
        public void method_10416(JsonObject jsonObject) {
            // The single input takes priority and the tag is only a fallback. The result is always
            // written, with a count key only when count exceeds 1.
            if (input != null)
                jsonObject.add("input", input.method_8089());
            else if (inputTag != null)
                jsonObject.add("input", tagToJson(inputTag));
            jsonObject.add("result", resultToJson(result, count));
        }
    }
}
