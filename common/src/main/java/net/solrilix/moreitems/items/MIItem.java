/*
 * Base item type whose constructors all chain to the properties one, so each variant, plain,
 * stack-size or food, is added to the mod's creative tab through arch$tab.
 */
package net.solrilix.moreitems.items;

import net.minecraft.class_1792;
import net.minecraft.class_4174;
import net.solrilix.moreitems.init.MICreativeTab;

public class MIItem extends class_1792 {

    public MIItem(class_1792.class_1793 properties) {
        super(properties.arch$tab(MICreativeTab.CREATIVE_TAB_KEY));
    }

    public MIItem() {
        this(new class_1792.class_1793());
    }

    public MIItem(int pStackSize) {
        this(new class_1792.class_1793().method_7889(pStackSize));
    }

    public MIItem(class_4174 pFoodProperties) {
        this(new class_1792.class_1793().method_19265(pFoodProperties));
    }
}
