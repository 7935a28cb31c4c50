/*
 * A two-slot recipe in which slot 0 must match a seed ingredient and slot 1 a block ingredient,
 * both set per recipe. It also holds an output and a consumeSeed flag, which this class only
 * stores and exposes through isConsumeSeed. Each constructor call records the seed and the block
 * in two static maps keyed by recipe id. The static testSeed and testBlock check a stack against
 * every recipe built so far without needing an instance. The nested Serializer reads the same four
 * values from JSON or from a buffer.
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

public class AutoGrowerRecipe implements class_1860<RecipeInvContainer> {
    public static final class_2960 ID = MICommon.createID("auto_grower");
    private final class_1856 seed;
    private final class_1856 block;
    private final class_1799 output;
    /**
     * Only stored, serialized and returned by isConsumeSeed; neither matching nor the result
     * depends on it.
     */
    private final boolean consumeSeed;
    private final class_2960 id;
    /**
     * Both maps are shared by all grower recipes and filled only by the constructor, with one
     * entry per recipe id in each.
     */
    private static Map<class_2960, class_1856> seed_ingredients = new HashMap<>();
    private static Map<class_2960, class_1856> block_ingredients = new HashMap<>();

    public AutoGrowerRecipe(class_1856 seed, class_1856 block, class_1799 output, boolean consumeSeed, class_2960 id) {
        this.seed = seed;
        this.block = block;
        this.output = output;
        this.consumeSeed = consumeSeed;
        this.id = id;
        // Keyed by recipe id, so a recipe built again, as on each reload, replaces its own entry
        // instead of adding another.
        seed_ingredients.put(id, seed);
        block_ingredients.put(id, block);
    }


    @Override
    public class_1799 method_8116(RecipeInvContainer inv, class_5455 access) {
        return this.output.method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Accepts any width and height, zero included, since matching only looks at slots 0 and 1.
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
        // Seed before block, the same order as slots 0 and 1 in method_8115.
        return class_2371.method_10212(seed, block);
    }

    public class_1856 getSeed() {
        return seed;
    }

    public class_1856 getBlock() {
        return block;
    }

    public boolean isConsumeSeed() {
        return consumeSeed;
    }

    @Override
    public class_1799 method_8110(class_5455 access) {
        return output.method_7972();
    }

    public static boolean testSeed(class_1799 stack) {
        return seed_ingredients.values().stream().anyMatch(
                ingredient -> ingredient.method_8093(stack)
        );
    }

    public static boolean testBlock(class_1799 stack) {
        // Independent of testSeed: each map is scanned on its own, so a stack passing here may
        // belong to a different recipe than a seed passing there. An empty map gives false.
        return block_ingredients.values().stream().anyMatch(
                ingredient -> ingredient.method_8093(stack)
        );
    }

    public class_1865<?> method_8119() {
        return MIRecipes.AUTO_GROWER_SERIALIZER.get();
    }

    public class_3956<?> method_17716() {
        return MIRecipes.AUTO_GROWER_TYPE.get();
    }

    @Override
    public boolean method_8115(RecipeInvContainer inv, class_1937 level) {
        // When the level's field_9236 flag is set, this returns false before any slot is read.
        if (level.field_9236) return false;
        if (!seed.method_8093(inv.method_5438(0))) return false;
        if (!block.method_8093(inv.method_5438(1))) return false;
        return true;
    }


    public static class Serializer implements class_1865<AutoGrowerRecipe> {

        @Override
        public AutoGrowerRecipe method_8121(class_2960 resourceLocation, JsonObject jsonObject) {
            class_1856 seed = class_1856.method_52177(class_3518.method_15296(jsonObject, "seed"));
            class_1856 block = class_1856.method_52177(class_3518.method_15296(jsonObject, "block"));
            class_1799 output = class_1869.method_35228(class_3518.method_15296(jsonObject, "result"));
            // The consume_seed key is read with false passed as the third argument, the fallback,
            // rather than being required like the other three keys.
            boolean consumeSeed = class_3518.method_15258(jsonObject, "consume_seed", false);
            return new AutoGrowerRecipe(seed, block, output, consumeSeed, resourceLocation);
        }

        @Override
        public AutoGrowerRecipe method_8122(class_2960 resourceLocation, class_2540 buffer) {
            // The read order is seed, block, output, then the flag, exactly as method_8124 writes
            // them; the boolean must stay last on both sides.
            class_1856 seed = class_1856.method_8086(buffer);
            class_1856 block = class_1856.method_8086(buffer);
            class_1799 output = buffer.method_10819();
            boolean consumeSeed = buffer.readBoolean();
            return new AutoGrowerRecipe(seed, block, output, consumeSeed, resourceLocation);
        }

        @Override
        public void method_8124(class_2540 buffer, AutoGrowerRecipe recipe) {
            recipe.seed.method_8088(buffer);
            recipe.block.method_8088(buffer);
            buffer.method_10793(recipe.output);
            buffer.writeBoolean(recipe.consumeSeed);
        }
    }
}
