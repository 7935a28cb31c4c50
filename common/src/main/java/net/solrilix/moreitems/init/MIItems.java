/*
 * Declares the mod's items as public static RegistrySupplier fields. Each field registers an id
 * and a constructing supplier on the single DeferredRegister DR under the "moreitems" namespace.
 * The suppliers do not run when the fields are initialized; with Architectury's DeferredRegister
 * they run once DR itself is registered, so the config reads, MIBlocks lookups and
 * MICommonEnv.INSTANCE calls inside them happen at that point. Some entries take their item from
 * MICommonEnv.INSTANCE instead of calling a constructor here. registerUpgradeable wraps
 * DR.register and also queues a creative-tab callback that adds a plain and an upgraded stack for
 * the entry.
 */
package net.solrilix.moreitems.init;

import com.google.common.base.Supplier;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_3612;
import net.minecraft.class_7924;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.items.MIArmorItem;
import net.solrilix.moreitems.items.MIAxeItem;
import net.solrilix.moreitems.items.MIHoeItem;
import net.solrilix.moreitems.items.MIItem;
import net.solrilix.moreitems.items.MIPickaxeItem;
import net.solrilix.moreitems.items.MIShearsItem;
import net.solrilix.moreitems.items.MIShovelItem;
import net.solrilix.moreitems.items.MISwordItem;
import net.solrilix.moreitems.items.MachineUpgradeCardItem;
import net.solrilix.moreitems.items.OreDetectorItem;
import net.solrilix.moreitems.items.PocketEnderChestItem;
import net.solrilix.moreitems.items.SeedItem;
import net.solrilix.moreitems.items.ToolItem;
import net.solrilix.moreitems.items.UltimateBonemealItem;
import net.solrilix.moreitems.items.UltimateCoalItem;
import net.solrilix.moreitems.items.UltimateDemolisherItem;
import net.solrilix.moreitems.items.UltimateEnderPearlItem;
import net.solrilix.moreitems.items.UpgradeCardFluidItem;
import net.solrilix.moreitems.items.UpgradeCardItem;
import net.solrilix.moreitems.items.WrenchItem;
import net.solrilix.moreitems.items.ZUpdatedItemFix;
import net.solrilix.moreitems.lib.item.ICreativableItem;
import net.solrilix.moreitems.utils.MIArmors;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MIFoods;
import net.solrilix.moreitems.utils.MIToolMaterials;
import net.solrilix.moreitems.utils.MIUpgradeCards;

/**
 * Holds only static state. The first access to any member loads the class and runs every
 * initializer below in declaration order, so each DR.register and registerUpgradeable call,
 * including the creative-tab callbacks, happens once per class load. Code elsewhere reads items
 * through the fields' get(), which is valid only after DR has been registered and its suppliers
 * have run.
 */
public class MIItems {

    /**
     * This field must stay first in the class. Static fields are initialized in textual order, and
     * every field below calls DR.register (directly or through registerUpgradeable) while the
     * class initializes. If it were declared later, it would still be null at those calls.
     */
    public static final DeferredRegister<class_1792> DR = DeferredRegister.create("moreitems", class_7924.field_41197);

    //Steel
    public static final RegistrySupplier<class_1792> STEEL_HELMET = DR.register("steel_helmet",
            () -> new MIArmorItem(MIArmors.STEEL, class_1738.class_8051.field_41934));
    /**
     * Same MIArmors.STEEL material as the helmet; only the class_8051 constant changes,
     * field_41935 here, and it pairs with the piece named in the id.
     */
    public static final RegistrySupplier<class_1792> STEEL_CHESTPLATE = DR.register("steel_chestplate",
            () -> new MIArmorItem(MIArmors.STEEL, class_1738.class_8051.field_41935));
    /**
     * The steel leggings take field_41936. Each material group below reuses the same four
     * class_8051 constants in the same order.
     */
    public static final RegistrySupplier<class_1792> STEEL_LEGGINGS = DR.register("steel_leggings",
            () -> new MIArmorItem(MIArmors.STEEL, class_1738.class_8051.field_41936));
    /**
     * Last steel piece, field_41937. Changing a material means editing all four entries, because
     * each one names MIArmors.STEEL itself.
     */
    public static final RegistrySupplier<class_1792> STEEL_BOOTS = DR.register("steel_boots",
            () -> new MIArmorItem(MIArmors.STEEL, class_1738.class_8051.field_41937));

    //Obsidian
    public static final RegistrySupplier<class_1792> OBSIDIAN_HELMET = DR.register("obsidian_helmet",
            () -> new MIArmorItem(MIArmors.OBSIDIAN, class_1738.class_8051.field_41934));
    /**
     * Obsidian pieces differ from the steel ones only in the MIArmors constant passed to
     * MIArmorItem.
     */
    public static final RegistrySupplier<class_1792> OBSIDIAN_CHESTPLATE = DR.register("obsidian_chestplate",
            () -> new MIArmorItem(MIArmors.OBSIDIAN, class_1738.class_8051.field_41935));
    /**
     * Keep the slot constant matched to the id. Nothing here checks that "obsidian_leggings"
     * really gets field_41936.
     */
    public static final RegistrySupplier<class_1792> OBSIDIAN_LEGGINGS = DR.register("obsidian_leggings",
            () -> new MIArmorItem(MIArmors.OBSIDIAN, class_1738.class_8051.field_41936));
    /**
     * Closes the obsidian set, mirroring the steel boots entry.
     */
    public static final RegistrySupplier<class_1792> OBSIDIAN_BOOTS = DR.register("obsidian_boots",
            () -> new MIArmorItem(MIArmors.OBSIDIAN, class_1738.class_8051.field_41937));

