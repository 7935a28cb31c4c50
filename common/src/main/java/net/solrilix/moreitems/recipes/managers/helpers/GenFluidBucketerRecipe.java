/*
 * Plain holder tying a filled item, its class_3611, a volume and the empty item together; the
 * constructor stores each value as given, with no checks.
 */
package net.solrilix.moreitems.recipes.managers.helpers;

import net.minecraft.class_1792;
import net.minecraft.class_3611;

public class GenFluidBucketerRecipe {
    public class_1792 fluidItem;
    public class_3611 fluid;
    public long volume;
    public class_1792 emptyItem;

    public GenFluidBucketerRecipe(class_1792 fluidItem, class_3611 fluid, long volume, class_1792 emptyItem) {
        this.fluidItem = fluidItem;
        this.fluid = fluid;
        this.volume = volume;
        this.emptyItem = emptyItem;
    }
}
