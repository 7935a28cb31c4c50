/*
 * Builds auto freezer recipe entries for data generation. Factories take the input as a class_1799
 * stack made from the item, or as an item tag, with a result and a count that defaults to 1. The
 * save, saveForge and saveCommon variants build ids under auto_freezer/ and pass a RecipeResult to
 * the consumer, and that result serializes through MIRecipes.AUTO_FREEZER_SERIALIZER.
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

public class AutoFreezerRecipeBuilder implements BuildingUtils{

    /**
     * The input is held as a stack, not an ingredient, and is written with itemStackToJson instead
     * of an ingredient's method_8089.
     */
    @Nullable private final class_1799 input;
    @Nullable private final class_6862<class_1792> inputTag;
    private final class_1935 result;
    private final int count;

    public AutoFreezerRecipeBuilder(@Nullable class_1799 input, @Nullable class_6862<class_1792> inputTag, class_1935 result, int count){
        this.input = input;
        this.inputTag = inputTag;
        this.result = result;
        this.count = count;
    }

    public static AutoFreezerRecipeBuilder autoFreezer(class_1935 input, class_1935 result, int count){
        // The new class_1799 is built from the item alone, so it is a stack of one.
        return new AutoFreezerRecipeBuilder(new class_1799(input), null, result, count);
    }

    public static AutoFreezerRecipeBuilder autoFreezer(class_1935 input, class_1935 result){
        return autoFreezer(input, result, 1);
    }

    public static AutoFreezerRecipeBuilder autoFreezer(class_6862<class_1792> inputTag, class_1935 result, int count){
        return new AutoFreezerRecipeBuilder(null, inputTag, result, count);
    }

    public static AutoFreezerRecipeBuilder autoFreezer(class_6862<class_1792> inputTag, class_1935 result){
        return autoFreezer(inputTag, result, 1);
    }

    private class_2960 createId(String id){
        return MICommon.createID("auto_freezer/" + id);
    }

    //Save

    public void save(Consumer<class_2444> consumer){
        // Without a suffix the id is auto_freezer/ followed by result.toString(), so a second save
        // for the same result collides unless the suffix variant is used.
        consumer.accept(new RecipeResult(createId(result.toString())));
    }
    public void save(Consumer<class_2444> consumer, String id){
        consumer.accept(new RecipeResult(createId(result.toString() + id)));
    }

    //Save Forge

    public void saveForge(Consumer<class_2444> consumer){
        // saveForge and saveCommon differ from save only by inserting crafting_forge/ or
        // crafting_common/ after auto_freezer/.
        consumer.accept(new RecipeResult(createId("crafting_forge/" + result.toString())));
    }

    public void saveForge(Consumer<class_2444> consumer, String id){
        consumer.accept(new RecipeResult(createId("crafting_forge/" + result.toString() + id)));
    }

    //Save Common

    public void saveCommon(Consumer<class_2444> consumer){
        consumer.accept(new RecipeResult(createId("crafting_common/" + result.toString())));
    }

    public void saveCommon(Consumer<class_2444> consumer, String id){
        consumer.accept(new RecipeResult(createId("crafting_common/" + result.toString() + id)));
    }


    //Result class

    class RecipeResult implements class_2444{
        private final class_2960 id;

        public RecipeResult(class_2960 id){
            this.id = id;
        }

        /**
         * Null here and in method_10415 leaves the id, the serializer and the fields from
         * method_10416 as the whole description of the recipe.
         */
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
            return MIRecipes.AUTO_FREEZER_SERIALIZER.get();
        }

        @Nullable
        @Override
        public JsonObject method_10415() {
            return null;
        }

        @Override
        public void method_10416(JsonObject jsonObject) {
            // A stack input wins over a tag, and the tag is used only when no stack was given; the
            // result with its count is written in every case.
            if(input != null){
                jsonObject.add("input", itemStackToJson(input));
            }
            else if(inputTag != null){
                jsonObject.add("input", tagToJson(inputTag));
            }
            jsonObject.add("result", resultToJson(result, count));
        }
    }
}