    //Emerald
    public static final RegistrySupplier<class_1792> EMERALD_HELMET = DR.register("emerald_helmet",
            () -> new MIArmorItem(MIArmors.EMERALD, class_1738.class_8051.field_41934));
    /**
     * Emerald uses the same MIArmorItem constructor; any difference in stats comes from
     * MIArmors.EMERALD.
     */
    public static final RegistrySupplier<class_1792> EMERALD_CHESTPLATE = DR.register("emerald_chestplate",
            () -> new MIArmorItem(MIArmors.EMERALD, class_1738.class_8051.field_41935));
    /**
     * Same slot constant as the other leggings entries.
     */
    public static final RegistrySupplier<class_1792> EMERALD_LEGGINGS = DR.register("emerald_leggings",
            () -> new MIArmorItem(MIArmors.EMERALD, class_1738.class_8051.field_41936));
    /**
     * Last of the plainly built armor. The ultimate set below goes through registerUpgradeable
     * instead of DR.register.
     */
    public static final RegistrySupplier<class_1792> EMERALD_BOOTS = DR.register("emerald_boots",
            () -> new MIArmorItem(MIArmors.EMERALD, class_1738.class_8051.field_41937));

    //Ultimate
    public static final RegistrySupplier<class_1792> ULTIMATE_HELMET = registerUpgradeable("ultimate_helmet",
            () -> MICommonEnv.INSTANCE.getUltimateArmorItem(MIArmors.ULTIMATE, class_1738.class_8051.field_41934));
    /**
     * Because registerUpgradeable bounds its supplier type by both class_1792 and
     * ICreativableItem, this lambda compiles only if getUltimateArmorItem returns a type that
     * satisfies both. MICommonEnv.INSTANCE is dereferenced only when the supplier runs, so it must
     * be set by then.
     */
    public static final RegistrySupplier<class_1792> ULTIMATE_CHESTPLATE = registerUpgradeable("ultimate_chestplate",
            () -> MICommonEnv.INSTANCE.getUltimateArmorItem(MIArmors.ULTIMATE, class_1738.class_8051.field_41935));
    /**
     * Each ultimate piece adds its own creative-tab callback through registerUpgradeable, so the
     * four pieces appear as four plain-then-upgraded pairs.
     */
    public static final RegistrySupplier<class_1792> ULTIMATE_LEGGINGS = registerUpgradeable("ultimate_leggings",
            () -> MICommonEnv.INSTANCE.getUltimateArmorItem(MIArmors.ULTIMATE, class_1738.class_8051.field_41936));
    /**
     * Same pattern as the other ultimate pieces, with the last slot constant.
     */
    public static final RegistrySupplier<class_1792> ULTIMATE_BOOTS = registerUpgradeable("ultimate_boots",
            () -> MICommonEnv.INSTANCE.getUltimateArmorItem(MIArmors.ULTIMATE, class_1738.class_8051.field_41937));




    //Steel
    public static final RegistrySupplier<class_1792> STEEL_SWORD = DR.register("steel_sword",
            () -> new MISwordItem(MIToolMaterials.STEEL, 3, -2.4F));
    /**
     * The second argument is a float for shovels, 1.5F here, while swords, pickaxes, axes and hoes
     * pass an int. Its meaning is defined in MIShovelItem.
     */
    public static final RegistrySupplier<class_1792> STEEL_SHOVEL = DR.register("steel_shovel",
            () -> new MIShovelItem(MIToolMaterials.STEEL, 1.5F, -2.4F));
    /**
     * The steel tools all pass -2.4F as the last argument except the axe, -3.1F, and the hoe, -1F.
     */
    public  static final RegistrySupplier<class_1792> STEEL_PICKAXE = DR.register("steel_pickaxe",
            () -> new MIPickaxeItem(MIToolMaterials.STEEL, 1, -2.4F));
    /**
     * The axe takes the largest int of the steel set, 6.
     */
    public static final RegistrySupplier<class_1792> STEEL_AXE = DR.register("steel_axe",
            () -> new MIAxeItem(MIToolMaterials.STEEL, 6, -3.1F));
    /**
     * The hoe passes a negative int, -2, which MIHoeItem receives unchanged.
     */
    public static final RegistrySupplier<class_1792> STEEL_HOE = DR.register("steel_hoe",
            () -> new MIHoeItem(MIToolMaterials.STEEL, -2, -1F));

