/*
 * Declares two deferred registers under the "moreitems" mod id, one holding class_1865 entries and
 * one holding class_3956 entries, and gives each of six recipe kinds one entry in each, both under
 * the same path. Each static field keeps the Supplier returned by register rather than the object
 * itself. This class never registers either DeferredRegister with the game, so that has to happen
 * before any of these suppliers' get() is called.
 */
package net.solrilix.moreitems.init;

import dev.architectury.registry.registries.DeferredRegister;

import java.util.function.Supplier;

import net.minecraft.class_1865;
import net.minecraft.class_3956;
import net.minecraft.class_7924;
import net.solrilix.moreitems.recipes.AutoCrusherRecipe;
import net.solrilix.moreitems.recipes.AutoFreezerRecipe;
import net.solrilix.moreitems.recipes.AutoGrowerRecipe;
import net.solrilix.moreitems.recipes.AutoHammerRecipe;
import net.solrilix.moreitems.recipes.UpgraderRecipe;
import net.solrilix.moreitems.recipes.WitherKillerRecipe;

public class MIRecipes {
    /**
     * The mod id becomes the namespace of every entry, so the path auto_crusher below is stored as
     * moreitems:auto_crusher in the registry chosen by field_41216.
     */
    public static final DeferredRegister<class_1865<?>> DR_SERIALIZER = DeferredRegister.create("moreitems", class_7924.field_41216);
    /**
     * A separate register is needed because these entries go to a different registry key, which is
     * also why a serializer and a type can share the same path without clashing.
     */
    public static final DeferredRegister<class_3956<?>> DR_TYPE = DeferredRegister.create("moreitems", class_7924.field_41217);

    /**
     * Serializer::new is passed as a supplier, so the serializer is only constructed when the
     * register runs, not when this class loads.
     */
    public static final Supplier<AutoCrusherRecipe.Serializer> AUTO_CRUSHER_SERIALIZER = DR_SERIALIZER.register("auto_crusher", AutoCrusherRecipe.Serializer::new);
    /**
     * The anonymous subclass only overrides toString, returning the recipe class's ID so the type
     * prints as that ID instead of the default class-and-hash string.
     */
    public static final Supplier<class_3956<AutoCrusherRecipe>> AUTO_CRUSHER_TYPE = DR_TYPE.register("auto_crusher", () -> new class_3956<>() {
        @Override
        public String toString() {
            return AutoCrusherRecipe.ID.toString();
        }
    });

    public static final Supplier<AutoFreezerRecipe.Serializer> AUTO_FREEZER_SERIALIZER = DR_SERIALIZER.register("auto_freezer", AutoFreezerRecipe.Serializer::new);
    public static final Supplier<class_3956<AutoFreezerRecipe>> AUTO_FREEZER_TYPE = DR_TYPE.register("auto_freezer", () -> new class_3956<>() {
        @Override
        public String toString() {
            return AutoFreezerRecipe.ID.toString();
        }
    });

    public static final Supplier<AutoGrowerRecipe.Serializer> AUTO_GROWER_SERIALIZER = DR_SERIALIZER.register("auto_grower", AutoGrowerRecipe.Serializer::new);
    public static final Supplier<class_3956<AutoGrowerRecipe>> AUTO_GROWER_TYPE = DR_TYPE.register("auto_grower", () -> new class_3956<>() {
        @Override
        public String toString() {
            return AutoGrowerRecipe.ID.toString();
        }
    });

    public static final Supplier<AutoHammerRecipe.Serializer> AUTO_HAMMER_SERIALIZER = DR_SERIALIZER.register("auto_hammer", AutoHammerRecipe.Serializer::new);
    public static final Supplier<class_3956<AutoHammerRecipe>> AUTO_HAMMER_TYPE = DR_TYPE.register("auto_hammer", () -> new class_3956<>() {
        @Override
        public String toString() {
            return AutoHammerRecipe.ID.toString();
        }
    });

    /**
     * Every pair repeats the crusher pattern, so a new recipe kind needs both a serializer line
     * and a type line with matching paths.
     */
    public static final Supplier<UpgraderRecipe.Serializer> UPGRADER_SERIALIZER = DR_SERIALIZER.register("upgrader", UpgraderRecipe.Serializer::new);
    public static final Supplier<class_3956<UpgraderRecipe>> UPGRADER_TYPE = DR_TYPE.register("upgrader", () -> new class_3956<>() {
        @Override
        public String toString() {
            return UpgraderRecipe.ID.toString();
        }
    });

    public static final Supplier<WitherKillerRecipe.Serializer> WITHER_KILLER_SERIALIZER = DR_SERIALIZER.register("wither_killer", WitherKillerRecipe.Serializer::new);
    public static final Supplier<class_3956<WitherKillerRecipe>> WITHER_KILLER_TYPE = DR_TYPE.register("wither_killer", () -> new class_3956<>() {
        @Override
        public String toString() {
            return WitherKillerRecipe.ID.toString();
        }
    });
}
