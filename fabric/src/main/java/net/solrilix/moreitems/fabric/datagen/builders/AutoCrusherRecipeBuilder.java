/*
 * Builds auto crusher recipe entries for data generation. A factory takes the input as an
 * ingredient or an item tag, plus a result and a count that is 1 when omitted. A save method then
 * hands the consumer a RecipeResult whose id is auto_crusher/, then an optional crafting_forge/ or
 * crafting_common/ folder, then result.toString() and an optional suffix. RecipeResult writes the
 * input and result through the BuildingUtils helpers and names MIRecipes.AUTO_CRUSHER_SERIALIZER.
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

public class AutoCrusherRecipeBuilder implements BuildingUtils{
    /**
     * Each factory fills only one of input and inputTag, passing null for the other; if both were
     * null, method_10416 would write no input at all.
     */
    @Nullable private final class_1856 input;
    @Nullable private final class_6862<class_1792> inputTag;
    private final class_1935 result;
    private final int count;

    public AutoCrusherRecipeBuilder(@Nullable class_1856 input, @Nullable class_6862<class_1792> inputTag, class_1935 result, int count){
        this.input = input;
        this.inputTag = inputTag;
        this.result = result;
        this.count = count;
    }

    /**
     * The single item is wrapped in an ingredient through class_1856.method_8091.
     */
    public static AutoCrusherRecipeBuilder autoCrusher(class_1935 input, class_1935 result, int count){
        return new AutoCrusherRecipeBuilder(class_1856.method_8091(input), null, result, count);
    }

    public static AutoCrusherRecipeBuilder autoCrusher(class_1935 input, class_1935 result){
        return autoCrusher(input, result, 1);
    }

    public static AutoCrusherRecipeBuilder autoCrusher(class_6862<class_1792> inputTag, class_1935 result, int count){
        return new AutoCrusherRecipeBuilder(null, inputTag, result, count);
    }

    public static AutoCrusherRecipeBuilder autoCrusher(class_6862<class_1792> inputTag, class_1935 result){
        return autoCrusher(inputTag, result, 1);
    }

    /**
     * Every id starts with the auto_crusher/ prefix before MICommon.createID builds the
     * identifier.
     */
    private class_2960 createId(String id){
        return MICommon.createID("auto_crusher/" + id);
    }

    //Save

    public void save(Consumer<class_2444> consumer){
        consumer.accept(new RecipeResult(createId(result.toString())));
    }
    /**
     * The suffix is appended with no separator, so a second recipe for the same result needs a
     * distinct suffix such as "_2", giving result.toString() + "_2", or the ids are equal.
     */
    public void save(Consumer<class_2444> consumer, String id){
        consumer.accept(new RecipeResult(createId(result.toString() + id)));
    }

    //Save Forge

    public void saveForge(Consumer<class_2444> consumer){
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
         * method_10418 and method_10415 both return null, so the entry carries only its id, its
         * serializer and the JSON from method_10416.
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
            return MIRecipes.AUTO_CRUSHER_SERIALIZER.get();
        }

        @Nullable
        @Override
        public JsonObject method_10415() {
            return null;
        }

        @Override
        public void method_10416(JsonObject jsonObject) {
            // An ingredient input takes precedence and the tag is written only when no ingredient
            // was given; the result with its count is always written.
            if(input != null){
                jsonObject.add("input", input.method_8089());
            }
            else if(inputTag != null){
                jsonObject.add("input", tagToJson(inputTag));
            }
            jsonObject.add("result", resultToJson(result, count));
        }
    }
}
