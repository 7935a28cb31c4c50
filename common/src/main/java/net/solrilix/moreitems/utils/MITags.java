/*
 * Declares the tag keys the mod refers to, grouped by element type into nested Items, Blocks and
 * Fluids holders. Each key is a static final field built once during class initialization by a
 * small helper that picks the namespace. Many material tags appear twice, once under forge and
 * once under c, so code can accept entries tagged under either convention. Keys built with
 * moreitemsTag take their id from MICommon.createID. Each holder has its own helpers because a tag
 * key is bound to one registry, and the registry key given to class_6862.method_40092 must match
 * the field's element type.
 */
package net.solrilix.moreitems.utils;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.solrilix.moreitems.MICommon;

public class MITags {
    public static class Items {
        /**
         * Glass panes, the iron and gold ingots, diamonds, emeralds and every dye color here exist
         * only as forge keys, so an item tagged solely under c matches none of them.
         */
        public static final class_6862<class_1792> FORGE_GLASS_PANES = forgeTag("glass_panes");

        public static final class_6862<class_1792> FORGE_IRON_INGOTS = forgeTag("ingots/iron");
        public static final class_6862<class_1792> FORGE_GOLD_INGOTS = forgeTag("ingots/gold");
        public static final class_6862<class_1792> FORGE_DIAMONDS = forgeTag("gems/diamond");
        public static final class_6862<class_1792> FORGE_EMERALDS = forgeTag("gems/emerald");