    //Obsidian
    public static final RegistrySupplier<class_1792> OBSIDIAN_SWORD = DR.register("obsidian_sword",
            () -> new MISwordItem(MIToolMaterials.OBSIDIAN, 3, -2.4F));
    /**
     * Unlike the steel shovel's -2.4F, the obsidian shovel passes -3F.
     */
    public static final RegistrySupplier<class_1792> OBSIDIAN_SHOVEL = DR.register("obsidian_shovel",
            () -> new MIShovelItem(MIToolMaterials.OBSIDIAN, 1.5F, -3F));
    /**
     * The obsidian pickaxe passes -2.8F, where the steel one passes -2.4F.
     */
    public  static final RegistrySupplier<class_1792> OBSIDIAN_PICKAXE = DR.register("obsidian_pickaxe",
            () -> new MIPickaxeItem(MIToolMaterials.OBSIDIAN, 1, -2.8F));
    /**
     * Same int, 6, as the steel axe; only the float differs, -3.0F against -3.1F.
     */
    public static final RegistrySupplier<class_1792> OBSIDIAN_AXE = DR.register("obsidian_axe",
            () -> new MIAxeItem(MIToolMaterials.OBSIDIAN, 6, -3.0F));
    /**
     * The obsidian hoe passes 0 as the int, compared with steel's -2 and emerald's -3.
     */
    public static final RegistrySupplier<class_1792> OBSIDIAN_HOE = DR.register("obsidian_hoe",
            () -> new MIHoeItem(MIToolMaterials.OBSIDIAN, 0, -3.0F));

    //Emerald
    public static final RegistrySupplier<class_1792> EMERALD_SWORD = DR.register("emerald_sword",
            () -> new MISwordItem(MIToolMaterials.EMERALD, 3, -2.4F));
    /**
     * Matches the obsidian shovel's arguments apart from the material.
     */
    public static final RegistrySupplier<class_1792> EMERALD_SHOVEL = DR.register("emerald_shovel",
            () -> new MIShovelItem(MIToolMaterials.EMERALD, 1.5F, -3.0F));
    /**
     * Same numbers as the obsidian pickaxe, so only MIToolMaterials.EMERALD separates them.
     */
    public  static final RegistrySupplier<class_1792> EMERALD_PICKAXE = DR.register("emerald_pickaxe",
            () -> new MIPickaxeItem(MIToolMaterials.EMERALD, 1, -2.8F));
    /**
     * The emerald axe uses 5, one less than the steel and obsidian axes.
     */
    public static final RegistrySupplier<class_1792> EMERALD_AXE = DR.register("emerald_axe",
            () -> new MIAxeItem(MIToolMaterials.EMERALD, 5, -3.0F));
    /**
     * The emerald hoe passes -3 and 0F, the lowest int and highest float among the non-ultimate
     * hoes.
     */
    public static final RegistrySupplier<class_1792> EMERALD_HOE = DR.register("emerald_hoe",
            () -> new MIHoeItem(MIToolMaterials.EMERALD, -3, 0F));

    //Ultimate
    public static final RegistrySupplier<class_1792> ULTIMATE_SWORD = DR.register("ultimate_sword",
            () -> new MISwordItem(MIToolMaterials.ULTIMATE, 979, 0.5f));
    /**
     * From here on, the ultimate tools pass positive floats, for example 1f here, against the
     * negative floats of the other materials.
     */
    public static final RegistrySupplier<class_1792> ULTIMATE_SHOVEL = DR.register("ultimate_shovel",
            () -> new MIShovelItem(MIToolMaterials.ULTIMATE, 5.5f, 1f));
    /**
     * The float 1.2f here is also used by the demolisher.
     */
    public  static final RegistrySupplier<class_1792> ULTIMATE_PICKAXE = DR.register("ultimate_pickaxe",
            () -> new MIPickaxeItem(MIToolMaterials.ULTIMATE, 5, 1.2f));
    /**
     * The ultimate axe passes 9 and 1f.
     */
    public static final RegistrySupplier<class_1792> ULTIMATE_AXE = DR.register("ultimate_axe",
            () -> new MIAxeItem(MIToolMaterials.ULTIMATE, 9, 1f));
    /**
     * The ultimate hoe has the largest float in this file, 4f.
     */
    public static final RegistrySupplier<class_1792> ULTIMATE_HOE = DR.register("ultimate_hoe",
            () -> new MIHoeItem(MIToolMaterials.ULTIMATE, 1, 4f));
    /**
     * The field name is spelled DEMOLOSHER while the registry id is "ultimate_demolisher".
     * References go through the field name; saved data uses the id. It shares the int 979 with the
     * ultimate sword.
     */
    public static final RegistrySupplier<class_1792> ULTIMATE_DEMOLOSHER = DR.register("ultimate_demolisher",
            () -> new UltimateDemolisherItem(MIToolMaterials.ULTIMATE, 979, 1.2F));


    /**
     * MIItem has at least three constructors used in this file: no-argument, int, and MIFoods.
     * This one takes the int form with 2.
     */
    public static final RegistrySupplier<class_1792> CRUSHER_BLADE  = DR.register("crusher_blade",
            () -> new MIItem(2));
    /**
     * The method reference MIItem::new fits Supplier's no-argument get(), so it resolves to
     * MIItem's no-argument constructor.
     */
    public static final RegistrySupplier<class_1792> MACHINE_BASE = DR.register("machine_base",
            MIItem::new);
    /**
     * Same int constructor as the crusher blade, but with 1.
     */
    public static final RegistrySupplier<class_1792> AIR_MODULE = DR.register("air_module",
            () -> new MIItem(1));
    /**
     * Built with PocketEnderChestItem's no-argument constructor, through the method reference.
     */
    public static final RegistrySupplier<class_1792> POCKET_ENDER_CHEST = DR.register("pocket_ender_chest",
            PocketEnderChestItem::new);
    /**
     * As with the ultimate armor, the concrete item comes from MICommonEnv.INSTANCE, looked up
     * only when the supplier runs. This entry uses DR.register directly, so no creative-tab stacks
     * are added for it here.
     */
    public static final RegistrySupplier<class_1792> ULTIMATE_ELYTRA = DR.register("ultimate_elytra",
            () -> MICommonEnv.INSTANCE.getUltimateElytraItem());
    /**
     * No arguments are passed; any behaviour comes from UltimateEnderPearlItem itself.
     */
    public static final RegistrySupplier<class_1792> ULTIMATE_ENDER_PEARL = DR.register("ultimate_ender_pearl",
            UltimateEnderPearlItem::new);




