// Stand-in for Fabric API's ConventionalItemTags: the shared "c" item tags the mod's recipes use.
package net.fabricmc.fabric.api.tag.convention.v1;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Only these tags are declared here. Fabric's class declares many more item tags in the same "c"
 * namespace.
 */
public final class ConventionalItemTags {
    public static final class_6862<class_1792> BLACK_DYES = register("black_dyes");
    public static final class_6862<class_1792> BLUE_DYES = register("blue_dyes");
    public static final class_6862<class_1792> COPPER_INGOTS = register("copper_ingots");
    public static final class_6862<class_1792> CYAN_DYES = register("cyan_dyes");
    public static final class_6862<class_1792> DIAMONDS = register("diamonds");
    public static final class_6862<class_1792> DYES = register("dyes");
    public static final class_6862<class_1792> EMERALDS = register("emeralds");
    public static final class_6862<class_1792> GLASS_PANES = register("glass_panes");
    public static final class_6862<class_1792> GOLD_INGOTS = register("gold_ingots");
    public static final class_6862<class_1792> GRAY_DYES = register("gray_dyes");
    public static final class_6862<class_1792> GREEN_DYES = register("green_dyes");
    public static final class_6862<class_1792> IRON_INGOTS = register("iron_ingots");
    public static final class_6862<class_1792> LIGHT_BLUE_DYES = register("light_blue_dyes");
    public static final class_6862<class_1792> LIME_DYES = register("lime_dyes");
    public static final class_6862<class_1792> MAGENTA_DYES = register("magenta_dyes");
    public static final class_6862<class_1792> ORANGE_DYES = register("orange_dyes");
    public static final class_6862<class_1792> PINK_DYES = register("pink_dyes");
    public static final class_6862<class_1792> PURPLE_DYES = register("purple_dyes");
    public static final class_6862<class_1792> RED_DYES = register("red_dyes");
    public static final class_6862<class_1792> WHITE_DYES = register("white_dyes");
    public static final class_6862<class_1792> YELLOW_DYES = register("yellow_dyes");

    private ConventionalItemTags() {
    }

    private static class_6862<class_1792> register(String path) {
        return class_6862.method_40092(class_7924.field_41197, new class_2960("c", path));
    }
}
