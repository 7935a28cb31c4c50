// Stand-in for the game's Stats (Stats, intermediary class_3468): the statistics this mod awards.
package net.minecraft;

public final class class_3468 {
    /** ITEM_USED. */
    public static final class_3448<class_1792> field_15372 = new class_3448<>(new class_2960("minecraft", "used"));
    /** OPEN_ENDERCHEST, a custom statistic. */
    public static final class_2960 field_15424 = new class_2960("minecraft", "open_enderchest");

    private class_3468() {}
}