    //Tools
    public static final RegistrySupplier<class_1792> BLENDER = DR.register("blender", () -> MICommonEnv.INSTANCE.getToolItem(ToolItem.ToolTypes.BLENDER));
    /**
     * Plain and ultimate tools are separate ToolItem.ToolTypes constants rather than a flag.
     * getToolItem receives only that constant, and the concrete item comes from
     * MICommonEnv.INSTANCE.
     */
    public static final RegistrySupplier<class_1792> ULTIMATE_BLENDER = DR.register("ultimate_blender", () -> MICommonEnv.INSTANCE.getToolItem(ToolItem.ToolTypes.ULTIMATE_BLENDER));
    /**
     * The boolean is the only difference between the two detector entries; it is true only for the
     * ultimate one.
     */
    public static final RegistrySupplier<class_1792> ORE_DETECTOR = DR.register("ore_detector", () -> new OreDetectorItem(false));
    /**
     * Constructed directly rather than through MICommonEnv.INSTANCE, unlike the tool entries
     * around it.
     */
    public static final RegistrySupplier<class_1792> ULTIMATE_ORE_DETECTOR = DR.register("ultimate_ore_detector", () -> new OreDetectorItem(true));
    /**
     * Same getToolItem route as the blenders, with the HAMMER constant.
     */
    public static final RegistrySupplier<class_1792> HAMMER = DR.register("hammer", () -> MICommonEnv.INSTANCE.getToolItem(ToolItem.ToolTypes.HAMMER));
    /**
     * The ultimate hammer differs from the plain one only in the enum constant.
     */
    public static final RegistrySupplier<class_1792> ULTIMATE_HAMMER = DR.register("ultimate_hammer", () -> MICommonEnv.INSTANCE.getToolItem(ToolItem.ToolTypes.ULTIMATE_HAMMER));
    /**
     * Each tool id maps to exactly one ToolTypes constant. Swapping constants between entries
     * would register the wrong tool under an id without any error.
     */
    public static final RegistrySupplier<class_1792> FREEZER = DR.register("freezer", () -> MICommonEnv.INSTANCE.getToolItem(ToolItem.ToolTypes.FREEZER));
    /**
     * Ultimate counterpart of the freezer.
     */
    public static final RegistrySupplier<class_1792> ULTIMATE_FREEZER = DR.register("ultimate_freezer", () -> MICommonEnv.INSTANCE.getToolItem(ToolItem.ToolTypes.ULTIMATE_FREEZER));
    /**
     * Separate from the crafting ingredient "crusher_blade" registered above.
     */
    public static final RegistrySupplier<class_1792> CRUSHER = DR.register("crusher", () -> MICommonEnv.INSTANCE.getToolItem(ToolItem.ToolTypes.CRUSHER));
    /**
     * Last getToolItem entry.
     */
    public static final RegistrySupplier<class_1792> ULTIMATE_CRUSHER = DR.register("ultimate_crusher", () -> MICommonEnv.INSTANCE.getToolItem(ToolItem.ToolTypes.ULTIMATE_CRUSHER));
    /**
     * A constructor reference with no arguments, like the items that follow.
     */
    public static final RegistrySupplier<class_1792> ULTIMATE_COAL = DR.register("ultimate_coal", UltimateCoalItem::new);
    /**
     * The registry id "ultimate_bone_meal" is spelled differently from the class name
     * UltimateBonemealItem. The id is what the game stores.
     */
    public static final RegistrySupplier<class_1792> ULTIMATE_BONE_MEAL = DR.register("ultimate_bone_meal", UltimateBonemealItem::new);
    /**
     * The wrench takes no configuration here.
     */
    public static final RegistrySupplier<class_1792> WRENCH = DR.register("wrench", WrenchItem::new);


    //Air Tanks

    //Copper
    public static final RegistrySupplier<class_1792> COPPER_AIR_TANK = registerUpgradeable("copper_air_tank",
         () -> MICommonEnv.INSTANCE.getAirTankItem(MIConfig.AIR_TANKS.copperAirTankSec.get(), MIConfig.AIR_TANKS.copperAirTankRegen));

    //Iron
    public static final RegistrySupplier<class_1792> IRON_AIR_TANK = registerUpgradeable("iron_air_tank",
         () -> MICommonEnv.INSTANCE.getAirTankItem(MIConfig.AIR_TANKS.ironAirTankSec.get(), MIConfig.AIR_TANKS.ironAirTankRegen));

