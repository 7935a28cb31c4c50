/*
 * Builds auto grower recipe entries for data generation. Every factory wraps the seed item as an
 * ingredient, and the block is given as an item, an existing ingredient or a block tag, with a
 * result count of 1 unless one is passed. consumeSeed and noConsumeSeed set a flag that defaults
 * to false. RecipeResult reads the builder's fields only when it writes JSON, so the flag can
 * still be changed after save and before the entry is serialized. Ids are built under
 * auto_grower/, and the serializer is MIRecipes.AUTO_GROWER_SERIALIZER.
 */
package net.solrilix.moreitems.fabric.datagen.builders;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2444;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.init.MIRecipes;

import org.jetbrains.annotations.Nullable;

public class AutoGrowerRecipeBuilder implements BuildingUtils{
    /**
     * Every factory sets seed, and method_10416 reads it with no null check, so a caller of the
     * public constructor must pass a non-null seed.
     */
    @Nullable private final class_1856 seed;
    /**
     * Factories set at most one of block and blockTagKey; if both were present, block would win
     * when the JSON is written.
     */
    @Nullable private final class_1856 block;
    @Nullable private final class_6862<class_2248> blockTagKey;
    private final class_1935 result;
    private final int count;
    private boolean consumeSeed = false;

    public AutoGrowerRecipeBuilder(@Nullable class_1856 seed,
                                   @Nullable class_1856 block,
                                   @Nullable class_6862<class_2248> blockTagKey,
                                   class_1935 result,
                                   int count){
        this.seed = seed;
        this.block = block;
        this.blockTagKey = blockTagKey;
        this.result = result;
        this.count = count;
    }

    public static AutoGrowerRecipeBuilder autoGrower(class_1935 seed, class_1935 block, class_1935 result, int count){
        // Both the seed item and the block item become single-item ingredients.
        return new AutoGrowerRecipeBuilder(class_1856.method_8091(seed), class_1856.method_8091(block), null, result, count);
    }

    public static AutoGrowerRecipeBuilder autoGrower(class_1935 seed, class_1935 block, class_1935 result){
        return autoGrower(seed, block, result, 1);
    }

    public static AutoGrowerRecipeBuilder autoGrower(class_1935 seed, class_6862<class_2248> blockTagKey, class_1935 result, int count){
        return new AutoGrowerRecipeBuilder(class_1856.method_8091(seed), null, blockTagKey, result, count);
    }

    public static AutoGrowerRecipeBuilder autoGrower(class_1935 seed, class_6862<class_2248> blockTagKey, class_1935 result){
        return autoGrower(seed, blockTagKey, result, 1);
    }

    /**
     * This overload takes a ready-made block ingredient, which is stored as given.
     */
    public static AutoGrowerRecipeBuilder autoGrower(class_1935 seed, class_1856 block, class_1935 result, int count){
        return new AutoGrowerRecipeBuilder(class_1856.method_8091(seed), block, null, result, count);
    }

    public static AutoGrowerRecipeBuilder autoGrower(class_1935 seed, class_1856 block, class_1935 result){
        return autoGrower(seed, block, result, 1);
    }

    private class_2960 createId(String id){
        return MICommon.createID("auto_grower/" + id);
    }

    /**
     * Fluent setters that return this; the later call wins, so consumeSeed().noConsumeSeed()
     * writes consume_seed as false.
     */
    public AutoGrowerRecipeBuilder consumeSeed(){
        this.consumeSeed = true;
        return this;
    }

    public AutoGrowerRecipeBuilder noConsumeSeed(){
        this.consumeSeed = false;
        return this;
    }

    //Save

    public void save(Consumer<class_2444> consumer){
        consumer.accept(new RecipeResult(createId(result.toString())));
    }
    public void save(Consumer<class_2444> consumer, String id){
        // The suffix is appended directly, giving result.toString() + "_alt" under auto_grower/
        // for a suffix of "_alt".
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
            return MIRecipes.AUTO_GROWER_SERIALIZER.get();
        }

        @Nullable
        @Override
        public JsonObject method_10415() {
            return null;
        }

        @Override
        public void method_10416(JsonObject jsonObject) {
            jsonObject.add("seed", seed.method_8089());
            // consume_seed is always written as a boolean, false unless consumeSeed() was called.
            jsonObject.addProperty("consume_seed", consumeSeed);
            // The block ingredient is written first, and the tag only without one; with neither
            // set, no block key is written.
            if(block != null){
                jsonObject.add("block", block.method_8089());
            }
            else if(blockTagKey != null){
                jsonObject.add("block", tagToJson(blockTagKey));
            }
            jsonObject.add("result", resultToJson(result, count));
        }
    }
}