        public static final class_6862<class_1792> FORGE_BLACK_DYES = forgeTag("dyes/black");
        public static final class_6862<class_1792> FORGE_RED_DYES = forgeTag("dyes/red");
        public static final class_6862<class_1792> FORGE_GREEN_DYES = forgeTag("dyes/green");
        public static final class_6862<class_1792> FORGE_BROWN_DYES = forgeTag("dyes/brown");
        public static final class_6862<class_1792> FORGE_BLUE_DYES = forgeTag("dyes/blue");
        public static final class_6862<class_1792> FORGE_PURPLE_DYES = forgeTag("dyes/purple");
        public static final class_6862<class_1792> FORGE_CYAN_DYES = forgeTag("dyes/cyan");
        public static final class_6862<class_1792> FORGE_LIGHT_GRAY_DYES = forgeTag("dyes/light_gray");
        public static final class_6862<class_1792> FORGE_GRAY_DYES = forgeTag("dyes/gray");
        public static final class_6862<class_1792> FORGE_PINK_DYES = forgeTag("dyes/pink");
        public static final class_6862<class_1792> FORGE_LIME_DYES = forgeTag("dyes/lime");
        public static final class_6862<class_1792> FORGE_YELLOW_DYES = forgeTag("dyes/yellow");
        public static final class_6862<class_1792> FORGE_LIGHT_BLUE_DYES = forgeTag("dyes/light_blue");
        public static final class_6862<class_1792> FORGE_MAGENTA_DYES = forgeTag("dyes/magenta");
        public static final class_6862<class_1792> FORGE_ORANGE_DYES = forgeTag("dyes/orange");
        public static final class_6862<class_1792> FORGE_WHITE_DYES = forgeTag("dyes/white");
        /**
         * The general dyes path is a separate key from each color path above; holding one of these
         * keys says nothing about the others.
         */
        public static final class_6862<class_1792> FORGE_DYES = forgeTag("dyes");
        /**
         * The two shear keys use different paths, forge:shears and c:tools/shears, so a forge and
         * c pair does not always share a path.
         */
        public static final class_6862<class_1792> FORGE_SHEARS = forgeTag("shears");
        public static final class_6862<class_1792> COMMON_SHEARS = commonTag("tools/shears");
        public static final class_6862<class_1792> COMMON_WRENCH = commonTag("tools/wrench");
        public static final class_6862<class_1792> FORGE_SLIME_BALLS = forgeTag("slime_balls");
        public static final class_6862<class_1792> COMMON_SLIME_BALLS = commonTag("slime_balls");
        public static final class_6862<class_1792> FORGE_INGOTS = forgeTag("ingots");
        public static final class_6862<class_1792> COMMON_INGOTS = commonTag("ingots");
        /**
         * Copper ingots have only a forge key here, unlike steel and ultimate ingots just below,
         * which have both.
         */
        public static final class_6862<class_1792> FORGE_COPPER_INGOTS = forgeTag("ingots/copper");
        /**
         * From here on most materials come in forge and c pairs with identical paths.
         * FORGE_STEEL_INGOTS names forge:ingots/steel and COMMON_STEEL_INGOTS names
         * c:ingots/steel, so code wanting either convention has to test both keys.
         */
        public static final class_6862<class_1792> FORGE_STEEL_INGOTS = forgeTag("ingots/steel");
        public static final class_6862<class_1792> COMMON_STEEL_INGOTS = commonTag("ingots/steel");
        public static final class_6862<class_1792> FORGE_ULTIMATE_INGOTS = forgeTag("ingots/ultimate");
        public static final class_6862<class_1792> COMMON_ULTIMATE_INGOTS = commonTag("ingots/ultimate");
        /**
         * These storage-block keys belong to the item registry. Blocks declares keys with the same
         * ids for the block registry, and the two remain distinct keys because the registry is
         * part of each.
         */
        public static final class_6862<class_1792> FORGE_COPPER_BLOCKS = forgeTag("storage_blocks/copper");
        public static final class_6862<class_1792> COMMON_COPPER_BLOCKS = commonTag("storage_blocks/copper");
        public static final class_6862<class_1792> FORGE_DUSTS = forgeTag("dusts");
        public static final class_6862<class_1792> COMMON_DUSTS = commonTag("dusts");
        public static final class_6862<class_1792> FORGE_COAL_DUSTS = forgeTag("dusts/coal");
        public static final class_6862<class_1792> COMMON_COAL_DUSTS = commonTag("dusts/coal");
        public static final class_6862<class_1792> FORGE_LAPIS_DUSTS = forgeTag("dusts/lapis");
        public static final class_6862<class_1792> COMMON_LAPIS_DUSTS = commonTag("dusts/lapis");
        public static final class_6862<class_1792> FORGE_QUARTZ_DUSTS = forgeTag("dusts/quartz");
        public static final class_6862<class_1792> COMMON_QUARTZ_DUSTS = commonTag("dusts/quartz");
        public static final class_6862<class_1792> FORGE_COPPER_DUSTS = forgeTag("dusts/copper");
        public static final class_6862<class_1792> COMMON_COPPER_DUSTS = commonTag("dusts/copper");
        public static final class_6862<class_1792> FORGE_IRON_DUSTS = forgeTag("dusts/iron");
        public static final class_6862<class_1792> COMMON_IRON_DUSTS = commonTag("dusts/iron");
        public static final class_6862<class_1792> FORGE_STEEL_DUSTS = forgeTag("dusts/steel");
        public static final class_6862<class_1792> COMMON_STEEL_DUSTS = commonTag("dusts/steel");
        public static final class_6862<class_1792> FORGE_GOLD_DUSTS = forgeTag("dusts/gold");
        public static final class_6862<class_1792> COMMON_GOLD_DUSTS = commonTag("dusts/gold");
        public static final class_6862<class_1792> FORGE_DIAMOND_DUSTS = forgeTag("dusts/diamond");
        public static final class_6862<class_1792> COMMON_DIAMOND_DUSTS = commonTag("dusts/diamond");
        public static final class_6862<class_1792> FORGE_OBSIDIAN_DUSTS = forgeTag("dusts/obsidian");
        public static final class_6862<class_1792> COMMON_OBSIDIAN_DUSTS = commonTag("dusts/obsidian");
        public static final class_6862<class_1792> FORGE_EMERALD_DUSTS = forgeTag("dusts/emerald");
        public static final class_6862<class_1792> COMMON_EMERALD_DUSTS = commonTag("dusts/emerald");
        public static final class_6862<class_1792> FORGE_ULTIMATE_DUSTS = forgeTag("dusts/ultimate");
        public static final class_6862<class_1792> COMMON_ULTIMATE_DUSTS = commonTag("dusts/ultimate");
        /**
         * Nugget keys follow the same forge and c pairing, from the general nuggets path down to
         * each material path.
         */
        public static final class_6862<class_1792> FORGE_NUGGETS = forgeTag("nuggets");
        public static final class_6862<class_1792> COMMON_NUGGETS = commonTag("nuggets");
        public static final class_6862<class_1792> FORGE_COAL_NUGGETS = forgeTag("nuggets/coal");
        public static final class_6862<class_1792> COMMON_COAL_NUGGETS = commonTag("nuggets/coal");
        public static final class_6862<class_1792> FORGE_LAPIS_NUGGETS = forgeTag("nuggets/lapis");
        public static final class_6862<class_1792> COMMON_LAPIS_NUGGETS = commonTag("nuggets/lapis");
        public static final class_6862<class_1792> FORGE_QUARTZ_NUGGETS = forgeTag("nuggets/quartz");
        public static final class_6862<class_1792> COMMON_QUARTZ_NUGGETS = commonTag("nuggets/quartz");
        public static final class_6862<class_1792> FORGE_COPPER_NUGGETS = forgeTag("nuggets/copper");
        public static final class_6862<class_1792> COMMON_COPPER_NUGGETS = commonTag("nuggets/copper");
        public static final class_6862<class_1792> FORGE_STEEL_NUGGETS = forgeTag("nuggets/steel");
        public static final class_6862<class_1792> COMMON_STEEL_NUGGETS = commonTag("nuggets/steel");
        public static final class_6862<class_1792> FORGE_DIAMOND_NUGGETS = forgeTag("nuggets/diamond");
        public static final class_6862<class_1792> COMMON_DIAMOND_NUGGETS = commonTag("nuggets/diamond");
        public static final class_6862<class_1792> FORGE_EMERALD_NUGGETS = forgeTag("nuggets/emerald");
        public static final class_6862<class_1792> COMMON_EMERALD_NUGGETS = commonTag("nuggets/emerald");
        public static final class_6862<class_1792> FORGE_ULTIMATE_NUGGETS = forgeTag("nuggets/ultimate");
        public static final class_6862<class_1792> COMMON_ULTIMATE_NUGGETS = commonTag("nuggets/ultimate");
        /**
         * Plate keys follow the same pairing, leather included alongside the metals and gems.
         */
        public static final class_6862<class_1792> FORGE_PLATES = forgeTag("plates");
        public static final class_6862<class_1792> COMMON_PLATES = commonTag("plates");
        public static final class_6862<class_1792> FORGE_LEATHER_PLATES = forgeTag("plates/leather");
        public static final class_6862<class_1792> COMMON_LEATHER_PLATES = commonTag("plates/leather");
        public static final class_6862<class_1792> FORGE_COPPER_PLATES = forgeTag("plates/copper");
        public static final class_6862<class_1792> COMMON_COPPER_PLATES = commonTag("plates/copper");
        public static final class_6862<class_1792> FORGE_IRON_PLATES = forgeTag("plates/iron");
        public static final class_6862<class_1792> COMMON_IRON_PLATES = commonTag("plates/iron");
        public static final class_6862<class_1792> FORGE_STEEL_PLATES = forgeTag("plates/steel");
        public static final class_6862<class_1792> COMMON_STEEL_PLATES = commonTag("plates/steel");
        public static final class_6862<class_1792> FORGE_GOLD_PLATES = forgeTag("plates/gold");
        public static final class_6862<class_1792> COMMON_GOLD_PLATES = commonTag("plates/gold");
        public static final class_6862<class_1792> FORGE_DIAMOND_PLATES = forgeTag("plates/diamond");
        public static final class_6862<class_1792> COMMON_DIAMOND_PLATES = commonTag("plates/diamond");
        public static final class_6862<class_1792> FORGE_OBSIDIAN_PLATES = forgeTag("plates/obsidian");
        public static final class_6862<class_1792> COMMON_OBSIDIAN_PLATES = commonTag("plates/obsidian");
        public static final class_6862<class_1792> FORGE_EMERALD_PLATES = forgeTag("plates/emerald");
        public static final class_6862<class_1792> COMMON_EMERALD_PLATES = commonTag("plates/emerald");
        public static final class_6862<class_1792> FORGE_ULTIMATE_PLATES = forgeTag("plates/ultimate");
        public static final class_6862<class_1792> COMMON_ULTIMATE_PLATES = commonTag("plates/ultimate");

