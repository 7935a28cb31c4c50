// Stand-in for the game's BlockTags (BlockTags, intermediary class_3481): the block tags this mod names.
package net.minecraft;

/**
 * Declares six block tag keys in the minecraft namespace, while the game's class declares many
 * more.
 */
public final class class_3481 {
    public static final class_6862<class_2248> field_15466 = tag("sand");
    public static final class_6862<class_2248> field_33713 = tag("mineable/axe");
    public static final class_6862<class_2248> field_33714 = tag("mineable/hoe");
    public static final class_6862<class_2248> field_33715 = tag("mineable/pickaxe");
    public static final class_6862<class_2248> field_33716 = tag("mineable/shovel");
    public static final class_6862<class_2248> field_33719 = tag("needs_stone_tool");

    private static class_6862<class_2248> tag(String path) {
        return class_6862.method_40092(class_7924.field_41254, new class_2960("minecraft", path));
    }

    private class_3481() {}
}
