// Stand-in for the game's Blocks (Blocks, intermediary class_2246): the vanilla blocks this mod's code or data names.
package net.minecraft;

public final class class_2246 {
    /**
     * Every block in this table is built from default properties, so none has the game's per-block
     * settings such as hardness or sound. Air, grass block, farmland, dirt path, chest, water,
     * soul sand, the unwaxed copper blocks, sugar cane, cactus, mycelium, the mushrooms, fungi and
     * nylium, bamboo, pitcher plant, the flowers, grass and fern are plain blocks here. The game
     * gives each of these its own block class, with behaviour such as spreading, growth,
     * oxidation, fluid flow or storage, and none of that exists in this table.
     */
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10566 = register("dirt", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10362 = register("farmland", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10219 = register("grass_block", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10194 = register("dirt_path", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10431 = register("oak_log", new class_2465(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10519 = register("stripped_oak_log", new class_2465(class_4970.class_2251.method_9637()));
    public static final class_2248 field_17350 = register("campfire", new class_3922(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10212 = register("iron_ore", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10085 = register("iron_block", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10205 = register("gold_block", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10201 = register("diamond_block", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10234 = register("emerald_block", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10441 = register("lapis_block", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10002 = register("redstone_block", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10153 = register("quartz_block", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10381 = register("coal_block", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_27119 = register("copper_block", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_27118 = register("exposed_copper", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_27117 = register("weathered_copper", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_27116 = register("oxidized_copper", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_27133 = register("waxed_copper_block", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_27135 = register("waxed_exposed_copper", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_27134 = register("waxed_weathered_copper", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_33407 = register("waxed_oxidized_copper", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10034 = register("chest", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10293 = register("wheat", new class_2302(class_4970.class_2251.method_9637().method_9640()));
    public static final class_2248 field_10540 = register("obsidian", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10382 = register("water", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10114 = register("soul_sand", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_22090 = register("soul_soil", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10424 = register("sugar_cane", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10029 = register("cactus", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10471 = register("end_stone", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10251 = register("brown_mushroom", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10559 = register("red_mushroom", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10402 = register("mycelium", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_22121 = register("crimson_fungus", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_22120 = register("crimson_nylium", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_22114 = register("warped_fungus", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_22113 = register("warped_nylium", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10606 = register("wither_rose", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10445 = register("cobblestone", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_9989 = register("mossy_cobblestone", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10161 = register("oak_planks", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10211 = register("bamboo", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_43229 = register("pitcher_plant", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10182 = register("dandelion", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10449 = register("poppy", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10086 = register("blue_orchid", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10226 = register("allium", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10573 = register("azure_bluet", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10270 = register("red_tulip", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10048 = register("orange_tulip", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10156 = register("white_tulip", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10315 = register("pink_tulip", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10554 = register("oxeye_daisy", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_9995 = register("cornflower", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10548 = register("lily_of_the_valley", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10003 = register("peony", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10378 = register("lilac", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10583 = register("sunflower", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10430 = register("rose_bush", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10479 = register("grass", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10112 = register("fern", new class_2248(class_4970.class_2251.method_9637()));

    /**
     * Blocks are only collected here; BuiltInRegistries registers them (bootstrap) before the
     * items, so that Items never sees a block field that is not yet set.
     */
    private static java.util.Map<String, class_2248> pending;
    private static boolean registered;

    private static class_2248 register(String path, class_2248 block) {
        if (pending == null) pending = new java.util.LinkedHashMap<>();
        pending.put(path, block);
        return block;
    }

    public static synchronized void bootstrap() {
        // Until this runs, none of these blocks is in the block registry, whereas the game
        // registers each one while the class initializes.
        if (registered || pending == null) return;
        registered = true;
        pending.forEach((path, block) -> class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", path), block));
    }

    private class_2246() {}
}
