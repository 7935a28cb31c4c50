/*
 * Recipe data holder whose input is always INPUT_COUNT (32) of the COLOR_SEEDS item and whose
 * output is a stack of the item passed in.
 */
package net.solrilix.moreitems.recipes.managers.helpers;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.solrilix.moreitems.init.MIItems;

public class GenColorAssemblerRecipe {
    public static final int INPUT_COUNT = 32;

    public class_1799 input;
    public class_1799 output;

    public GenColorAssemblerRecipe(class_1792 output) {
        input = new class_1799(MIItems.COLOR_SEEDS.get(), INPUT_COUNT);
        this.output = new class_1799(output);
    }
}
