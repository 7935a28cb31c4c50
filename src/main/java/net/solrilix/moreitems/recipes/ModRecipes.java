/*
 * Declares the recipe types and serializers for the eight custom machine recipes and registers
 * them with Forge through two deferred registers. Each machine gets a pair of entries. One is a
 * type made by RecipeType.simple under "<name>_recipe". The other is a serializer under "<name>"
 * that returns that recipe class's shared Serializer.INSTANCE. The recipe classes look up their
 * type here through get(), so both register methods must be called with the mod event bus during
 * setup, before any recipe is loaded or matched.
 */
package net.solrilix.moreitems.recipes;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solrilix.moreitems.MoreItems;
import net.solrilix.moreitems.recipes.custom.AutoCrusherRecipe;
import net.solrilix.moreitems.recipes.custom.AutoFreezerRecipe;
import net.solrilix.moreitems.recipes.custom.AutoGrowerRecipe;
import net.solrilix.moreitems.recipes.custom.AutoHammerRecipe;
import net.solrilix.moreitems.recipes.custom.ColorAssemblerRecipe;
import net.solrilix.moreitems.recipes.custom.FluidBucketerRecipe;
import net.solrilix.moreitems.recipes.custom.UpgraderRecipe;
import net.solrilix.moreitems.recipes.custom.WitherKillerRecipe;

public class ModRecipes {
    /**
     * Holds the type entries in the moreitems namespace; nothing reaches the game registry until
     * registerRecipeTypes hands this register the bus.
     */
    public static final DeferredRegister<RecipeType<?>> TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "moreitems");
    /**
     * Serializer entries; a recipe JSON names one of these in its type field, so a file with type
     * "moreitems:auto_crusher" is read by AutoCrusherRecipe.Serializer.
     */
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "moreitems");

    /**
     * The same string serves as the registry name and as the createID argument, so keep the two in
     * step when renaming.
     */
    public static final RegistryObject<RecipeType<AutoCrusherRecipe>> AUTO_CRUSHER_TYPE =
            TYPES.register("auto_crusher_recipe", () -> RecipeType.simple(MoreItems.createID("auto_crusher_recipe")));
    /**
     * The supplier returns the existing singleton rather than building a new object, so the
     * registered serializer is the same instance that AutoCrusherRecipe.m_7707_ returns.
     */
    public static final RegistryObject<RecipeSerializer<AutoCrusherRecipe>> AUTO_CRUSHER_SERIALIZER =
            SERIALIZERS.register("auto_crusher", () -> AutoCrusherRecipe.Serializer.INSTANCE);

    public static final RegistryObject<RecipeType<AutoFreezerRecipe>> AUTO_FREEZER_TYPE =
            TYPES.register("auto_freezer_recipe", () -> RecipeType.simple(MoreItems.createID("auto_freezer_recipe")));
    public static final RegistryObject<RecipeSerializer<AutoFreezerRecipe>> AUTO_FREEZER_SERIALIZER =
            SERIALIZERS.register("auto_freezer", () -> AutoFreezerRecipe.Serializer.INSTANCE);

    public static final RegistryObject<RecipeType<AutoGrowerRecipe>> AUTO_GROWER_TYPE =
            TYPES.register("auto_grower_recipe", () -> RecipeType.simple(MoreItems.createID("auto_grower_recipe")));
    public static final RegistryObject<RecipeSerializer<AutoGrowerRecipe>> AUTO_GROWER_SERIALIZER =
            SERIALIZERS.register("auto_grower", () -> AutoGrowerRecipe.Serializer.INSTANCE);

    public static final RegistryObject<RecipeType<AutoHammerRecipe>> AUTO_HAMMER_TYPE =
            TYPES.register("auto_hammer_recipe", () -> RecipeType.simple(MoreItems.createID("auto_hammer_recipe")));
    public static final RegistryObject<RecipeSerializer<AutoHammerRecipe>> AUTO_HAMMER_SERIALIZER =
            SERIALIZERS.register("auto_hammer", () -> AutoHammerRecipe.Serializer.INSTANCE);

    public static final RegistryObject<RecipeType<ColorAssemblerRecipe>> COLOR_ASSEMBLER_TYPE =
            TYPES.register("color_assembler_recipe", () -> RecipeType.simple(MoreItems.createID("color_assembler_recipe")));
    public static final RegistryObject<RecipeSerializer<ColorAssemblerRecipe>> COLOR_ASSEMBLER_SERIALIZER =
            SERIALIZERS.register("color_assembler", () -> ColorAssemblerRecipe.Serializer.INSTANCE);

    public static final RegistryObject<RecipeType<FluidBucketerRecipe>> FLUID_BUCKETER_TYPE =
            TYPES.register("fluid_bucketer_recipe", () -> RecipeType.simple(MoreItems.createID("fluid_bucketer_recipe")));
    public static final RegistryObject<RecipeSerializer<FluidBucketerRecipe>> FLUID_BUCKETER_SERIALIZER =
            SERIALIZERS.register("fluid_bucketer", () -> FluidBucketerRecipe.Serializer.INSTANCE);

    public static final RegistryObject<RecipeType<UpgraderRecipe>> UPGRADER_TYPE =
            TYPES.register("upgrader_recipe", () -> RecipeType.simple(MoreItems.createID("upgrader_recipe")));
    public static final RegistryObject<RecipeSerializer<UpgraderRecipe>> UPGRADER_SERIALIZER =
            SERIALIZERS.register("upgrader", () -> UpgraderRecipe.Serializer.INSTANCE);

    public static final RegistryObject<RecipeType<WitherKillerRecipe>> WITHER_KILLER_TYPE =
            TYPES.register("wither_killer_recipe", () -> RecipeType.simple(MoreItems.createID("wither_killer_recipe")));
    public static final RegistryObject<RecipeSerializer<WitherKillerRecipe>> WITHER_KILLER_SERIALIZER =
            SERIALIZERS.register("wither_killer", () -> WitherKillerRecipe.Serializer.INSTANCE);

    /**
     * Must be called once with the mod event bus; any later get() on a serializer entry depends on
     * it.
     */
    public static void registerRecipeSerializers(IEventBus bus) {
        SERIALIZERS.register(bus);
    }

    /**
     * Same requirement for the type entries, which the recipe classes' m_6671_ methods read
     * through get().
     */
    public static void registerRecipeTypes(IEventBus bus) {
        TYPES.register(bus);
    }
}