    //Steel
    public static final RegistrySupplier<class_1792> STEEL_AIR_TANK = registerUpgradeable("steel_air_tank",
            () -> MICommonEnv.INSTANCE.getAirTankItem(MIConfig.AIR_TANKS.steelAirTankSec.get(), MIConfig.AIR_TANKS.steelAirTankRegen));

    //Gold
    public static final RegistrySupplier<class_1792> GOLD_AIR_TANK = registerUpgradeable("gold_air_tank",
            () -> MICommonEnv.INSTANCE.getAirTankItem(MIConfig.AIR_TANKS.goldAirTankSec.get(), MIConfig.AIR_TANKS.goldAirTankRegen));

    //Diamond
    public static final RegistrySupplier<class_1792> DIAMOND_AIR_TANK = registerUpgradeable("diamond_air_tank",
            () -> MICommonEnv.INSTANCE.getAirTankItem(MIConfig.AIR_TANKS.diamondAirTankSec.get(), MIConfig.AIR_TANKS.diamondAirTankRegen));

    //Obsidian
    public static final RegistrySupplier<class_1792> OBSIDIAN_AIR_TANK = registerUpgradeable("obsidian_air_tank",
            () -> MICommonEnv.INSTANCE.getAirTankItem(MIConfig.AIR_TANKS.obsidianAirTankSec.get(), MIConfig.AIR_TANKS.obsidianAirTankRegen));

    //Emerald
    public static final RegistrySupplier<class_1792> EMERALD_AIR_TANK = registerUpgradeable("emerald_air_tank",
            () -> MICommonEnv.INSTANCE.getAirTankItem(MIConfig.AIR_TANKS.emeraldAirTankSec.get(), MIConfig.AIR_TANKS.emeraldAirTankRegen));

    //Ultimate
    public static final RegistrySupplier<class_1792> ULTIMATE_AIR_TANK = DR.register("ultimate_air_tank",
            () -> MICommonEnv.INSTANCE.getAirTankItem());


    //Shears
    public static final RegistrySupplier<class_1792> STEEL_SHEARS = DR.register("steel_shears",
            () -> new MIShearsItem(MIConfig.TOOLS_ARMOR.steelDurability.get()));
    /**
     * Durability is read from config once, when the item is constructed; a later config change
     * does not reach an existing item.
     */
    public static final RegistrySupplier<class_1792> GOLD_SHEARS = DR.register("gold_shears",
            () -> new MIShearsItem(MIConfig.TOOLS_ARMOR.goldDurability.get()));
    /**
     * Like steel and gold, the durability comes from MIConfig.TOOLS_ARMOR through get(), so the
     * config must be readable when the supplier runs.
     */
    public static final RegistrySupplier<class_1792> DIAMOND_SHEARS = DR.register("diamond_shears",
            () -> new MIShearsItem(MIConfig.TOOLS_ARMOR.diamondDurability.get()));;
    /**
     * Obsidian shears read their own obsidianDurability entry.
     */
    public static final RegistrySupplier<class_1792> OBSIDIAN_SHEARS = DR.register("obsidian_shears",
            () -> new MIShearsItem(MIConfig.TOOLS_ARMOR.obsidianDurability.get()));
    /**
     * Last config-driven shears. The ultimate shears below take no value.
     */
    public static final RegistrySupplier<class_1792> EMERALD_SHEARS = DR.register("emerald_shears",
            () -> new MIShearsItem(MIConfig.TOOLS_ARMOR.emeraldDurability.get()));
    /**
     * The only shears built with the no-argument constructor, so no config durability is passed.
     */
    public static final RegistrySupplier<class_1792> ULTIMATE_SHEARS = DR.register("ultimate_shears",
            MIShearsItem::new);


    //Crops
    public static final RegistrySupplier<class_1792> BLUEBERRY_SEEDS = DR.register("blueberry_seeds",
            () -> new SeedItem(MIBlocks.BLUEBERRY_CROP.get(), SeedItem.SeedTypes.BLUEBERRY));
    /**
     * Like the blueberry entry above, each seed calls MIBlocks.<crop>.get() inside its supplier.
     * Those crop blocks must already exist when these items are constructed, so the block register
     * has to be registered before DR. Otherwise the get() calls run before the blocks exist.
     */
    public static final RegistrySupplier<class_1792> LEMON_SEEDS = DR.register("lemon_seeds",
            () -> new SeedItem(MIBlocks.LEMON_CROP.get(), SeedItem.SeedTypes.LEMON));
    /**
     * Each seed pairs a crop block with a SeedTypes constant. Nothing here checks that they name
     * the same crop.
     */
    public static final RegistrySupplier<class_1792> TOMATO_SEEDS = DR.register("tomato_seeds",
            () -> new SeedItem(MIBlocks.TOMATO_CROP.get(), SeedItem.SeedTypes.TOMATO));
    /**
     * COLOR_CROP is paired with SeedTypes.COLOR.
     */
    public static final RegistrySupplier<class_1792> COLOR_SEEDS = DR.register("color_seeds",
            () -> new SeedItem(MIBlocks.COLOR_CROP.get(), SeedItem.SeedTypes.COLOR));
    /**
     * Last seed entry; the same ordering rule on MIBlocks applies.
     */
    public static final RegistrySupplier<class_1792> MINERAL_SEEDS = DR.register("mineral_seeds",
            () -> new SeedItem(MIBlocks.MINERAL_CROP.get(), SeedItem.SeedTypes.MINERAL));


