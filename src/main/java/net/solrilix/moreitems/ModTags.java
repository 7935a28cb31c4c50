/*
 * Defines tag keys in the moreitems namespace, four for blocks and two for items. Other code tests
 * membership by these keys, while the blocks or items that belong to each tag come from data pack
 * tag files, not from this code.
 */
package net.solrilix.moreitems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static final class Blocks {
        public static final TagKey<Block> NEEDS_STEEL_TOOL = tag("needs_steel_tool");
        public static final TagKey<Block> NEEDS_OBSIDIAN_TOOL = tag("needs_obsidian_tool");
        public static final TagKey<Block> NEEDS_EMERALD_TOOL = tag("needs_emerald_tool");
        public static final TagKey<Block> NEEDS_ULTIMATE_TOOL = tag("needs_ultimate_tool");

        /**
         * Yields a key such as moreitems:needs_steel_tool. The key is only a name and holds no
         * members itself.
         */
        private static TagKey<Block> tag(String name) {
            return BlockTags.create(new ResourceLocation("moreitems", name));
        }
    }

    public static final class Items {
        public static final TagKey<Item> MACHINE_UPGRADE_CARDS = tag("machine_upgrade_cards");
        public static final TagKey<Item> UPGRADE_CARDS = tag("upgrade_cards");

        private static TagKey<Item> tag(String name) {
            return ItemTags.create(new ResourceLocation("moreitems", name));
        }
    }
}
