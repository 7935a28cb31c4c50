/*
 * Generates the mod's English language file at data-generation time by pairing each translation
 * key with its display text. The class is a Fabric language provider, so the data generator
 * constructs it and then calls generateTranslations once. That method feeds every key and string
 * to the builder, and the builder's entries become the written lang file. Keys follow Minecraft's
 * item.<namespace>.<path> and block.<namespace>.<path> patterns. Keys from other mods' namespaces
 * label slots and config entries those mods display. Nothing here runs in the game itself; it only
 * produces a resource that the game later reads.
 */
package net.solrilix.moreitems.fabric.datagen.providers;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

/**
 * Subclassing FabricLanguageProvider lets the Fabric data generator discover this provider and
 * write its output. Adding a translation means adding one builder call below, not editing JSON by
 * hand.
 */
public class MILangProvider extends FabricLanguageProvider {
    /**
     * The constructor signature matches the shape the Fabric data generator uses to create
     * providers, so this class can be registered with the datagen pack.
     */
    public MILangProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        // Calling the single-argument parent constructor selects the parent's default language
        // code, en_us, so every string below is English text for that one file.
        super(output);
    }

    /**
     * The generator invokes this once per run. Each add call records one key and its text, and
     * those recorded pairs are what gets serialized. A key the game looks up but never finds here
     * is displayed raw, as the key text itself.
     */
    @Override
    public void generateTranslations(TranslationBuilder translationBuilder) {
        // The key of the mod's creative inventory tab is not prefixed with item or block, so the
        // tab's code must ask for exactly this string.
        translationBuilder.add("creativetab.moreitems", "More Items");

        //region items
        translationBuilder.add("item.moreitems.hammer", "Hammer");
        // Item keys are item.moreitems. plus the item's registry path. For example, an item
        // registered as moreitems:ultimate_hammer looks up item.moreitems.ultimate_hammer, which
        // resolves to "Ultimate Hammer". A renamed registry path needs its key changed here too.
        translationBuilder.add("item.moreitems.ultimate_hammer", "Ultimate Hammer");
        translationBuilder.add("item.moreitems.freezer", "Freezer");
        translationBuilder.add("item.moreitems.ultimate_freezer", "Ultimate Freezer");
        translationBuilder.add("item.moreitems.crusher_blade", "Crusher Blade");
        translationBuilder.add("item.moreitems.crusher", "Crusher");
        translationBuilder.add("item.moreitems.ultimate_crusher", "Ultimate Crusher");
        translationBuilder.add("item.moreitems.blender", "Blender");
        translationBuilder.add("item.moreitems.ultimate_blender", "Ultimate Blender");

        // Resources
        translationBuilder.add("item.moreitems.ice_cubes", "Ice Cubes");
        // Plain ingredient items; each key must match the registry path exactly, including
        // underscores such as flat_dough.
        translationBuilder.add("item.moreitems.flour", "Flour");
        translationBuilder.add("item.moreitems.dough", "Dough");
        translationBuilder.add("item.moreitems.flat_dough", "Flat Dough");

        // Vegetables
        translationBuilder.add("item.moreitems.blueberry", "Blueberry");
        // Each of these names has a matching seeds key and crop-block key further down; each of
        // the three is translated separately.
        translationBuilder.add("item.moreitems.lemon", "Lemon");
        translationBuilder.add("item.moreitems.tomato", "Tomato");

        // Drinks
        translationBuilder.add("item.moreitems.lemonade", "Lemonade");
        // Drink names spell out the flavour in full, so a new drink needs its own line rather than
        // any shared pattern.
        translationBuilder.add("item.moreitems.blueberry_lemonade", "Blueberry Lemonade");
        translationBuilder.add("item.moreitems.watermelon_lemonade", "Watermelon Lemonade");

        // Ice Cream
        translationBuilder.add("item.moreitems.vanilla_ice_cream", "Vanilla Ice Cream");
        // Seven ice cream flavours, each a separate item with its own key and text.
        translationBuilder.add("item.moreitems.chocolate_ice_cream", "Chocolate Ice Cream");
        translationBuilder.add("item.moreitems.blueberry_ice_cream", "Blueberry Ice Cream");
        translationBuilder.add("item.moreitems.lemon_ice_cream", "Lemon Ice Cream");
        translationBuilder.add("item.moreitems.watermelon_ice_cream", "Watermelon Ice Cream");
        translationBuilder.add("item.moreitems.cookie_dough_ice_cream", "Cookie Dough Ice Cream");
        translationBuilder.add("item.moreitems.cake_batter_ice_cream", "Cake Batter Ice Cream");

        // Pizza
        translationBuilder.add("item.moreitems.pizza", "Pizza");
        // The base pizza and its topping variants are distinct items, each with a full key.
        translationBuilder.add("item.moreitems.bacon_pizza", "Bacon Pizza");
        translationBuilder.add("item.moreitems.pepperoni_pizza", "Pepperoni Pizza");
        translationBuilder.add("item.moreitems.tomato_pizza", "Tomato Pizza");

        // Seeds
        translationBuilder.add("item.moreitems.blueberry_seeds", "Blueberry Seeds");
        // Mineral and colour seeds have no fruit item of their own in this list, only the seed and
        // crop entries.
        translationBuilder.add("item.moreitems.lemon_seeds", "Lemon Seeds");
        translationBuilder.add("item.moreitems.tomato_seeds", "Tomato Seeds");
        translationBuilder.add("item.moreitems.mineral_seeds", "Mineral Seeds");
        translationBuilder.add("item.moreitems.color_seeds", "Color Seeds");

        // armor
        translationBuilder.add("item.moreitems.steel_helmet", "Steel Helmet");
        // Armour follows a material_piece naming scheme, with helmet, chestplate, leggings and
        // boots for each of steel, obsidian, emerald and ultimate. A new material needs all four
        // keys.
        translationBuilder.add("item.moreitems.steel_chestplate", "Steel Chestplate");
        translationBuilder.add("item.moreitems.steel_leggings", "Steel Leggings");
        translationBuilder.add("item.moreitems.steel_boots", "Steel Boots");
        translationBuilder.add("item.moreitems.obsidian_helmet", "Obsidian Helmet");
        translationBuilder.add("item.moreitems.obsidian_chestplate", "Obsidian Chestplate");
        translationBuilder.add("item.moreitems.obsidian_leggings", "Obsidian Leggings");
        translationBuilder.add("item.moreitems.obsidian_boots", "Obsidian Boots");
        translationBuilder.add("item.moreitems.emerald_helmet", "Emerald Helmet");
        translationBuilder.add("item.moreitems.emerald_chestplate", "Emerald Chestplate");
        translationBuilder.add("item.moreitems.emerald_leggings", "Emerald Leggings");
        translationBuilder.add("item.moreitems.emerald_boots", "Emerald Boots");
        translationBuilder.add("item.moreitems.ultimate_helmet", "Ultimate Helmet");
        translationBuilder.add("item.moreitems.ultimate_chestplate", "Ultimate Chestplate");
        translationBuilder.add("item.moreitems.ultimate_leggings", "Ultimate Leggings");
        translationBuilder.add("item.moreitems.ultimate_boots", "Ultimate Boots");

        // Tools and Weapons
        translationBuilder.add("item.moreitems.gold_shears", "Gold Shears");
        // Gold and diamond get only shears here, while steel, obsidian, emerald and ultimate each
        // have a full tool set plus shears.
        translationBuilder.add("item.moreitems.diamond_shears", "Diamond Shears");
        translationBuilder.add("item.moreitems.steel_sword", "Steel Sword");
        translationBuilder.add("item.moreitems.steel_pickaxe", "Steel Pickaxe");
        translationBuilder.add("item.moreitems.steel_axe", "Steel Axe");
        translationBuilder.add("item.moreitems.steel_shovel", "Steel Shovel");
        translationBuilder.add("item.moreitems.steel_hoe", "Steel Hoe");
        translationBuilder.add("item.moreitems.steel_shears", "Steel Shears");
        translationBuilder.add("item.moreitems.obsidian_sword", "Obsidian Sword");
        translationBuilder.add("item.moreitems.obsidian_pickaxe", "Obsidian Pickaxe");
        translationBuilder.add("item.moreitems.obsidian_axe", "Obsidian Axe");
        translationBuilder.add("item.moreitems.obsidian_shovel", "Obsidian Shovel");
        translationBuilder.add("item.moreitems.obsidian_hoe", "Obsidian Hoe");
        translationBuilder.add("item.moreitems.obsidian_shears", "Obsidian Shears");
        translationBuilder.add("item.moreitems.emerald_sword", "Emerald Sword");
        translationBuilder.add("item.moreitems.emerald_pickaxe", "Emerald Pickaxe");
        translationBuilder.add("item.moreitems.emerald_axe", "Emerald Axe");
        translationBuilder.add("item.moreitems.emerald_shovel", "Emerald Shovel");
        translationBuilder.add("item.moreitems.emerald_hoe", "Emerald Hoe");
        translationBuilder.add("item.moreitems.emerald_shears", "Emerald Shears");
        translationBuilder.add("item.moreitems.ultimate_sword", "Ultimate Sword");
        translationBuilder.add("item.moreitems.ultimate_pickaxe", "Ultimate Pickaxe");
        translationBuilder.add("item.moreitems.ultimate_axe", "Ultimate Axe");
        translationBuilder.add("item.moreitems.ultimate_shovel", "Ultimate Shovel");
        translationBuilder.add("item.moreitems.ultimate_hoe", "Ultimate Hoe");
        // ultimate_demolisher has no counterpart in the other materials, so it appears only once.
        translationBuilder.add("item.moreitems.ultimate_demolisher", "Ultimate Demolisher");
        translationBuilder.add("item.moreitems.ultimate_shears", "Ultimate Shears");

        // Upgrade Cards
        translationBuilder.add("item.moreitems.upgrade_card", "Upgrade Card");
        translationBuilder.add("item.moreitems.ultimate_upgrade_card", "Ultimate Upgrade Card");
        // Each card's text is "Upgrade Card: " plus its effect in capitals. Keep that prefix and
        // style when adding a card so the names read alike.
        translationBuilder.add("item.moreitems.upgrade_card_vision", "Upgrade Card: VISION");
        translationBuilder.add("item.moreitems.upgrade_card_flight", "Upgrade Card: FLIGHT");
        translationBuilder.add("item.moreitems.upgrade_card_purification", "Upgrade Card: PURIFICATION");
        translationBuilder.add("item.moreitems.upgrade_card_air_tank", "Upgrade Card: AIR TANK");
        translationBuilder.add("item.moreitems.upgrade_card_step_assist", "Upgrade Card: STEP ASSIST");
        translationBuilder.add("item.moreitems.upgrade_card_speed", "Upgrade Card: SPEED");
        translationBuilder.add("item.moreitems.upgrade_card_fireproof", "Upgrade Card: FIREPROOF");
        translationBuilder.add("item.moreitems.upgrade_card_auto_eat", "Upgrade Card: AUTO EAT");
        translationBuilder.add("item.moreitems.upgrade_card_ultimate_elytra", "Upgrade Card: ULTIMATE ELYTRA");
        translationBuilder.add("item.moreitems.upgrade_card_infinite", "Upgrade Card: INFINITE");
        translationBuilder.add("item.moreitems.upgrade_card_size", "Upgrade Card: SIZE");
        // Size cards come in tiers; each tier is its own item, so every key carries the tier name
        // after the size_ prefix. For example, upgrade_card_size_iron displays as "Upgrade Card:
        // SIZE Iron".
        translationBuilder.add("item.moreitems.upgrade_card_size_wooden", "Upgrade Card: SIZE Wooden");
        translationBuilder.add("item.moreitems.upgrade_card_size_copper", "Upgrade Card: SIZE Copper");
        translationBuilder.add("item.moreitems.upgrade_card_size_iron", "Upgrade Card: SIZE Iron");
        translationBuilder.add("item.moreitems.upgrade_card_size_gold", "Upgrade Card: SIZE Gold");
        translationBuilder.add("item.moreitems.upgrade_card_size_steel", "Upgrade Card: SIZE Steel");
        translationBuilder.add("item.moreitems.upgrade_card_size_diamond", "Upgrade Card: SIZE Diamond");
        translationBuilder.add("item.moreitems.upgrade_card_size_obsidian", "Upgrade Card: SIZE Obsidian");
        translationBuilder.add("item.moreitems.upgrade_card_size_emerald", "Upgrade Card: SIZE Emerald");
        translationBuilder.add("item.moreitems.upgrade_card_size_ultimate", "Upgrade Card: SIZE Ultimate");
        // Capacity cards use the same tier suffixes as the size cards above, except that no wooden
        // tier key is defined. The order of these lines has no effect on the text.
        translationBuilder.add("item.moreitems.upgrade_card_capacity_iron", "Upgrade Card: CAPACITY Iron");
        translationBuilder.add("item.moreitems.upgrade_card_capacity_steel", "Upgrade Card: CAPACITY Steel");
        translationBuilder.add("item.moreitems.upgrade_card_capacity_copper", "Upgrade Card: CAPACITY Copper");
        translationBuilder.add("item.moreitems.upgrade_card_capacity_gold", "Upgrade Card: CAPACITY Gold");
        translationBuilder.add("item.moreitems.upgrade_card_capacity_diamond", "Upgrade Card: CAPACITY Diamond");
        translationBuilder.add("item.moreitems.upgrade_card_capacity_obsidian", "Upgrade Card: CAPACITY Obsidian");
        translationBuilder.add("item.moreitems.upgrade_card_capacity_emerald", "Upgrade Card: CAPACITY Emerald");
        translationBuilder.add("item.moreitems.upgrade_card_capacity_ultimate", "Upgrade Card: CAPACITY Ultimate");

        // Machine Upgrade Cards
        translationBuilder.add("item.moreitems.machine_upgrade_card", "Machine Upgrade Card");
        // Machine cards use the "Machine Upgrade Card: " prefix so they are told apart from the
        // item upgrade cards above. The speed tiers are numbered 1 to 3 in both key and text.
        translationBuilder.add("item.moreitems.machine_upgrade_card_speed_1", "Machine Upgrade Card: SPEED 1");
        translationBuilder.add("item.moreitems.machine_upgrade_card_speed_2", "Machine Upgrade Card: SPEED 2");
        translationBuilder.add("item.moreitems.machine_upgrade_card_speed_3", "Machine Upgrade Card: SPEED 3");
        translationBuilder.add("item.moreitems.machine_upgrade_card_energy_capacity", "Machine Upgrade Card: ENERGY CAPACITY");
        // The creative speed card and the infinite-fluid cards share the machine card prefix; two
        // more infinite cards are listed under Misc below. Each key is independent, so a line's
        // position within the method does not change its result.
        translationBuilder.add("item.moreitems.machine_upgrade_card_speed_creative", "Machine Upgrade Card: SPEED CREATIVE");
        translationBuilder.add("item.moreitems.machine_upgrade_card_infinite_lava", "Machine Upgrade Card: INFINITE LAVA");

        // Misc
        translationBuilder.add("item.moreitems.machine_base", "Machine Base");
        translationBuilder.add("item.moreitems.air_module", "Air Module");
        translationBuilder.add("item.moreitems.pocket_ender_chest", "Pocket Ender Chest");
        translationBuilder.add("item.moreitems.flour_ball", "Flour Ball");
        // These two keys belong to the machine upgrade card family despite sitting in this
        // section; only the key string matters to the lookup.
        translationBuilder.add("item.moreitems.machine_upgrade_card_infinite_milk", "Machine Upgrade Card: INFINITE MILK");
        translationBuilder.add("item.moreitems.machine_upgrade_card_infinite_water", "Machine Upgrade Card: INFINITE WATER");
        // Air tanks exist in the same tier names as the storage boxes and size cards, listed here
        // from copper through ultimate.
        translationBuilder.add("item.moreitems.copper_air_tank", "Copper Air Tank");
        translationBuilder.add("item.moreitems.iron_air_tank", "Iron Air Tank");
        translationBuilder.add("item.moreitems.steel_air_tank", "Steel Air Tank");
        translationBuilder.add("item.moreitems.gold_air_tank", "Gold Air Tank");
        translationBuilder.add("item.moreitems.diamond_air_tank", "Diamond Air Tank");
        translationBuilder.add("item.moreitems.obsidian_air_tank", "Obsidian Air Tank");
        translationBuilder.add("item.moreitems.emerald_air_tank", "Emerald Air Tank");
        translationBuilder.add("item.moreitems.ultimate_air_tank", "Ultimate Air Tank");
        translationBuilder.add("item.moreitems.ore_detector", "Ore Detector");
        translationBuilder.add("item.moreitems.ultimate_ore_detector", "Ultimate Ore Detector");
        translationBuilder.add("item.moreitems.ultimate_elytra", "Ultimate Elytra");
        translationBuilder.add("item.moreitems.ultimate_ender_pearl", "Ultimate Ender Pearl");
        translationBuilder.add("item.moreitems.ultimate_bone_meal", "Ultimate Bone Meal");
        translationBuilder.add("item.moreitems.ultimate_coal", "Ultimate Coal");
        // The endregion marker closes the folding region opened above and has no effect on the
        // generated file.
        translationBuilder.add("item.moreitems.wrench", "Wrench");
        //endregion

        //region Blocks
        translationBuilder.add("block.moreitems.milk", "Milk");

        // Crops
        translationBuilder.add("block.moreitems.blueberry_crop", "Blueberry Crop");
        // Crop blocks are translated apart from their seed and fruit items even where the names
        // overlap, since blocks and items look up different key prefixes.
        translationBuilder.add("block.moreitems.lemon_crop", "Lemon Crop");
        translationBuilder.add("block.moreitems.tomato_crop", "Tomato Crop");
        translationBuilder.add("block.moreitems.mineral_crop", "Mineral Crop");
        translationBuilder.add("block.moreitems.color_crop", "Color Crop");

        // Color Blocks
        translationBuilder.add("block.moreitems.color_block_0", "Fireworks");
        // The sixteen colour blocks are keyed only by the index suffix 0 through 15. Each display
        // name is chosen here, not derived from the number, so the suffix and the text must be
        // kept paired by hand. For example, color_block_7 shows as "Bulls Eye".
        translationBuilder.add("block.moreitems.color_block_1", "Checkers");
        translationBuilder.add("block.moreitems.color_block_2", "Faded");
        translationBuilder.add("block.moreitems.color_block_3", "Flowers");
        translationBuilder.add("block.moreitems.color_block_4", "Taco");
        translationBuilder.add("block.moreitems.color_block_5", "Easter");
        translationBuilder.add("block.moreitems.color_block_6", "Aqua");
        translationBuilder.add("block.moreitems.color_block_7", "Bulls Eye");
        translationBuilder.add("block.moreitems.color_block_8", "High Five");
        translationBuilder.add("block.moreitems.color_block_9", "Pastel");
        translationBuilder.add("block.moreitems.color_block_10", "Rasta");
        translationBuilder.add("block.moreitems.color_block_11", "Summer");
        translationBuilder.add("block.moreitems.color_block_12", "WTF");
        translationBuilder.add("block.moreitems.color_block_13", "Picnic");
        translationBuilder.add("block.moreitems.color_block_14", "Temple");
        translationBuilder.add("block.moreitems.color_block_15", "Sprinkles");

        // Machines
        translationBuilder.add("block.moreitems.auto_hammer", "Auto Hammer");
        // Machine blocks, each named after its registry path with the block prefix.
        translationBuilder.add("block.moreitems.auto_crusher", "Auto Crusher");
        translationBuilder.add("block.moreitems.auto_freezer", "Auto Freezer");
        translationBuilder.add("block.moreitems.auto_grower", "Auto Grower");
        translationBuilder.add("block.moreitems.color_assembler", "Color Assembler");
        translationBuilder.add("block.moreitems.data_encoder", "Data Encoder");
        translationBuilder.add("block.moreitems.fluid_bucketer", "Fluid Bucketer");
        // These two keys extend the fluid bucketer's own block key with a suffix, so code asking
        // for the extract or insert variant reads the parenthesised text instead of the bare block
        // name.
        translationBuilder.add("block.moreitems.fluid_bucketer.extract", "Fluid Bucketer (Extract)");
        translationBuilder.add("block.moreitems.fluid_bucketer.insert", "Fluid Bucketer (Insert)");
        translationBuilder.add("block.moreitems.upgrader", "Upgrader");
        translationBuilder.add("block.moreitems.wither_killer", "Wither Killer");
        translationBuilder.add("block.moreitems.wooden_storage_box", "Wooden Storage Box");
        // Storage boxes run through nine tiers, wooden to ultimate, one key each. Their tier names
        // match the size upgrade cards, with the same spelling in each path.
        translationBuilder.add("block.moreitems.copper_storage_box", "Copper Storage Box");
        translationBuilder.add("block.moreitems.iron_storage_box", "Iron Storage Box");
        translationBuilder.add("block.moreitems.gold_storage_box", "Gold Storage Box");
        translationBuilder.add("block.moreitems.steel_storage_box", "Steel Storage Box");
        translationBuilder.add("block.moreitems.obsidian_storage_box", "Obsidian Storage Box");
        translationBuilder.add("block.moreitems.diamond_storage_box", "Diamond Storage Box");
        translationBuilder.add("block.moreitems.emerald_storage_box", "Emerald Storage Box");
        translationBuilder.add("block.moreitems.ultimate_storage_box", "Ultimate Storage Box");
        // GUI tooltip keys use the moreitems.gui.tooltip. prefix and are not tied to any registry
        // entry. The %s is replaced by the argument passed with the translatable text, so a count
        // of 64 renders as "Count: 64". Its place inside the Blocks region does not affect lookup.
        translationBuilder.add("moreitems.gui.tooltip.stack_count", "Count: %s");

        //endregion

        translationBuilder.add("moreitems.gui.tooltip.stored", "Stored");
        // Label-only tooltip strings take no arguments, so any value shown beside them must be
        // formatted by the caller.
        translationBuilder.add("moreitems.gui.tooltip.capacity", "Capacity");
        translationBuilder.add("moreitems.gui.tooltip.fluid", "Fluid");
        // The fluid amount placeholder takes one argument; an amount of 1000 renders as "1000 mB".
        translationBuilder.add("moreitems.gui.tooltip.fluid_units", "%s mB");
        // The text shown when there is no fluid to display is looked up by this key alone.
        translationBuilder.add("moreitems.gui.tooltip.empty", "Empty");

        // Energy labels, like the fluid ones, carry no numbers; the figures come from the unit
        // keys below.
        translationBuilder.add("moreitems.gui.tooltip.total_energy", "Total Energy");
        translationBuilder.add("moreitems.gui.tooltip.energy", "Energy");
        translationBuilder.add("moreitems.gui.tooltip.energy_use", "Energy Use");

        // Two unit strings, each with one placeholder. An energy value of 500 renders as "500 FE"
        // through the first key or "500 E" through the second, depending on which key the calling
        // code requests.
        translationBuilder.add("moreitems.gui.tooltip.energy_units_forge", "%s FE");
        translationBuilder.add("moreitems.gui.tooltip.energy_units_common", "%s E");

        // Curios
        translationBuilder.add("curios.identifier.airtank", "Air Tank");

        // Trinkets
        translationBuilder.add("trinkets.slot.chest.airtank", "Air Tank");

        // Jade
        translationBuilder.add("moreitems.jade.progress", "Progress: %s%%");
        // The crafting label takes one argument, the name of what is being crafted, inserted in
        // place of %s.
        translationBuilder.add("moreitems.jade.crafting_color", "Crafting: %s");

        // Jade config keys take the form config.jade.plugin_ plus the namespace, a dot and the
        // plugin id. These two therefore label the moreitems tickable_machine and color_assembler
        // entries in Jade's settings, and their ids must match the ids the plugin registers.
        translationBuilder.add("config.jade.plugin_moreitems.tickable_machine", "Machine Progress");
        translationBuilder.add("config.jade.plugin_moreitems.color_assembler", "Color Assembler Crafting");
    }
}
