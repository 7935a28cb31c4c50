// Stand-in for the game's HoneycombItem (HoneycombItem, intermediary class_5953): only its wax-off table, waxed copper to plain.
package net.minecraft;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

public final class class_5953 {
    public static final Supplier<BiMap<class_2248, class_2248>> field_29561 = Suppliers.memoize(() -> ImmutableBiMap.<class_2248, class_2248>builder()
            .put(class_2246.field_27133, class_2246.field_27119)
            .put(class_2246.field_27135, class_2246.field_27118)
            .put(class_2246.field_27134, class_2246.field_27117)
            .put(class_2246.field_33407, class_2246.field_27116)
            .build());

    private class_5953() {}
}
