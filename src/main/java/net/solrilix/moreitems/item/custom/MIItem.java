/*
 * Plain item whose three constructors differ only in settings: defaults, a custom maximum stack
 * size, or food properties.
 */
package net.solrilix.moreitems.item.custom;

import net.minecraft.class_1792;
import net.minecraft.class_4174;

public class MIItem extends class_1792 {
    public MIItem() {
        super(new class_1792.class_1793());
    }

    public MIItem(int pStackSize) {
        super(new class_1792.class_1793().method_7889(pStackSize));
    }

    public MIItem(class_4174 pFood) {
        super(new class_1792.class_1793().method_19265(pFood));
    }
}
