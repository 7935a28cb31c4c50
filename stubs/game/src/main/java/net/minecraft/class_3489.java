// Stand-in for the game's ItemTags (ItemTags, intermediary class_3489): the item tags this mod names.
package net.minecraft;

/**
 * Declares six item tag keys in the minecraft namespace, while the game's class declares many
 * more.
 */
public final class class_3489 {
    public static final class_6862<class_1792> field_15543 = tag("small_flowers");
    public static final class_6862<class_1792> field_42611 = tag("swords");
    public static final class_6862<class_1792> field_42612 = tag("axes");
    public static final class_6862<class_1792> field_42613 = tag("hoes");
    public static final class_6862<class_1792> field_42614 = tag("pickaxes");
    public static final class_6862<class_1792> field_42615 = tag("shovels");

    private static class_6862<class_1792> tag(String path) {
        return class_6862.method_40092(class_7924.field_41197, new class_2960("minecraft", path));
    }

    private class_3489() {}
}