    //Ice cube
    public static final RegistrySupplier<class_1792> ICE_CUBES = DR.register("ice_cubes", MIItem::new);

    //Flour + dough
    public static final RegistrySupplier<class_1792> FLOUR = DR.register("flour", MIItem::new);
    /**
     * Plain MIItem built with the no-argument constructor, like flour.
     */
    public static final RegistrySupplier<class_1792> FLOUR_BALL = DR.register("flour_ball", MIItem::new);
    /**
     * Same no-argument MIItem as the other dough stages.
     */
    public static final RegistrySupplier<class_1792> DOUGH = DR.register("dough", MIItem::new);
    /**
     * Last of the flour and dough chain.
     */
    public static final RegistrySupplier<class_1792> FLAT_DOUGH = DR.register("flat_dough", MIItem::new);


    //Food + drinks
    public static final RegistrySupplier<class_1792> BLUEBERRY = DR.register("blueberry", () -> new MIItem(MIFoods.BLUEBERRY));
    /**
     * Food items differ only in the MIFoods constant passed to MIItem's food constructor.
     */
    public static final RegistrySupplier<class_1792> LEMON = DR.register("lemon", () -> new MIItem(MIFoods.LEMON));
    /**
     * Tomato uses MIFoods.TOMATO.
     */
    public static final RegistrySupplier<class_1792> TOMATO = DR.register("tomato", () -> new MIItem(MIFoods.TOMATO));
    /**
     * Each ice cream has its own MIFoods constant, so its food values are set there and not here.
     */
    public static final RegistrySupplier<class_1792> BLUEBERRY_ICE_CREAM = DR.register("blueberry_ice_cream", () -> new MIItem(MIFoods.BLUEBERRY_ICE_CREAM));
    /**
     * Same pattern, with MIFoods.LEMON_ICE_CREAM.
     */
    public static final RegistrySupplier<class_1792> LEMON_ICE_CREAM = DR.register("lemon_ice_cream", () -> new MIItem(MIFoods.LEMON_ICE_CREAM));
    /**
     * Vanilla ice cream.
     */
    public static final RegistrySupplier<class_1792> VANILLA_ICE_CREAM = DR.register("vanilla_ice_cream", () -> new MIItem(MIFoods.VANILLA_ICE_CREAM));
    /**
     * Chocolate ice cream.
     */
    public static final RegistrySupplier<class_1792> CHOCOLATE_ICE_CREAM = DR.register("chocolate_ice_cream", () -> new MIItem(MIFoods.CHOCOLATE_ICE_CREAM));
    /**
     * Watermelon ice cream.
     */
    public static final RegistrySupplier<class_1792> WATERMELON_ICE_CREAM = DR.register("watermelon_ice_cream", () -> new MIItem(MIFoods.WATERMELON_ICE_CREAM));
    /**
     * Cake batter ice cream.
     */
    public static final RegistrySupplier<class_1792> CAKE_BATTER_ICE_CREAM = DR.register("cake_batter_ice_cream", () -> new MIItem(MIFoods.CAKE_BATTER_ICE_CREAM));
    /**
     * Last ice cream entry.
     */
    public static final RegistrySupplier<class_1792> COOKIE_DOUGH_ICE_CREAM = DR.register("cookie_dough_ice_cream", () -> new MIItem(MIFoods.COOKIE_DOUGH_ICE_CREAM));
    /**
     * Drinks use the same MIItem food constructor as solid foods; anything that sets them apart
     * would be in MIFoods.
     */
    public static final RegistrySupplier<class_1792> LEMONADE = DR.register("lemonade", () -> new MIItem(MIFoods.LEMONADE));
    /**
     * Blueberry lemonade, a separate MIFoods constant from plain lemonade.
     */
    public static final RegistrySupplier<class_1792> BLUEBERRY_LEMONADE = DR.register("blueberry_lemonade", () -> new MIItem(MIFoods.BLUEBERRY_LEMONADE));
    /**
     * Watermelon lemonade.
     */
    public static final RegistrySupplier<class_1792> WATERMELON_LEMONADE = DR.register("watermelon_lemonade", () -> new MIItem(MIFoods.WATERMELON_LEMONADE));
    /**
     * Pizzas follow the same single-argument pattern.
     */
    public static final RegistrySupplier<class_1792> PIZZA = DR.register("pizza", () -> new MIItem(MIFoods.PIZZA));
    /**
     * Pepperoni pizza.
     */
    public static final RegistrySupplier<class_1792> PEPPERONI_PIZZA = DR.register("pepperoni_pizza", () -> new MIItem(MIFoods.PEPPERONI_PIZZA));
    /**
     * Bacon pizza.
     */
    public static final RegistrySupplier<class_1792> BACON_PIZZA = DR.register("bacon_pizza", () -> new MIItem(MIFoods.BACON_PIZZA));
    /**
     * Last food entry.
     */
    public static final RegistrySupplier<class_1792> TOMATO_PIZZA = DR.register("tomato_pizza", () -> new MIItem(MIFoods.TOMATO_PIZZA));


