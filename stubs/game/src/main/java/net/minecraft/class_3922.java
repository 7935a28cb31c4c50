// Stand-in for the game's CampfireBlock (CampfireBlock, intermediary class_3922): a lit/unlit campfire that can be doused.
package net.minecraft;

public class class_3922 extends class_2248 {
    public static final class_2746 field_17352 = class_2741.field_12548;

    public class_3922(class_4970.class_2251 properties) {
        super(properties);
        method_9590(method_9564().method_11657(field_17352, true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_17352); }

    /** Dousing side effects (particles, sound, game event) are not modelled. */
    public static void method_29288(class_1297 entity, class_1936 level, class_2338 pos, class_2680 state) {}
}
