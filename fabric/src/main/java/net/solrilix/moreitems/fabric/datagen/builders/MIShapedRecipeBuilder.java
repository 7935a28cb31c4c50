/*
 * Wraps the inherited shaped-recipe builder class_2447 so that chained calls return
 * MIShapedRecipeBuilder. Its saves file recipes under crafting/, crafting_forge/ or
 * crafting_common/. The setup calls define, pattern and unlockedBy forward to the superclass
 * methods and return this. Each save builds a class_2960 from a prefix plus a name. That name is
 * either derived from the result through class_5797.method_36442(method_36441()) or supplied by
 * the caller. The id and the consumer then go to method_17972.
 */
package net.solrilix.moreitems.fabric.datagen.builders;

import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_184;
import net.minecraft.class_1935;
import net.minecraft.class_2444;
import net.minecraft.class_2447;
import net.minecraft.class_2960;
import net.minecraft.class_5797;
import net.minecraft.class_6862;
import net.minecraft.class_7800;

import org.jetbrains.annotations.Nullable;

public class MIShapedRecipeBuilder extends class_2447 implements BuildingUtils {

    public MIShapedRecipeBuilder(class_7800 category, class_1935 result, int count) {
        super(category, result, count);
    }

    public MIShapedRecipeBuilder(class_7800 category, class_1935 result) {
        super(category, result, 1);
    }

    public static MIShapedRecipeBuilder shaped(class_7800 category, class_1935 result) {
        return new MIShapedRecipeBuilder(category, result, 1);
    }

    public static MIShapedRecipeBuilder shaped(class_7800 category, class_1935 result, int count) {
        return new MIShapedRecipeBuilder(category, result, count);
    }

    /**
     * define exists in two overloads: one maps a pattern character to a single item, the other to
     * an item tag.
     */
    public MIShapedRecipeBuilder define(char key, class_1935 value) {
        super.method_10434(key, value);
        return this;
    }

    public MIShapedRecipeBuilder define(char key, class_6862<class_1792> value) {
        super.method_10433(key, value);
        return this;
    }

    public MIShapedRecipeBuilder pattern(String pattern) {
        super.method_10439(pattern);
        return this;
    }

    public MIShapedRecipeBuilder unlockedBy(String string, class_184 criterionTriggerInstance) {
        super.method_10429(string, criterionTriggerInstance);
        return this;
    }

    @Override
    public void method_10431(Consumer<class_2444> consumer) {
        // Only the path part (method_12832) of the derived id is kept, so its namespace is
        // dropped. For example, a derived path of iron_block becomes crafting/iron_block.
        String baseName = CRAFTING + class_5797.method_36442(method_36441()).method_12832();
        method_17972(consumer, new class_2960(baseName));
    }

    @Override
    public void method_36443(Consumer<class_2444> consumer, String name) {
        // The caller's name is placed verbatim after the prefix, with no changes.
        String baseName = CRAFTING + name;
        method_17972(consumer, new class_2960(baseName));
    }

    public void saveForge(Consumer<class_2444> consumer) {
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
    public class_2447 method_10429(String criterionName, class_184 criterion) {
        // unlockedBy calls super.method_10429 explicitly, so this override does not recurse.
        // Turning that super call into a plain call would loop until the stack overflows.
        return unlockedBy(criterionName, criterion);
    }

    @Override
    public class_2447 method_10439(String pattern) {
        // pattern likewise reaches super.method_10439, so routing here ends in the superclass.
        return pattern(pattern);
    }

    @Override
    public class_5797 method_33529(@Nullable String name) {
        // Passes straight to the superclass's method_10435, because no typed wrapper exists for
        // it.
        return super.method_10435(name);
    }

    @Override
    public class_5797 method_33530(String name, class_184 criterion) {
        return unlockedBy(name, criterion);
    }
}
