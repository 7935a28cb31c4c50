// Stand-in for the game's MobEffects (StatusEffects, intermediary class_1294): the effects the mod gives or removes.
package net.minecraft;

public final class class_1294 {
    public static final class_1291 field_5904 = new class_1291(class_4081.field_18271, 3402751);
    public static final class_1291 field_5925 = new class_1291(class_4081.field_18271, 2039713);
    public static final class_1291 field_5899 = new class_1291(class_4081.field_18272, 8889187);
    public static final class_1291 field_5920 = new class_1291(class_4081.field_18272, 7561558);

    private class_1294() {}
}
