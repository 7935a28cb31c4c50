/*
 * Mirrors the shaped builder for class_2450 shapeless recipes. The typed requires and unlockedBy
 * calls forward to the superclass and return this, so chains keep this subtype. The save methods
 * prefix either a name derived from the result or a caller-supplied name with crafting/,
 * crafting_forge/ or crafting_common/. They then pass the resulting class_2960 to method_17972.
 */
package net.solrilix.moreitems.fabric.datagen.builders;

import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_184;
import net.minecraft.class_1935;
import net.minecraft.class_2444;
import net.minecraft.class_2450;
import net.minecraft.class_2960;
import net.minecraft.class_5797;
import net.minecraft.class_6862;
import net.minecraft.class_7800;

import org.jetbrains.annotations.Nullable;

public class MIShapelessRecipeBuilder extends class_2450 implements BuildingUtils {

    public MIShapelessRecipeBuilder(class_7800 category, class_1935 result, int count) {
        super(category, result, count);
    }

    public MIShapelessRecipeBuilder(class_7800 category, class_1935 result) {
        super(category, result, 1);
    }

    public static MIShapelessRecipeBuilder shapeless(class_7800 category, class_1935 result) {
        return new MIShapelessRecipeBuilder(category, result, 1);
    }

    public static MIShapelessRecipeBuilder shapeless(class_7800 category, class_1935 result, int count) {
        return new MIShapelessRecipeBuilder(category, result, count);
    }

    /**
     * Each call adds one ingredient, either a single item or a tag through the overload below; the
     * superclass keeps the list.
     */
    public MIShapelessRecipeBuilder requires(class_1935 item){
        super.method_10454(item);
        return this;
    }

    public MIShapelessRecipeBuilder requires(class_6862<class_1792> tag){
        super.method_10446(tag);
        return this;
    }

    public MIShapelessRecipeBuilder unlockedBy(String string, class_184 criterionTriggerInstance){
        super.method_10442(string, criterionTriggerInstance);
        return this;
    }

    @Override
    public void method_10431(Consumer<class_2444> consumer) {
        // The default name is the path of the id from class_5797.method_36442(method_36441()),
        // with the namespace dropped. A derived path of gold_nugget becomes crafting/gold_nugget.
        String baseName = CRAFTING + class_5797.method_36442(method_36441()).method_12832();
        method_17972(consumer, new class_2960(baseName));
    }

    @Override
    public void method_36443(Consumer<class_2444> consumer, String name) {
        // With an explicit name, nothing is derived and the name follows the prefix unchanged.
        // This lets two recipes for the same result avoid sharing an id.
        String baseName = CRAFTING + name;
        method_17972(consumer, new class_2960(baseName));
    }

    public void saveForge(Consumer<class_2444> consumer) {
        // Same derivation as method_10431; only the prefix differs, so this gives
        // crafting_forge/<path>.
        String forgeName = CRAFTING_FORGE + class_5797.method_36442(method_36441()).method_12832();
        method_17972(consumer, new class_2960(forgeName));
    }

    public void saveForge(Consumer<class_2444> consumer, String name) {
        String forgeName = CRAFTING_FORGE + name;
        method_17972(consumer, new class_2960(forgeName));
    }

    public void saveCommon(Consumer<class_2444> consumer) {
        String commonName = CRAFTING_COMMON + class_5797.method_36442(method_36441()).method_12832();
        method_17972(consumer, new class_2960(commonName));
    }

    public void saveCommon(Consumer<class_2444> consumer, String name) {
        String commonName = CRAFTING_COMMON + name;
        method_17972(consumer, new class_2960(commonName));
    }

    // Inherited builder methods are routed through the typed versions above.
    @Override
    public class_2450 method_10442(String criterionName, class_184 criterion) {
        // The typed methods call super explicitly, so these overrides hand off once and cannot
        // recurse into themselves.
        return unlockedBy(criterionName, criterion);
    }

    @Override
    public class_2450 method_10454(class_1935 item) {
        return requires(item);
    }

    @Override
    public class_2450 method_10446(class_6862 tagKey) {
        // The raw class_6862 is passed to the typed tag overload of requires, which then calls
        // super.method_10446.
        return requires(tagKey);
    }

    public class_5797 method_33529(@Nullable String name) {
        // Delegates straight to the superclass's method_10452, because there is no typed wrapper
        // for it here.
        return super.method_10452(name);
    }

    public class_5797 method_33530(String name, class_184 criterion) {
        return unlockedBy(name, criterion);
    }
}