    //Upgrade cards
    public static final RegistrySupplier<class_1792> UPGRADE_CARD = DR.register("upgrade_card", MIItem::new);
    /**
     * Both base cards are plain MIItem with no MIUpgradeCards constant, unlike the card classes
     * below.
     */
    public static final RegistrySupplier<class_1792> ULTIMATE_UPGRADE_CARD = DR.register("ultimate_upgrade_card", MIItem::new);


    //Machine upgrade cards
    public static final RegistrySupplier<class_1792> MACHINE_UPGRADE_CARD_SPEED_1 = DR.register("machine_upgrade_card_speed_1",
            () -> new MachineUpgradeCardItem(3, MIUpgradeCards.MACHINE_UPGRADE_CARD_SPEED_1)
                    .setMachineSpeedMultipler(MIConfig.UPGRADE_CARDS.speed1SpeedMultipler));
    /**
     * Same leading 3 as speed 1. The config field is passed as it stands, without the get() call
     * the shears use. The supplier returns whatever setMachineSpeedMultipler returns, so that
     * return value is the registered item.
     */
    public static final RegistrySupplier<class_1792> MACHINE_UPGRADE_CARD_SPEED_2 = DR.register("machine_upgrade_card_speed_2",
            () -> new MachineUpgradeCardItem(3, MIUpgradeCards.MACHINE_UPGRADE_CARD_SPEED_2)
                    .setMachineSpeedMultipler(MIConfig.UPGRADE_CARDS.speed2SpeedMultipler));
    /**
     * Third speed tier, reading speed3SpeedMultipler.
     */
    public static final RegistrySupplier<class_1792> MACHINE_UPGRADE_CARD_SPEED_3 = DR.register("machine_upgrade_card_speed_3",
            () -> new MachineUpgradeCardItem(3, MIUpgradeCards.MACHINE_UPGRADE_CARD_SPEED_3)
                    .setMachineSpeedMultipler(MIConfig.UPGRADE_CARDS.speed3SpeedMultipler));
    /**
     * Unlike the numbered speed cards, this one uses the constructor without the leading int and a
     * fixed -1 instead of a config entry. Any handling of that value lives in
     * MachineUpgradeCardItem.
     */
    public static final RegistrySupplier<class_1792> MACHINE_UPGRADE_CARD_SPEED_CREATIVE = DR.register("machine_upgrade_card_speed_creative",
            () -> new MachineUpgradeCardItem(MIUpgradeCards.MACHINE_UPGRADE_CARD_SPEED_CREATIVE)
                    .setMachineSpeedMultipler(-1));

    /**
     * Takes 2 as its leading int where the speed cards take 3, and uses the energy-capacity setter
     * instead of the speed setter.
     */
    public static final RegistrySupplier<class_1792> MACHINE_UPGRADE_CARD_ENERGY_CAPACITY = DR.register("machine_upgrade_card_energy_capacity",
            () -> new MachineUpgradeCardItem(2, MIUpgradeCards.MACHINE_UPGRADE_CARD_ENERGY_CAPACITY)
                    .setMachineEnergyCapacityMultiplier(MIConfig.UPGRADE_CARDS.energyCapacity));

    /**
     * getMilk() is called when the card is constructed, so MICommonEnv.INSTANCE must be set by
     * then. Water and lava below use class_3612 constants directly.
     */
    public static final RegistrySupplier<class_1792> MACHINE_UPGRADE_CARD_INFINITE_MILK = DR.register("machine_upgrade_card_infinite_milk",
            () -> new UpgradeCardFluidItem(MIUpgradeCards.MACHINE_UPGRADE_CARD_INFINITE_MILK, MICommonEnv.INSTANCE.getMilk()));
    /**
     * The fluid comes straight from class_3612.field_15910, with no MICommonEnv call.
     */
    public static final RegistrySupplier<class_1792> MACHINE_UPGRADE_CARD_INFINITE_WATER = DR.register("machine_upgrade_card_infinite_water",
            () -> new UpgradeCardFluidItem(MIUpgradeCards.MACHINE_UPGRADE_CARD_INFINITE_WATER, class_3612.field_15910));
    /**
     * Same form as the water card, with class_3612.field_15908.
     */
    public static final RegistrySupplier<class_1792> MACHINE_UPGRADE_CARD_INFINITE_LAVA = DR.register("machine_upgrade_card_infinite_lava",
            () -> new UpgradeCardFluidItem(MIUpgradeCards.MACHINE_UPGRADE_CARD_INFINITE_LAVA, class_3612.field_15908));


