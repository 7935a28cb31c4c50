// Stand-in for the game's Items (Items, intermediary class_1802): the vanilla items this mod or its data names, under their real ids.
package net.minecraft;

/**
 * Registers a subset of vanilla items under minecraft ids as the static fields load, through item,
 * block and register into the item registry; block items wrap their blocks, and plain items get
 * only the settings shown.
 */
public final class class_1802 {
    public static final class_1792 field_8162 = item("air", new class_1792.class_1793());
    public static final class_1792 field_8620 = item("iron_ingot", new class_1792.class_1793());
    public static final class_1792 field_8687 = item("emerald", new class_1792.class_1793());
    public static final class_1792 field_8281 = block("obsidian", class_2246.field_10540);
    public static final class_1792 field_8600 = item("stick", new class_1792.class_1793());
    public static final class_1792 field_8861 = item("wheat", new class_1792.class_1793());
    /**
     * Wheat seeds, like the beetroot, melon, pumpkin and torchflower seeds, nether wart, potato,
     * carrot, berries and cocoa beans below, are plain items here, while the game makes them block
     * items that plant their crop.
     */
    public static final class_1792 field_8317 = item("wheat_seeds", new class_1792.class_1793());
    // SRG names of WHEAT and WHEAT_SEEDS, read by the forge side.
    public static final class_1792 f_42405_ = field_8861;
    public static final class_1792 f_42404_ = field_8317;
    public static final class_1792 field_8309 = item("beetroot_seeds", new class_1792.class_1793());
    public static final class_1792 field_8186 = item("beetroot", new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(1).method_19237(0.6F).method_19242()));
    public static final class_1792 field_8567 = item("potato", new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(1).method_19237(0.3F).method_19242()));
    public static final class_1792 field_8179 = item("carrot", new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(3).method_19237(0.6F).method_19242()));
    public static final class_1792 field_8790 = item("nether_wart", new class_1792.class_1793());
    public static final class_1792 field_8188 = item("melon_seeds", new class_1792.class_1793());
    public static final class_1792 field_17522 = item("melon", new class_1792.class_1793());
    public static final class_1792 field_8706 = item("pumpkin_seeds", new class_1792.class_1793());
    public static final class_1792 field_17518 = item("pumpkin", new class_1792.class_1793());
    public static final class_1792 field_17531 = block("sugar_cane", class_2246.field_10424);
    public static final class_1792 field_17520 = block("cactus", class_2246.field_10029);
    public static final class_1792 field_8648 = block("bamboo", class_2246.field_10211);
    /**
     * The game's chorus fruit and golden apple can be eaten when full, and the apple also gives
     * effects and has rare rarity; these foods set only hunger, saturation and, for the cooked
     * meats, the meat flag.
     */
    public static final class_1792 field_8233 = item("chorus_fruit", new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.3F).method_19242()));
    public static final class_1792 field_43192 = block("pitcher_plant", class_2246.field_43229);
    public static final class_1792 field_17516 = block("brown_mushroom", class_2246.field_10251);
    public static final class_1792 field_17517 = block("red_mushroom", class_2246.field_10559);
    public static final class_1792 field_21987 = block("crimson_fungus", class_2246.field_22121);
    public static final class_1792 field_21988 = block("warped_fungus", class_2246.field_22114);
    public static final class_1792 field_8880 = block("poppy", class_2246.field_10449);
    public static final class_1792 field_8491 = block("dandelion", class_2246.field_10182);
    public static final class_1792 field_17514 = block("lily_of_the_valley", class_2246.field_10548);
    public static final class_1792 field_17529 = block("peony", class_2246.field_10003);
    public static final class_1792 field_17500 = block("allium", class_2246.field_10226);
    public static final class_1792 field_17512 = block("oxeye_daisy", class_2246.field_10554);
    public static final class_1792 field_17501 = block("azure_bluet", class_2246.field_10573);
    public static final class_1792 field_17526 = block("lilac", class_2246.field_10378);
    public static final class_1792 field_17525 = block("sunflower", class_2246.field_10583);
    public static final class_1792 field_17499 = block("blue_orchid", class_2246.field_10086);
    public static final class_1792 field_17513 = block("cornflower", class_2246.field_9995);
    public static final class_1792 field_17502 = block("red_tulip", class_2246.field_10270);
    public static final class_1792 field_17509 = block("orange_tulip", class_2246.field_10048);
    public static final class_1792 field_17511 = block("pink_tulip", class_2246.field_10315);
    public static final class_1792 field_17510 = block("white_tulip", class_2246.field_10156);
    public static final class_1792 field_17527 = block("rose_bush", class_2246.field_10430);
    public static final class_1792 field_17515 = block("wither_rose", class_2246.field_10606);
    public static final class_1792 field_42711 = item("torchflower_seeds", new class_1792.class_1793());
    /**
     * Torchflower, stone, chest and the other placeable blocks made with item() here, such as
     * melon, pumpkin, pistons, lever, glass pane, sand, gravel, ice, clay and the dragon egg, are
     * block items in the game but plain items with no block in this stub.
     */
    public static final class_1792 field_42695 = item("torchflower", new class_1792.class_1793());
    public static final class_1792 field_8602 = block("grass", class_2246.field_10479);
    public static final class_1792 field_8471 = block("fern", class_2246.field_10112);
    public static final class_1792 field_16998 = item("sweet_berries", new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.1F).method_19242()));
    public static final class_1792 field_28659 = item("glow_berries", new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.1F).method_19242()));
    public static final class_1792 field_8675 = item("iron_nugget", new class_1792.class_1793());
    public static final class_1792 field_8397 = item("gold_nugget", new class_1792.class_1793());
    public static final class_1792 field_20391 = item("stone", new class_1792.class_1793());
    public static final class_1792 field_20412 = block("cobblestone", class_2246.field_10445);
    public static final class_1792 field_20392 = block("mossy_cobblestone", class_2246.field_9989);
    public static final class_1792 field_8137 = item("nether_star", new class_1792.class_1793());
    public static final class_1792 field_8791 = item("wither_skeleton_skull", new class_1792.class_1793());
    public static final class_1792 field_8067 = block("soul_sand", class_2246.field_10114);
    public static final class_1792 field_8106 = item("chest", new class_1792.class_1793());
    public static final class_1792 field_8469 = item("glass_bottle", new class_1792.class_1793());
    /**
     * The game's buckets are bucket items that pick up and place fluids; here they are plain items
     * and keep only a stack size of 16 for the empty one, and 1 with an empty-bucket remainder for
     * the filled ones.
     */
    public static final class_1792 field_8550 = item("bucket", new class_1792.class_1793().method_7889(16));
    public static final class_1792 field_8705 = item("water_bucket", new class_1792.class_1793().method_7896(field_8550).method_7889(1));
    public static final class_1792 field_8187 = item("lava_bucket", new class_1792.class_1793().method_7896(field_8550).method_7889(1));
    public static final class_1792 field_8103 = item("milk_bucket", new class_1792.class_1793().method_7896(field_8550).method_7889(1));
    public static final class_1792 field_8071 = item("golden_carrot", new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(6).method_19237(1.2F).method_19242()));
    public static final class_1792 field_8153 = item("feather", new class_1792.class_1793());
    public static final class_1792 field_8463 = item("golden_apple", new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(4).method_19237(1.2F).method_19242()));
    public static final class_1792 field_8073 = item("rabbit_foot", new class_1792.class_1793());
    public static final class_1792 field_8183 = item("blaze_powder", new class_1792.class_1793());
    public static final class_1792 field_8479 = item("sugar", new class_1792.class_1793());
    public static final class_1792 field_8229 = item("bread", new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(5).method_19237(0.6F).method_19242()));
    public static final class_1792 field_8634 = item("ender_pearl", new class_1792.class_1793().method_7889(16));
    public static final class_1792 field_8713 = item("coal", new class_1792.class_1793());
    /**
     * Bone meal, the dyes, ender pearl, egg, snowball, trident and glass bottle have their own
     * item classes in the game; here their use does only what the base item does.
     */
    public static final class_1792 field_8324 = item("bone_meal", new class_1792.class_1793());
    public static final class_1792 field_8773 = block("iron_block", class_2246.field_10085);
    public static final class_1792 field_8494 = block("gold_block", class_2246.field_10205);
    public static final class_1792 field_8603 = block("diamond_block", class_2246.field_10201);
    public static final class_1792 field_8733 = block("emerald_block", class_2246.field_10234);
    public static final class_1792 field_8055 = block("lapis_block", class_2246.field_10441);
    public static final class_1792 field_8793 = block("redstone_block", class_2246.field_10002);
    public static final class_1792 field_8840 = item("dragon_egg", new class_1792.class_1793());
    public static final class_1792 field_8725 = item("redstone", new class_1792.class_1793());
    public static final class_1792 field_8833 = register("elytra", new class_1770(new class_1792.class_1793().method_7895(432)));
    public static final class_1792 field_8547 = item("trident", new class_1792.class_1793().method_7895(250));
    public static final class_1792 field_8777 = item("slime_ball", new class_1792.class_1793());
    public static final class_1792 field_8105 = item("sticky_piston", new class_1792.class_1793());
    public static final class_1792 field_8249 = item("piston", new class_1792.class_1793());
    public static final class_1792 field_8466 = item("ender_chest", new class_1792.class_1793());
    public static final class_1792 field_8595 = item("lever", new class_1792.class_1793());
    public static final class_1792 field_8141 = item("glass_pane", new class_1792.class_1793());
    public static final class_1792 field_8261 = item("cooked_porkchop", new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(8).method_19237(0.8F).method_19236().method_19242()));
    public static final class_1792 field_8176 = item("cooked_beef", new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(8).method_19237(0.8F).method_19236().method_19242()));
    public static final class_1792 field_8116 = item("cocoa_beans", new class_1792.class_1793());
    public static final class_1792 field_8423 = item("cookie", new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.1F).method_19242()));
    public static final class_1792 field_17534 = item("cake", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8803 = item("egg", new class_1792.class_1793().method_7889(16));
    public static final class_1792 field_8135 = item("magma_cream", new class_1792.class_1793());
    public static final class_1792 field_8155 = item("quartz", new class_1792.class_1793());
    public static final class_1792 field_8759 = item("lapis_lazuli", new class_1792.class_1793());
    public static final class_1792 field_33400 = item("raw_iron", new class_1792.class_1793());
    public static final class_1792 field_33401 = item("raw_copper", new class_1792.class_1793());
    public static final class_1792 field_33402 = item("raw_gold", new class_1792.class_1793());
    public static final class_1792 field_8745 = item("leather", new class_1792.class_1793());
    public static final class_1792 field_19060 = item("clay", new class_1792.class_1793());
    public static final class_1792 field_8696 = item("clay_ball", new class_1792.class_1793());
    public static final class_1792 field_8801 = item("glowstone", new class_1792.class_1793());
    public static final class_1792 field_8601 = item("glowstone_dust", new class_1792.class_1793());
    public static final class_1792 field_8110 = item("gravel", new class_1792.class_1793());
    public static final class_1792 field_8858 = item("sand", new class_1792.class_1793());
    public static final class_1792 field_20384 = item("sandstone", new class_1792.class_1793());
    public static final class_1792 field_8426 = item("ice", new class_1792.class_1793());
    public static final class_1792 field_8543 = item("snowball", new class_1792.class_1793().method_7889(16));
    public static final class_1792 field_8081 = item("packed_ice", new class_1792.class_1793());
    public static final class_1792 field_8365 = block("farmland", class_2246.field_10362);
    public static final class_1792 field_8831 = block("dirt", class_2246.field_10566);
    public static final class_1792 field_8264 = item("red_dye", new class_1792.class_1793());
    public static final class_1792 field_8446 = item("white_dye", new class_1792.class_1793());
    public static final class_1792 field_8492 = item("orange_dye", new class_1792.class_1793());
    public static final class_1792 field_8669 = item("magenta_dye", new class_1792.class_1793());
    public static final class_1792 field_8273 = item("light_blue_dye", new class_1792.class_1793());
    public static final class_1792 field_8192 = item("yellow_dye", new class_1792.class_1793());
    public static final class_1792 field_8131 = item("lime_dye", new class_1792.class_1793());
    public static final class_1792 field_8330 = item("pink_dye", new class_1792.class_1793());
    public static final class_1792 field_8226 = item("black_dye", new class_1792.class_1793());
    public static final class_1792 field_8298 = item("gray_dye", new class_1792.class_1793());
    public static final class_1792 field_8851 = item("light_gray_dye", new class_1792.class_1793());
    public static final class_1792 field_8632 = item("cyan_dye", new class_1792.class_1793());
    public static final class_1792 field_8296 = item("purple_dye", new class_1792.class_1793());
    public static final class_1792 field_8345 = item("blue_dye", new class_1792.class_1793());
    public static final class_1792 field_8099 = item("brown_dye", new class_1792.class_1793());
    public static final class_1792 field_8408 = item("green_dye", new class_1792.class_1793());
    public static final class_1792 field_8781 = item("light_gray_wool", new class_1792.class_1793());

    static {
        // The block items of vanilla blocks the mod's data names only by their block (Ingredient.of(block)).
        block("coal_block", class_2246.field_10381);
        block("soul_soil", class_2246.field_22090);
        block("end_stone", class_2246.field_10471);
        block("mycelium", class_2246.field_10402);
        block("crimson_nylium", class_2246.field_22120);
        block("warped_nylium", class_2246.field_22113);
    }

    public static void bootstrap() {}

    private static class_1792 item(String path, class_1792.class_1793 settings) {
        return register(path, new class_1792(settings));
    }

    private static class_1792 block(String path, class_2248 block) {
        return register(path, new class_1747(block, new class_1792.class_1793()));
    }

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", path), item);
    }

    private class_1802() {}
}