        /**
         * These four keys use moreitemsTag, so their ids come from MICommon.createID with paths
         * under craftingtools/, rather than from the forge or c namespace.
         */
        public static final class_6862<class_1792> BLENDERS = moreitemsTag("craftingtools/blenders");
        public static final class_6862<class_1792> CRUSHERS = moreitemsTag("craftingtools/crushers");
        public static final class_6862<class_1792> FREEZERS = moreitemsTag("craftingtools/freezers");
        public static final class_6862<class_1792> HAMMERS = moreitemsTag("craftingtools/hammers");

        /**
         * Builds an item tag key with the c namespace and the given path; field_41197 is the
         * registry key every item tag in this holder is bound to. The annotation silences the IDE
         * inspection that flags a parameter which always receives one value.
         */
        @SuppressWarnings("SameParameterValue")
        private static class_6862<class_1792> commonTag(String name) {
            return class_6862.method_40092(class_7924.field_41197, new class_2960("c", name));
        }

        /**
         * Identical to commonTag apart from the namespace, so forgeTag("ingots/steel") names
         * forge:ingots/steel.
         */
        @SuppressWarnings("SameParameterValue")
        private static class_6862<class_1792> forgeTag(String name) {
            return class_6862.method_40092(class_7924.field_41197, new class_2960("forge", name));
        }