    //Tool Upgrade Cards
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_SPEED = DR.register("upgrade_card_speed",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_SPEED));
    /**
     * Tool upgrade cards take only their MIUpgradeCards constant.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_VISION = DR.register("upgrade_card_vision",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_VISION));
    /**
     * Purification card.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_PURIFICATION = DR.register("upgrade_card_purification",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_PURIFICATION));
    /**
     * Air tank card.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_AIR_TANK = DR.register("upgrade_card_air_tank",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_AIR_TANK));
    /**
     * Step assist card.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_STEP_ASSIST = DR.register("upgrade_card_step_assist",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_STEP_ASSIST));
    /**
     * Flight card.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_FLIGHT = DR.register("upgrade_card_flight",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_FLIGHT));
    /**
     * Fireproof card.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_FIREPROOF = DR.register("upgrade_card_fireproof",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_FIREPROOF));
    /**
     * Auto-eat card.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_AUTO_EAT = DR.register("upgrade_card_auto_eat",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_AUTO_EAT));
    /**
     * The card id "upgrade_card_ultimate_elytra" is separate from the "ultimate_elytra" item
     * registered above.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_ULTIMATE_ELYTRA = DR.register("upgrade_card_ultimate_elytra",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_ULTIMATE_ELYTRA));

    /**
     * The id here is "upgrade_card_size", separate from "upgrade_card_size_wooden" below; the two
     * are different items. Dropping this entry removes that id from the registry, so stacks stored
     * under it no longer resolve to an item.
     */
    public static final RegistrySupplier<class_1792> ZFIX_UPGRADE_CARD_SIZE_WOODEN = DR.register("upgrade_card_size",
            () -> new ZUpdatedItemFix(1));
    /**
     * The wooden tier has its own id with a suffix; the bare "upgrade_card_size" id above belongs
     * to ZUpdatedItemFix.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_SIZE_WOODEN = DR.register("upgrade_card_size_wooden",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_SIZE_WOODEN));
    /**
     * Size tiers continue with copper.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_SIZE_COPPER = DR.register("upgrade_card_size_copper",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_SIZE_COPPER));
    /**
     * Iron size card.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_SIZE_IRON = DR.register("upgrade_card_size_iron",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_SIZE_IRON));
    /**
     * Steel size card.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_SIZE_STEEL = DR.register("upgrade_card_size_steel",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_SIZE_STEEL));
    /**
     * Gold size card.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_SIZE_GOLD = DR.register("upgrade_card_size_gold",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_SIZE_GOLD));
    /**
     * Diamond size card.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_SIZE_DIAMOND = DR.register("upgrade_card_size_diamond",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_SIZE_DIAMOND));
    /**
     * Obsidian size card.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_SIZE_OBSIDIAN = DR.register("upgrade_card_size_obsidian",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_SIZE_OBSIDIAN));
    /**
     * Emerald size card.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_SIZE_EMERALD = DR.register("upgrade_card_size_emerald",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_SIZE_EMERALD));
    /**
     * Last size tier.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_SIZE_ULTIMATE = DR.register("upgrade_card_size_ultimate",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_SIZE_ULTIMATE));

    /**
     * Capacity cards start at iron; no wooden or copper capacity card is registered here.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_CAPACITY_IRON = DR.register("upgrade_card_capacity_iron",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_CAPACITY_IRON));
    /**
     * Steel capacity card.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_CAPACITY_STEEL = DR.register("upgrade_card_capacity_steel",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_CAPACITY_STEEL));
    /**
     * Gold capacity card.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_CAPACITY_GOLD = DR.register("upgrade_card_capacity_gold",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_CAPACITY_GOLD));
    /**
     * Diamond capacity card.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_CAPACITY_DIAMOND = DR.register("upgrade_card_capacity_diamond",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_CAPACITY_DIAMOND));
    /**
     * Obsidian capacity card.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_CAPACITY_OBSIDIAN = DR.register("upgrade_card_capacity_obsidian",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_CAPACITY_OBSIDIAN));
    /**
     * Emerald capacity card.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_CAPACITY_EMERALD = DR.register("upgrade_card_capacity_emerald",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_CAPACITY_EMERALD));
    /**
     * Last capacity tier.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_CAPACITY_ULTIMATE = DR.register("upgrade_card_capacity_ultimate",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_CAPACITY_ULTIMATE));

    /**
     * Last DR entry in the class. New fields placed after it are still registered, since static
     * initialization reaches them in order too.
     */
    public static final RegistrySupplier<class_1792> UPGRADE_CARD_INFINITE = DR.register("upgrade_card_infinite",
            () -> new UpgradeCardItem(MIUpgradeCards.UPGRADE_CARD_INFINITE));


    // Registers the item and adds both its plain and upgraded stacks to the creative tab
    public static <I extends class_1792 & ICreativableItem> RegistrySupplier<class_1792> registerUpgradeable(String name, Supplier<I> item) {
        // The supplier is typed I, so whatever this entry yields implements ICreativableItem as
        // well. That is what makes the cast below hold.
        RegistrySupplier<class_1792> res = DR.register(name, item);
        // The callback runs when the tab's contents are built, after DR has been registered, so
        // res.get() is valid inside it. Calling res.get() directly in this method would fail,
        // because it runs during MIItems static initialization, before any entry exists. Each call
        // adds one more callback for MICreativeTab.MORE_ITEMS_TAB.
        CreativeTabRegistry.modify(MICreativeTab.MORE_ITEMS_TAB, (flags, output, canUseGameMasterBlocks) -> {
            // The plain item is added first so acceptAfter has an anchor. The upgraded stack then
            // lands directly after it, giving plain-then-upgraded pairs in the tab.
            output.method_45421(res.get());
            // getUpgradedCreativeItemStack receives the registered item itself, so an
            // implementation can build its upgraded stack from that item.
            output.acceptAfter(res.get(), ((ICreativableItem) res.get()).getUpgradedCreativeItemStack(res.get()));
        });
        // The same RegistrySupplier DR.register returned, so callers see no difference from a
        // direct DR.register apart from the creative-tab entries.
        return res;
    }


}