        /**
         * The id comes from MICommon.createID instead of a fixed namespace. Because this runs
         * inside static field initializers, MICommon.createID must be usable the first time Items
         * is loaded.
         */
        @SuppressWarnings("SameParameterValue")
        private static class_6862<class_1792> moreitemsTag(String name) {
            return class_6862.method_40092(class_7924.field_41197, MICommon.createID(name));
        }
    }

    public static class Blocks {
        /**
         * The only block key here built with moreitemsTag, so its id comes from MICommon.createID.
         */
        public static final class_6862<class_2248> ULTIMATE_DEMOLISHER_MINABLE = moreitemsTag("ultimate_demolisher_minable");

        /**
         * Ore and copper storage keys come in forge and c pairs with identical paths, like most of
         * the item keys.
         */
        public static final class_6862<class_2248> FORGE_ORES = forgeTag("ores");
        public static final class_6862<class_2248> COMMON_ORES = commonTag("ores");

        public static final class_6862<class_2248> FORGE_COPPER_BLOCKS = forgeTag("storage_blocks/copper");
        public static final class_6862<class_2248> COMMON_COPPER_BLOCKS = commonTag("storage_blocks/copper");

        /**
         * Matches the item helper except that it binds to field_41254, the registry key used for
         * every block tag in this holder.
         */
        @SuppressWarnings("SameParameterValue")
        private static class_6862<class_2248> commonTag(String name) {
            return class_6862.method_40092(class_7924.field_41254, new class_2960("c", name));
        }

        @SuppressWarnings("SameParameterValue")
        private static class_6862<class_2248> forgeTag(String name) {
            return class_6862.method_40092(class_7924.field_41254, new class_2960("forge", name));
        }

        /**
         * Same pattern with a MICommon.createID id; like the item version, it runs during static
         * initialization.
         */
        @SuppressWarnings("SameParameterValue")
        private static class_6862<class_2248> moreitemsTag(String name) {
            return class_6862.method_40092(class_7924.field_41254, MICommon.createID(name));
        }
    }

    /**
     * Holds a single fluid key, c:milk. There is no forge variant in this class, so a fluid tagged
     * only under a forge path does not match MILK.
     */
    public static class Fluids {
        public static final class_6862<class_3611> MILK = commonTag("milk");

        @SuppressWarnings("SameParameterValue")
        private static class_6862<class_3611> commonTag(String name) {
            // Binds to field_41270, the registry key used for fluid tags. Since "milk" is this
            // helper's only argument, the suppressed same-value inspection applies here too.
            return class_6862.method_40092(class_7924.field_41270, new class_2960("c", name));
        }
    }
}
