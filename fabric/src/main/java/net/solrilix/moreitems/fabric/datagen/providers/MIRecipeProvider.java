/*
 * Builds the mod's data-generated recipe set by handing one builder chain per recipe to the
 * exporter consumer that method_10419 receives. That method is one long list of calls. Repeated
 * shapes go through the static helpers below it: tool and armor sets, crushing, hammering,
 * freezing, color blocks and card chains. Those helpers in turn call MIShapedRecipeBuilder,
 * MIShapelessRecipeBuilder or one of the AutoCrusher, AutoHammer, AutoFreezer, AutoGrower,
 * Upgrader and WitherKiller builders. Many recipes are written twice, once keyed on a Forge-side
 * tag and finished with saveForge, once keyed on a common or conventional tag and finished with
 * saveCommon, so the two copies must be edited together. Outputs of some calls are inputs of
 * others, for example FLOUR becomes DOUGH, then FLAT_DOUGH, then PIZZA, so dropping one recipe can
 * strand the ones that depend on it.
 */
package net.solrilix.moreitems.fabric.datagen.providers;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.fabricmc.fabric.api.tag.convention.v1.ConventionalItemTags;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2444;
import net.minecraft.class_2446;
import net.minecraft.class_2454;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_3489;
import net.minecraft.class_5797;
import net.minecraft.class_6862;
import net.minecraft.class_7800;
import net.solrilix.moreitems.fabric.datagen.builders.AutoCrusherRecipeBuilder;
import net.solrilix.moreitems.fabric.datagen.builders.AutoFreezerRecipeBuilder;
import net.solrilix.moreitems.fabric.datagen.builders.AutoGrowerRecipeBuilder;
import net.solrilix.moreitems.fabric.datagen.builders.AutoHammerRecipeBuilder;
import net.solrilix.moreitems.fabric.datagen.builders.BuildingUtils;
import net.solrilix.moreitems.fabric.datagen.builders.MIShapedRecipeBuilder;
import net.solrilix.moreitems.fabric.datagen.builders.MIShapelessRecipeBuilder;
import net.solrilix.moreitems.fabric.datagen.builders.UpgraderRecipeBuilder;
import net.solrilix.moreitems.fabric.datagen.builders.WitherKillerRecipeBuilder;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.utils.MITags;
import net.solrilix.moremetals.init.MMBlocks;
import net.solrilix.moremetals.init.MMItems;

/**
 * Extends FabricRecipeProvider, which receives the output passed to the constructor, and also
 * implements BuildingUtils. The class has no fields. Its static helpers are public and take the
 * exporter as their first argument, so they keep no reference to a provider instance and other
 * code can call them directly.
 */
public class MIRecipeProvider extends FabricRecipeProvider implements BuildingUtils {

    public MIRecipeProvider(FabricDataOutput output) {
        super(output);
    }

    /**
     * Overridden hook that receives the exporter and fills it with the whole recipe list, top to
     * bottom. Every builder chain here ends in a call that is passed exporter: save, saveForge,
     * saveCommon, method_10431 or method_36443. Where two chains would make the same output with
     * the same builder, a suffix or an explicit name is passed to one of them. Copying a line to
     * add a variant without changing that suffix or name can leave two recipes under one id.
     */
    @Override
    public void method_10419(Consumer<class_2444> exporter) {
        // AutoGrower calls take a plant or seed, the block or block tag it sits on, and the
        // product. An optional trailing int is passed through as a count; the first five calls
        // pass 2. Calls without it leave the count to AutoGrowerRecipeBuilder. Some entries yield
        // the item they start from, such as field_8567 on field_10362 and field_8790 on
        // field_10114.
        AutoGrowerRecipeBuilder.autoGrower(class_1802.field_8317, class_2246.field_10362, class_1802.field_8861, 2).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_1802.field_8309, class_2246.field_10362, class_1802.field_8186, 2).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_1802.field_8567, class_2246.field_10362, class_1802.field_8567, 2).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_1802.field_8179, class_2246.field_10362, class_1802.field_8179, 2).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_1802.field_8790, class_2246.field_10114, class_1802.field_8790, 2).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_1802.field_8188,class_2246.field_10362, class_1802.field_17522).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_1802.field_8706, class_2246.field_10362, class_1802.field_17518).save(exporter);
        // This call and the next share the plant field_10424 and the product field_17531, and
        // differ only in what it sits on. This one uses the block tag class_3481.field_15466; the
        // next uses the block field_10566. Their save calls differ only in the suffix, _with_sand
        // versus _with_dirt, so the two suffixes must stay distinct if either line is edited.
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10424, class_3481.field_15466, class_1802.field_17531).save(exporter, "_with_sand");
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10424, class_2246.field_10566, class_1802.field_17531).save(exporter, "_with_dirt");
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10029, class_3481.field_15466, class_1802.field_17520).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10211, class_2246.field_10566, class_1802.field_8648).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_1802.field_8233, class_2246.field_10471, class_1802.field_8233).save(exporter);
        // The count of 3 here is the highest in the AutoGrower group; the other calls that pass a
        // count pass 2.
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_43229, class_2246.field_10566, class_1802.field_43192, 3).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10251, class_2246.field_10402, class_1802.field_17516).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10559, class_2246.field_10402, class_1802.field_17517).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_22121, class_2246.field_22120, class_1802.field_21987).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_22114, class_2246.field_22113, class_1802.field_21988).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10449, class_2246.field_10566, class_1802.field_8880).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10182, class_2246.field_10566, class_1802.field_8491).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10548, class_2246.field_10566, class_1802.field_17514).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10003, class_2246.field_10566, class_1802.field_17529).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10226, class_2246.field_10566, class_1802.field_17500).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10554, class_2246.field_10566, class_1802.field_17512).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10573, class_2246.field_10566, class_1802.field_17501).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10378, class_2246.field_10566, class_1802.field_17526).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10583, class_2246.field_10566, class_1802.field_17525).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10086, class_2246.field_10566, class_1802.field_17499).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_9995, class_2246.field_10566, class_1802.field_17513).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10270, class_2246.field_10566, class_1802.field_17502).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10048, class_2246.field_10566, class_1802.field_17509).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10315, class_2246.field_10566, class_1802.field_17511).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10156, class_2246.field_10566, class_1802.field_17510).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10430, class_2246.field_10566, class_1802.field_17527).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10606, class_2246.field_22090, class_1802.field_17515).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_1802.field_42711, class_2246.field_10362, class_1802.field_42695).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10479, class_2246.field_10566, class_1802.field_8602).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10112, class_2246.field_10566, class_1802.field_8471).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_1802.field_16998, class_2246.field_10566, class_1802.field_16998, 2).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(class_1802.field_28659, class_2246.field_10566,  class_1802.field_28659, 2).save(exporter);

        // The mod's own crops use the same form with seeds from MIItems. BLUEBERRY, LEMON and
        // TOMATO yield two of their fruit on field_10362. COLOR_SEEDS and MINERAL_SEEDS take no
        // count and give back the seed item itself, which matters because both seeds are also
        // ingredients of machine and grower recipes further down.
        AutoGrowerRecipeBuilder.autoGrower(MIItems.BLUEBERRY_SEEDS.get(), class_2246.field_10362, MIItems.BLUEBERRY.get(), 2).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(MIItems.LEMON_SEEDS.get(), class_2246.field_10362, MIItems.LEMON.get(), 2).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(MIItems.TOMATO_SEEDS.get(), class_2246.field_10362, MIItems.TOMATO.get(), 2).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(MIItems.COLOR_SEEDS.get(), class_2246.field_10362, MIItems.COLOR_SEEDS.get()).save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(MIItems.MINERAL_SEEDS.get(), class_2246.field_10362, MIItems.MINERAL_SEEDS.get()).save(exporter);

        // MINERAL_SEEDS placed on a resource block gives a product tied to that block, mostly
        // nuggets from MMItems. consumeSeed is chained on these ten calls and on no other
        // AutoGrower call in method_10419. The copper case passes the block tag
        // MITags.Blocks.COMMON_COPPER_BLOCKS where the others pass a single block, so any block in
        // that tag qualifies.
        AutoGrowerRecipeBuilder.autoGrower(MIItems.MINERAL_SEEDS.get(), MMBlocks.STEEL_BLOCK.get(), MMItems.STEEL_NUGGET.get()).consumeSeed().save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(MIItems.MINERAL_SEEDS.get(), MMBlocks.ULTIMATE_BLOCK.get(), MMItems.ULTIMATE_NUGGET.get()).consumeSeed().save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(MIItems.MINERAL_SEEDS.get(), MITags.Blocks.COMMON_COPPER_BLOCKS, MMItems.COPPER_NUGGET.get()).consumeSeed().save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(MIItems.MINERAL_SEEDS.get(), class_2246.field_10085, class_1802.field_8675).consumeSeed().save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(MIItems.MINERAL_SEEDS.get(), class_2246.field_10205, class_1802.field_8397).consumeSeed().save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(MIItems.MINERAL_SEEDS.get(), class_2246.field_10201, MMItems.DIAMOND_NUGGET.get()).consumeSeed().save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(MIItems.MINERAL_SEEDS.get(), class_2246.field_10234, MMItems.EMERALD_NUGGET.get()).consumeSeed().save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(MIItems.MINERAL_SEEDS.get(), class_2246.field_10441, MMItems.LAPIS_NUGGET.get()).consumeSeed().save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(MIItems.MINERAL_SEEDS.get(), class_2246.field_10002, MMItems.REDSTONE_NUGGET.get()).consumeSeed().save(exporter);
        AutoGrowerRecipeBuilder.autoGrower(MIItems.MINERAL_SEEDS.get(), class_2246.field_10381, MMItems.COAL_NUGGET.get()).consumeSeed().save(exporter);

        AutoGrowerRecipeBuilder.autoGrower(class_2246.field_10445, class_2246.field_9989, class_1802.field_20392).save(exporter);

        // Seven inputs are added by repeated addInput calls rather than a count: three field_8791
        // followed by four field_8067. The product, field_8137, is used further down as the center
        // of the ULTIMATE_INGOT recipes and on the edges of WITHER_KILLER_BLOCK. This recipe is
        // therefore the source of the item those recipes depend on.
        WitherKillerRecipeBuilder.witherKiller(class_1802.field_8137)
                .addInput(class_1802.field_8791)
                .addInput(class_1802.field_8791)
                .addInput(class_1802.field_8791)
                .addInput(class_1802.field_8067)
                .addInput(class_1802.field_8067)
                .addInput(class_1802.field_8067)
                .addInput(class_1802.field_8067)
                .save(exporter, "");

        // Upgrader calls take, in order, the applied item or a counted class_1799, the base item
        // it is applied to, and the result. A class_1799 with a count is passed where more than
        // one of the applied item is wanted, and a bare item otherwise. The wooden size card made
        // here is the first card of the size-card crafting chain near the end of method_10419.
        UpgraderRecipeBuilder.upgrader(new class_1799(class_1802.field_8106, 2), MIItems.UPGRADE_CARD.get(), MIItems.UPGRADE_CARD_SIZE_WOODEN.get()).save(exporter);
        // Storage box tiers. The first step applies the wooden size card to field_8106 and gives
        // the wooden box. Every later step applies the next size card to the previous box. The
        // tier order is wooden, copper, iron, steel, gold, diamond, obsidian, emerald, ultimate.
        // It must match the order of the upgradeCardSize chain that makes those cards, or a box
        // tier becomes unreachable. Blocks from MIBlocks are passed through method_8389 before
        // they reach the builder.
        UpgraderRecipeBuilder.upgrader(MIItems.UPGRADE_CARD_SIZE_WOODEN.get(), class_1802.field_8106, MIBlocks.WOODEN_STORAGE_BOX_BLOCK.get().method_8389()).save(exporter);
        UpgraderRecipeBuilder.upgrader(MIItems.UPGRADE_CARD_SIZE_COPPER.get(), MIBlocks.WOODEN_STORAGE_BOX_BLOCK.get().method_8389(), MIBlocks.COPPER_STORAGE_BOX_BLOCK.get().method_8389()).save(exporter);
        UpgraderRecipeBuilder.upgrader(MIItems.UPGRADE_CARD_SIZE_IRON.get(), MIBlocks.COPPER_STORAGE_BOX_BLOCK.get().method_8389(), MIBlocks.IRON_STORAGE_BOX_BLOCK.get().method_8389()).save(exporter);
        UpgraderRecipeBuilder.upgrader(MIItems.UPGRADE_CARD_SIZE_STEEL.get(), MIBlocks.IRON_STORAGE_BOX_BLOCK.get().method_8389(), MIBlocks.STEEL_STORAGE_BOX_BLOCK.get().method_8389()).save(exporter);
        UpgraderRecipeBuilder.upgrader(MIItems.UPGRADE_CARD_SIZE_GOLD.get(), MIBlocks.STEEL_STORAGE_BOX_BLOCK.get().method_8389(), MIBlocks.GOLD_STORAGE_BOX_BLOCK.get().method_8389()).save(exporter);
        UpgraderRecipeBuilder.upgrader(MIItems.UPGRADE_CARD_SIZE_DIAMOND.get(), MIBlocks.GOLD_STORAGE_BOX_BLOCK.get().method_8389(), MIBlocks.DIAMOND_STORAGE_BOX_BLOCK.get().method_8389()).save(exporter);
        UpgraderRecipeBuilder.upgrader(MIItems.UPGRADE_CARD_SIZE_OBSIDIAN.get(), MIBlocks.DIAMOND_STORAGE_BOX_BLOCK.get().method_8389(), MIBlocks.OBSIDIAN_STORAGE_BOX_BLOCK.get().method_8389()).save(exporter);
        UpgraderRecipeBuilder.upgrader(MIItems.UPGRADE_CARD_SIZE_EMERALD.get(), MIBlocks.OBSIDIAN_STORAGE_BOX_BLOCK.get().method_8389(), MIBlocks.EMERALD_STORAGE_BOX_BLOCK.get().method_8389()).save(exporter);
        UpgraderRecipeBuilder.upgrader(MIItems.UPGRADE_CARD_SIZE_ULTIMATE.get(), MIBlocks.EMERALD_STORAGE_BOX_BLOCK.get().method_8389(), MIBlocks.ULTIMATE_STORAGE_BOX_BLOCK.get().method_8389()).save(exporter);

        // Air tank tiers follow the storage box pattern. Three field_8469 on UPGRADE_CARD give
        // AIR_MODULE, which is the center of the COPPER_AIR_TANK recipes that close method_10419.
        // Each capacity card then lifts one tank to the next tier, from copper through iron,
        // steel, gold, diamond, obsidian and emerald to ultimate. The capacity cards come from the
        // second upgradeCardSize chain, which starts from UPGRADE_CARD and field_8469.
        UpgraderRecipeBuilder.upgrader(new class_1799(class_1802.field_8469, 3), MIItems.UPGRADE_CARD.get(), MIItems.AIR_MODULE.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(MIItems.UPGRADE_CARD_CAPACITY_IRON.get(), MIItems.COPPER_AIR_TANK.get(), MIItems.IRON_AIR_TANK.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(MIItems.UPGRADE_CARD_CAPACITY_STEEL.get(), MIItems.IRON_AIR_TANK.get(), MIItems.STEEL_AIR_TANK.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(MIItems.UPGRADE_CARD_CAPACITY_GOLD.get(), MIItems.STEEL_AIR_TANK.get(), MIItems.GOLD_AIR_TANK.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(MIItems.UPGRADE_CARD_CAPACITY_DIAMOND.get(), MIItems.GOLD_AIR_TANK.get(), MIItems.DIAMOND_AIR_TANK.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(MIItems.UPGRADE_CARD_CAPACITY_OBSIDIAN.get(), MIItems.DIAMOND_AIR_TANK.get(), MIItems.OBSIDIAN_AIR_TANK.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(MIItems.UPGRADE_CARD_CAPACITY_EMERALD.get(), MIItems.OBSIDIAN_AIR_TANK.get(), MIItems.EMERALD_AIR_TANK.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(MIItems.UPGRADE_CARD_CAPACITY_ULTIMATE.get(), MIItems.EMERALD_AIR_TANK.get(), MIItems.ULTIMATE_AIR_TANK.get()).save(exporter);

        // The water card takes two field_8705 on the plain UPGRADE_CARD. The lava and milk cards
        // instead need UPGRADE_CARD_INFINITE as their base and a stack of 64 or 32.
        // UPGRADE_CARD_INFINITE is made a few calls later from MMItems.ULTIMATE_INGOT on
        // ULTIMATE_UPGRADE_CARD, so those two cards sit two steps deeper in the chain than the
        // water card.
        UpgraderRecipeBuilder.upgrader(new class_1799(class_1802.field_8705, 2), MIItems.UPGRADE_CARD.get(), MIItems.MACHINE_UPGRADE_CARD_INFINITE_WATER.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(new class_1799(class_1802.field_8187, 64), MIItems.UPGRADE_CARD_INFINITE.get(), MIItems.MACHINE_UPGRADE_CARD_INFINITE_LAVA.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(new class_1799(class_1802.field_8103, 32), MIItems.UPGRADE_CARD_INFINITE.get(), MIItems.MACHINE_UPGRADE_CARD_INFINITE_MILK.get()).save(exporter);

        // Player upgrade cards. Most take a stack of 64 on ULTIMATE_UPGRADE_CARD. ULTIMATE_ELYTRA,
        // ULTIMATE_INGOT and ULTIMATE_AIR_TANK are applied as single items. The purification card
        // and the ultimate pearl, coal and bone meal results use UPGRADE_CARD_INFINITE as their
        // base instead of the ultimate card.
        UpgraderRecipeBuilder.upgrader(new class_1799(class_1802.field_8071, 64), MIItems.ULTIMATE_UPGRADE_CARD.get(), MIItems.UPGRADE_CARD_VISION.get()).save(exporter);
        // The ULTIMATE_ELYTRA applied here is itself made from field_8833 on UPGRADE_CARD_INFINITE
        // at the end of this upgrader group. This card therefore needs three upgrader steps: ingot
        // to infinite card, infinite card to elytra, elytra to this card.
        UpgraderRecipeBuilder.upgrader(MIItems.ULTIMATE_ELYTRA.get(), MIItems.ULTIMATE_UPGRADE_CARD.get(), MIItems.UPGRADE_CARD_ULTIMATE_ELYTRA.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(MMItems.ULTIMATE_INGOT.get(), MIItems.ULTIMATE_UPGRADE_CARD.get(), MIItems.UPGRADE_CARD_INFINITE.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(new class_1799(class_1802.field_8153, 64), MIItems.ULTIMATE_UPGRADE_CARD.get(), MIItems.UPGRADE_CARD_FLIGHT.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(new class_1799(class_1802.field_8463, 64), MIItems.UPGRADE_CARD_INFINITE.get(), MIItems.UPGRADE_CARD_PURIFICATION.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(new class_1799(class_1802.field_8073, 64), MIItems.ULTIMATE_UPGRADE_CARD.get(), MIItems.UPGRADE_CARD_STEP_ASSIST.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(MIItems.ULTIMATE_AIR_TANK.get(), MIItems.ULTIMATE_UPGRADE_CARD.get(), MIItems.UPGRADE_CARD_AIR_TANK.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(new class_1799(class_1802.field_8183, 64), MIItems.ULTIMATE_UPGRADE_CARD.get(), MIItems.UPGRADE_CARD_FIREPROOF.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(new class_1799(class_1802.field_8479, 64), MIItems.ULTIMATE_UPGRADE_CARD.get(), MIItems.UPGRADE_CARD_SPEED.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(new class_1799(class_1802.field_8229, 64), MIItems.ULTIMATE_UPGRADE_CARD.get(), MIItems.UPGRADE_CARD_AUTO_EAT.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(new class_1799(class_1802.field_8634, 64), MIItems.UPGRADE_CARD_INFINITE.get(), MIItems.ULTIMATE_ENDER_PEARL.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(new class_1799(class_1802.field_8713, 64), MIItems.UPGRADE_CARD_INFINITE.get(), MIItems.ULTIMATE_COAL.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(new class_1799(class_1802.field_8324, 64), MIItems.UPGRADE_CARD_INFINITE.get(), MIItems.ULTIMATE_BONE_MEAL.get()).save(exporter);

        // Machine speed cards form a chain of four. Each step applies one item to the previous
        // card, using field_8773, field_8494, field_8603 and field_8840 in turn, and the final
        // step gives the creative card. The first three items are the ones passed as the block
        // argument of the iron, gold and diamond crushing and hammering calls further down.
        UpgraderRecipeBuilder.upgrader(class_1802.field_8773, MIItems.UPGRADE_CARD.get(), MIItems.MACHINE_UPGRADE_CARD_SPEED_1.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(class_1802.field_8494, MIItems.MACHINE_UPGRADE_CARD_SPEED_1.get(), MIItems.MACHINE_UPGRADE_CARD_SPEED_2.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(class_1802.field_8603, MIItems.MACHINE_UPGRADE_CARD_SPEED_2.get(), MIItems.MACHINE_UPGRADE_CARD_SPEED_3.get()).save(exporter);
        UpgraderRecipeBuilder.upgrader(class_1802.field_8840, MIItems.MACHINE_UPGRADE_CARD_SPEED_3.get(), MIItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE.get()).save(exporter);
        // The energy capacity card is a single step: 64 field_8725 on UPGRADE_CARD, with no tiers
        // before or after it.
        UpgraderRecipeBuilder.upgrader(new class_1799(class_1802.field_8725, 64), MIItems.UPGRADE_CARD.get(), MIItems.MACHINE_UPGRADE_CARD_ENERGY_CAPACITY.get()).save(exporter);

        UpgraderRecipeBuilder.upgrader(class_1802.field_8833, MIItems.UPGRADE_CARD_INFINITE.get(), MIItems.ULTIMATE_ELYTRA.get()).save(exporter);

        // Combines the five ultimate tools in the pattern ASP / H / W. Spaces are empty slots, so
        // the hoe and sword sit in the middle column below the pickaxe. Each tool has its own
        // unlock criterion, named by method_32807 and tested with method_10426, so holding any one
        // of the five counts toward unlocking.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.ULTIMATE_DEMOLOSHER.get())
                .define('A', MIItems.ULTIMATE_AXE.get())
                .define('S', MIItems.ULTIMATE_SHOVEL.get())
                .define('P', MIItems.ULTIMATE_PICKAXE.get())
                .define('H', MIItems.ULTIMATE_HOE.get())
                .define('W', MIItems.ULTIMATE_SWORD.get())
                .pattern("ASP")
                .pattern(" H ")
                .pattern(" W ")
                .unlockedBy(method_32807(MIItems.ULTIMATE_AXE.get()), method_10426(MIItems.ULTIMATE_AXE.get()))
                .unlockedBy(method_32807(MIItems.ULTIMATE_SHOVEL.get()), method_10426(MIItems.ULTIMATE_SHOVEL.get()))
                .unlockedBy(method_32807(MIItems.ULTIMATE_PICKAXE.get()), method_10426(MIItems.ULTIMATE_PICKAXE.get()))
                .unlockedBy(method_32807(MIItems.ULTIMATE_HOE.get()), method_10426(MIItems.ULTIMATE_HOE.get()))
                .unlockedBy(method_32807(MIItems.ULTIMATE_SWORD.get()), method_10426(MIItems.ULTIMATE_SWORD.get()))
                .method_10431(exporter);

        // Tool sets. A material given as a Forge tag and a common tag writes two copies of each of
        // the five tools, ten recipes per line. Obsidian and emerald pass a single item,
        // field_8281 or field_8687, and get five recipes. The tool items must be passed in the
        // order pickaxe, axe, shovel, sword, hoe, because the helpers assign shapes by position.
        weapons(exporter, MITags.Items.FORGE_STEEL_INGOTS, MITags.Items.COMMON_STEEL_INGOTS, MIItems.STEEL_PICKAXE.get(), MIItems.STEEL_AXE.get(), MIItems.STEEL_SHOVEL.get(), MIItems.STEEL_SWORD.get(), MIItems.STEEL_HOE.get());
        weapons(exporter, class_1802.field_8281, MIItems.OBSIDIAN_PICKAXE.get(), MIItems.OBSIDIAN_AXE.get(), MIItems.OBSIDIAN_SHOVEL.get(), MIItems.OBSIDIAN_SWORD.get(), MIItems.OBSIDIAN_HOE.get());
        weapons(exporter, class_1802.field_8687, MIItems.EMERALD_PICKAXE.get(), MIItems.EMERALD_AXE.get(), MIItems.EMERALD_SHOVEL.get(), MIItems.EMERALD_SWORD.get(), MIItems.EMERALD_HOE.get());
        weapons(exporter, MITags.Items.FORGE_ULTIMATE_INGOTS, MITags.Items.COMMON_ULTIMATE_INGOTS, MIItems.ULTIMATE_PICKAXE.get(), MIItems.ULTIMATE_AXE.get(), MIItems.ULTIMATE_SHOVEL.get(), MIItems.ULTIMATE_SWORD.get(), MIItems.ULTIMATE_HOE.get());

        // Armor sets use the same split. The steel and ultimate lines write eight recipes from
        // their tag pair, and the obsidian and emerald lines write four from one item. The order
        // of the pieces is helmet, chestplate, leggings, boots.
        armor(exporter, MITags.Items.FORGE_STEEL_INGOTS, MITags.Items.COMMON_STEEL_INGOTS, MIItems.STEEL_HELMET.get(), MIItems.STEEL_CHESTPLATE.get(), MIItems.STEEL_LEGGINGS.get(), MIItems.STEEL_BOOTS.get());
        armor(exporter, class_1802.field_8281, MIItems.OBSIDIAN_HELMET.get(), MIItems.OBSIDIAN_CHESTPLATE.get(), MIItems.OBSIDIAN_LEGGINGS.get(), MIItems.OBSIDIAN_BOOTS.get());
        armor(exporter, class_1802.field_8687, MIItems.EMERALD_HELMET.get(), MIItems.EMERALD_CHESTPLATE.get(), MIItems.EMERALD_LEGGINGS.get(), MIItems.EMERALD_BOOTS.get());
        armor(exporter, MITags.Items.FORGE_ULTIMATE_INGOTS, MITags.Items.COMMON_ULTIMATE_INGOTS, MIItems.ULTIMATE_HELMET.get(), MIItems.ULTIMATE_CHESTPLATE.get(), MIItems.ULTIMATE_LEGGINGS.get(), MIItems.ULTIMATE_BOOTS.get());

        // For gold, diamond and emerald, shears pair a Forge tag from MITags with a
        // ConventionalItemTags entry. For steel and ultimate they pair it with MITags' own COMMON
        // tags. Obsidian uses the single-item overload and is written once.
        shears(exporter, MITags.Items.FORGE_STEEL_INGOTS, MITags.Items.COMMON_STEEL_INGOTS, MIItems.STEEL_SHEARS.get());
        shears(exporter, MITags.Items.FORGE_GOLD_INGOTS, ConventionalItemTags.GOLD_INGOTS, MIItems.GOLD_SHEARS.get());
        shears(exporter, MITags.Items.FORGE_DIAMONDS, ConventionalItemTags.DIAMONDS, MIItems.DIAMOND_SHEARS.get());
        shears(exporter, class_1802.field_8281, MIItems.OBSIDIAN_SHEARS.get());
        shears(exporter, MITags.Items.FORGE_EMERALDS, ConventionalItemTags.EMERALDS, MIItems.EMERALD_SHEARS.get());
        shears(exporter, MITags.Items.FORGE_ULTIMATE_INGOTS, MITags.Items.COMMON_ULTIMATE_INGOTS, MIItems.ULTIMATE_SHEARS.get());

        // Pizza toppings. method_10449 is given the count 2 and method_10454 a single item, so two
        // PIZZA and one field_8261 give two BACON_PIZZA. Each ingredient is also listed as an
        // unlock criterion through method_10442. The pepperoni and tomato variants below change
        // only the topping item.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.BACON_PIZZA.get(), 2)
                .method_10449(MIItems.PIZZA.get(), 2)
                .method_10454(class_1802.field_8261)
                .method_10442(method_32807(MIItems.PIZZA.get()), method_10426(MIItems.PIZZA.get()))
                .method_10442(method_32807(class_1802.field_8261), method_10426(class_1802.field_8261))
                .method_10431(exporter);
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.PEPPERONI_PIZZA.get(), 2)
                .method_10449(MIItems.PIZZA.get(), 2)
                .method_10454(class_1802.field_8176)
                .method_10442(method_32807(MIItems.PIZZA.get()), method_10426(MIItems.PIZZA.get()))
                .method_10442(method_32807(class_1802.field_8176), method_10426(class_1802.field_8176))
                .method_10431(exporter);
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.TOMATO_PIZZA.get(), 2)
                .method_10449(MIItems.PIZZA.get(), 2)
                .method_10454(MIItems.TOMATO.get())
                .method_10442(method_32807(MIItems.PIZZA.get()), method_10426(MIItems.PIZZA.get()))
                .method_10442(method_32807(MIItems.TOMATO.get()), method_10426(MIItems.TOMATO.get()))
                .method_10431(exporter);

        // LEMONADE is the one drink made without a blender: two LEMON and two ICE_CUBES give two.
        // ICE_CUBES come from hammering field_8426 into sixteen, and LEMON from the LEMON_SEEDS
        // AutoGrower call.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.LEMONADE.get(), 2)
                .method_10449(MIItems.LEMON.get(), 2)
                .method_10449(MIItems.ICE_CUBES.get(), 2)
                .method_10442(method_32807(MIItems.LEMON.get()), method_10426(MIItems.LEMON.get()))
                .method_10442(method_32807(MIItems.ICE_CUBES.get()), method_10426(MIItems.ICE_CUBES.get()))
                .method_10431(exporter);
        // Blended drinks add the BLENDERS item tag as an ingredient through requires, so any item
        // in that tag fills the slot, and they unlock on "has_blender" via method_10420. This full
        // recipe makes two from the blender plus two each of LEMON, BLUEBERRY and ICE_CUBES, seven
        // ingredients in all.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.BLUEBERRY_LEMONADE.get(), 2)
                .requires(MITags.Items.BLENDERS)
                .method_10449(MIItems.LEMON.get(), 2)
                .method_10449(MIItems.BLUEBERRY.get(), 2)
                .method_10449(MIItems.ICE_CUBES.get(), 2)
                .method_10442("has_blender", method_10420(MITags.Items.BLENDERS))
                .method_10442(method_32807(MIItems.LEMON.get()), method_10426(MIItems.LEMON.get()))
                .method_10442(method_32807(MIItems.BLUEBERRY.get()), method_10426(MIItems.BLUEBERRY.get()))
                .method_10442(method_32807(MIItems.ICE_CUBES.get()), method_10426(MIItems.ICE_CUBES.get()))
                .method_10431(exporter);
        // Second recipe for BLUEBERRY_LEMONADE: a blender, one BLUEBERRY and one LEMONADE give
        // one. Its output matches the recipe above, so it is finished with method_36443 and an
        // explicit name instead of method_10431, which keeps its id apart from that recipe's. Any
        // further variant for this output needs a name of its own.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.BLUEBERRY_LEMONADE.get(), 1)
                .requires(MITags.Items.BLENDERS)
                .requires(MIItems.BLUEBERRY.get())
                .requires(MIItems.LEMONADE.get())
                .unlockedBy("has_blender", method_10420(MITags.Items.BLENDERS))
                .unlockedBy(method_32807(MIItems.BLUEBERRY.get()), method_10426(MIItems.BLUEBERRY.get()))
                .unlockedBy(method_32807(MIItems.LEMONADE.get()), method_10426(MIItems.LEMONADE.get()))
                .method_36443(exporter, "blueberry_lemonade_from_lemonade");
        // Watermelon version of the full lemonade recipe, with two field_17522 in place of
        // BLUEBERRY. field_17522 is also the product of the field_8188 AutoGrower call.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.WATERMELON_LEMONADE.get(), 2)
                .requires(MITags.Items.BLENDERS)
                .method_10449(MIItems.LEMON.get(), 2)
                .method_10449(class_1802.field_17522, 2)
                .method_10449(MIItems.ICE_CUBES.get(), 2)
                .method_10442("has_blender", method_10420(MITags.Items.BLENDERS))
                .method_10442(method_32807(MIItems.LEMON.get()), method_10426(MIItems.LEMON.get()))
                .method_10442(method_32807(class_1802.field_17522), method_10426(class_1802.field_17522))
                .method_10442(method_32807(MIItems.ICE_CUBES.get()), method_10426(MIItems.ICE_CUBES.get()))
                .method_10431(exporter);
        // Named for the same reason as the blueberry variant. Its name must not match any other
        // recipe name used in method_10419.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.WATERMELON_LEMONADE.get(), 1)
                .requires(MITags.Items.BLENDERS)
                .requires(class_1802.field_17522)
                .requires(MIItems.LEMONADE.get())
                .unlockedBy("has_blender", method_10420(MITags.Items.BLENDERS))
                .unlockedBy(method_32807(class_1802.field_17522), method_10426(class_1802.field_17522))
                .unlockedBy(method_32807(MIItems.LEMONADE.get()), method_10426(MIItems.LEMONADE.get()))
                .method_36443(exporter, "watermelon_lemonade_from_lemonade");

        // Ice creams. The vanilla recipe takes a blender, four ICE_CUBES and one field_8103 and
        // yields four. The blueberry, chocolate, cookie dough, lemon and watermelon recipes swap
        // two of the cubes for two of their flavor item and still yield four.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.VANILLA_ICE_CREAM.get(), 4)
                .requires(MITags.Items.BLENDERS)
                .method_10449(MIItems.ICE_CUBES.get(), 4)
                .method_10454(class_1802.field_8103)
                .method_10442("has_blender", method_10420(MITags.Items.BLENDERS))
                .method_10442(method_32807(MIItems.ICE_CUBES.get()), method_10426(MIItems.ICE_CUBES.get()))
                .method_10442(method_32807(class_1802.field_8103), method_10426(class_1802.field_8103))
                .method_10431(exporter);
        // Two BLUEBERRY, two ICE_CUBES and one field_8103 plus a blender: six ingredients for four
        // BLUEBERRY_ICE_CREAM.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.BLUEBERRY_ICE_CREAM.get(), 4)
                .requires(MITags.Items.BLENDERS)
                .method_10449(MIItems.BLUEBERRY.get(), 2)
                .method_10449(MIItems.ICE_CUBES.get(), 2)
                .method_10454(class_1802.field_8103)
                .method_10442("has_blender", method_10420(MITags.Items.BLENDERS))
                .method_10442(method_32807(MIItems.BLUEBERRY.get()), method_10426(MIItems.BLUEBERRY.get()))
                .method_10442(method_32807(MIItems.ICE_CUBES.get()), method_10426(MIItems.ICE_CUBES.get()))
                .method_10442(method_32807(class_1802.field_8103), method_10426(class_1802.field_8103))
                .method_10431(exporter);
        // Route from VANILLA_ICE_CREAM: one flavor item and two vanilla give two, so each vanilla
        // becomes one flavored result. These ids are named ..._from_vanilla_ice_cream so they sit
        // beside the full recipe for the same output without clashing.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.BLUEBERRY_ICE_CREAM.get(), 2)
                .requires(MITags.Items.BLENDERS)
                .requires(MIItems.BLUEBERRY.get())
                .method_10449(MIItems.VANILLA_ICE_CREAM.get(), 2)
                .method_10442("has_blender", method_10420(MITags.Items.BLENDERS))
                .method_10442(method_32807(MIItems.BLUEBERRY.get()), method_10426(MIItems.BLUEBERRY.get()))
                .method_10442(method_32807(MIItems.VANILLA_ICE_CREAM.get()), method_10426(MIItems.VANILLA_ICE_CREAM.get()))
                .method_36443(exporter, "blueberry_ice_cream_from_vanilla_ice_cream");
        // Cake batter takes one field_17534 and keeps two cubes, where other flavors take two
        // flavor items. field_17534 is the output of the shaped MMM / SES / FFF recipe further
        // down.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.CAKE_BATTER_ICE_CREAM.get(), 4)
                .requires(MITags.Items.BLENDERS)
                .requires(class_1802.field_17534)
                .method_10449(MIItems.ICE_CUBES.get(), 2)
                .method_10454(class_1802.field_8103)
                .method_10442("has_blender", method_10420(MITags.Items.BLENDERS))
                .method_10442(method_32807(class_1802.field_17534), method_10426(class_1802.field_17534))
                .method_10442(method_32807(MIItems.ICE_CUBES.get()), method_10426(MIItems.ICE_CUBES.get()))
                .method_10442(method_32807(class_1802.field_8103), method_10426(class_1802.field_8103))
                .method_10431(exporter);
        // Unlike the other _from_vanilla recipes, this one takes four VANILLA_ICE_CREAM and yields
        // four, so one field_17534 flavors four items instead of two.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.CAKE_BATTER_ICE_CREAM.get(), 4)
                .requires(MITags.Items.BLENDERS)
                .requires(class_1802.field_17534)
                .method_10449(MIItems.VANILLA_ICE_CREAM.get(), 4)
                .method_10442("has_blender", method_10420(MITags.Items.BLENDERS))
                .method_10442(method_32807(class_1802.field_17534), method_10426(class_1802.field_17534))
                .method_10442(method_32807(MIItems.VANILLA_ICE_CREAM.get()), method_10426(MIItems.VANILLA_ICE_CREAM.get()))
                .method_36443(exporter, "cake_batter_ice_cream_from_vanilla_ice_cream");
        // Two field_8116 replace two of the four cubes; the yield stays at four.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.CHOCOLATE_ICE_CREAM.get(), 4)
                .requires(MITags.Items.BLENDERS)
                .method_10449(class_1802.field_8116, 2)
                .method_10449(MIItems.ICE_CUBES.get(), 2)
                .method_10454(class_1802.field_8103)
                .method_10442("has_blender", method_10420(MITags.Items.BLENDERS))
                .method_10442(method_32807(class_1802.field_8116), method_10426(class_1802.field_8116))
                .method_10442(method_32807(MIItems.ICE_CUBES.get()), method_10426(MIItems.ICE_CUBES.get()))
                .method_10442(method_32807(class_1802.field_8103), method_10426(class_1802.field_8103))
                .method_10431(exporter);
        // One field_8116 and two vanilla give two, under its own name so it does not clash with
        // the full chocolate recipe.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.CHOCOLATE_ICE_CREAM.get(), 2)
                .requires(MITags.Items.BLENDERS)
                .requires(class_1802.field_8116)
                .method_10449(MIItems.VANILLA_ICE_CREAM.get(), 2)
                .method_10442("has_blender", method_10420(MITags.Items.BLENDERS))
                .method_10442(method_32807(class_1802.field_8116), method_10426(class_1802.field_8116))
                .method_10442(method_32807(MIItems.VANILLA_ICE_CREAM.get()), method_10426(MIItems.VANILLA_ICE_CREAM.get()))
                .method_36443(exporter, "chocolate_ice_cream_from_vanilla_ice_cream");
        // Cookie dough flavor uses two field_8423, otherwise laid out like the chocolate recipe.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.COOKIE_DOUGH_ICE_CREAM.get(), 4)
                .requires(MITags.Items.BLENDERS)
                .method_10449(class_1802.field_8423, 2)
                .method_10449(MIItems.ICE_CUBES.get(), 2)
                .method_10454(class_1802.field_8103)
                .method_10442("has_blender", method_10420(MITags.Items.BLENDERS))
                .method_10442(method_32807(class_1802.field_8423), method_10426(class_1802.field_8423))
                .method_10442(method_32807(MIItems.ICE_CUBES.get()), method_10426(MIItems.ICE_CUBES.get()))
                .method_10442(method_32807(class_1802.field_8103), method_10426(class_1802.field_8103))
                .method_10431(exporter);
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.COOKIE_DOUGH_ICE_CREAM.get(), 2)
                .requires(MITags.Items.BLENDERS)
                .requires(class_1802.field_8423)
                .method_10449(MIItems.VANILLA_ICE_CREAM.get(), 2)
                .method_10442("has_blender", method_10420(MITags.Items.BLENDERS))
                .method_10442(method_32807(class_1802.field_8423), method_10426(class_1802.field_8423))
                .method_10442(method_32807(MIItems.VANILLA_ICE_CREAM.get()), method_10426(MIItems.VANILLA_ICE_CREAM.get()))
                .method_36443(exporter, "cookie_dough_ice_cream_from_vanilla_ice_cream");
        // The lemon flavor reuses LEMON, the same fruit as the lemonades.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.LEMON_ICE_CREAM.get(), 4)
                .requires(MITags.Items.BLENDERS)
                .method_10449(MIItems.LEMON.get(), 2)
                .method_10449(MIItems.ICE_CUBES.get(), 2)
                .method_10454(class_1802.field_8103)
                .method_10442("has_blender", method_10420(MITags.Items.BLENDERS))
                .method_10442(method_32807(MIItems.LEMON.get()), method_10426(MIItems.LEMON.get()))
                .method_10442(method_32807(MIItems.ICE_CUBES.get()), method_10426(MIItems.ICE_CUBES.get()))
                .method_10442(method_32807(class_1802.field_8103), method_10426(class_1802.field_8103))
                .method_10431(exporter);
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.LEMON_ICE_CREAM.get(), 2)
                .requires(MITags.Items.BLENDERS)
                .requires(MIItems.LEMON.get())
                .method_10449(MIItems.VANILLA_ICE_CREAM.get(), 2)
                .method_10442("has_blender", method_10420(MITags.Items.BLENDERS))
                .method_10442(method_32807(MIItems.LEMON.get()), method_10426(MIItems.LEMON.get()))
                .method_10442(method_32807(MIItems.VANILLA_ICE_CREAM.get()), method_10426(MIItems.VANILLA_ICE_CREAM.get()))
                .method_36443(exporter, "lemon_ice_cream_from_vanilla_ice_cream");
        // The watermelon flavor takes two field_17522, the same item the watermelon lemonade uses.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.WATERMELON_ICE_CREAM.get(), 4)
                .requires(MITags.Items.BLENDERS)
                .method_10449(class_1802.field_17522, 2)
                .method_10449(MIItems.ICE_CUBES.get(), 2)
                .method_10454(class_1802.field_8103)
                .method_10442("has_blender", method_10420(MITags.Items.BLENDERS))
                .method_10442(method_32807(class_1802.field_17522), method_10426(class_1802.field_17522))
                .method_10442(method_32807(MIItems.ICE_CUBES.get()), method_10426(MIItems.ICE_CUBES.get()))
                .method_10442(method_32807(class_1802.field_8103), method_10426(class_1802.field_8103))
                .method_10431(exporter);
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40640, MIItems.WATERMELON_ICE_CREAM.get(), 2)
                .requires(MITags.Items.BLENDERS)
                .requires(class_1802.field_17522)
                .method_10449(MIItems.VANILLA_ICE_CREAM.get(), 2)
                .method_10442("has_blender", method_10420(MITags.Items.BLENDERS))
                .method_10442(method_32807(class_1802.field_17522), method_10426(class_1802.field_17522))
                .method_10442(method_32807(MIItems.VANILLA_ICE_CREAM.get()), method_10426(MIItems.VANILLA_ICE_CREAM.get()))
                .method_36443(exporter, "watermelon_ice_cream_from_vanilla_ice_cream");

        // Eight FLOUR and one field_8103 make eight DOUGH. FLOUR comes from crushing field_8861
        // into four, so two field_8861 and one field_8103 lead to eight DOUGH.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, MIItems.DOUGH.get(), 8)
                .method_10449(MIItems.FLOUR.get(), 8)
                .method_10454(class_1802.field_8103)
                .method_10442(method_32807(MIItems.FLOUR.get()), method_10426(MIItems.FLOUR.get()))
                .method_10442(method_32807(class_1802.field_8103), method_10426(class_1802.field_8103))
                .method_10431(exporter);
        // field_17534 from three field_8103 on top, field_8479 on either side of field_8803, and
        // three FLOUR along the bottom. The result feeds the two cake batter ice cream recipes
        // above.
        MIShapedRecipeBuilder.shaped(class_7800.field_40640, class_1802.field_17534)
                .define('M', class_1802.field_8103)
                .define('S', class_1802.field_8479)
                .define('E', class_1802.field_8803)
                .define('F', MIItems.FLOUR.get())
                .pattern("MMM")
                .pattern("SES")
                .pattern("FFF")
                .unlockedBy(method_32807(class_1802.field_8103), method_10426(class_1802.field_8103))
                .unlockedBy(method_32807(class_1802.field_8479), method_10426(class_1802.field_8479))
                .unlockedBy(method_32807(class_1802.field_8803), method_10426(class_1802.field_8803))
                .unlockedBy(method_32807(MIItems.FLOUR.get()), method_10426(MIItems.FLOUR.get()))
                .method_10431(exporter);
        // Same layout as the DOUGH recipe with field_8705 in place of field_8103, giving eight
        // FLOUR_BALL from eight FLOUR.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, MIItems.FLOUR_BALL.get(), 8)
                .method_10449(MIItems.FLOUR.get(), 8)
                .method_10454(class_1802.field_8705)
                .method_10442(method_32807(MIItems.FLOUR.get()), method_10426(MIItems.FLOUR.get()))
                .method_10442(method_32807(class_1802.field_8705), method_10426(class_1802.field_8705))
                .method_10431(exporter);

        // DOUGH hammers into one FLAT_DOUGH, which is smelted into PIZZA below. field_8426 hammers
        // into sixteen ICE_CUBES, the base of the drinks and ice creams. Each hammering call also
        // writes an AutoHammer recipe with the same count.
        hammering(exporter, MIItems.DOUGH.get(), MIItems.FLAT_DOUGH.get());
        hammering(exporter, class_1802.field_8426, MIItems.ICE_CUBES.get(), 16);

        // One field_8861 crushes into four FLOUR, both by hand with a CRUSHERS item and through
        // the AutoCrusher copy the helper writes.
        crushing(exporter, class_1802.field_8861, MIItems.FLOUR.get(), 4);

        // Raw DOUGH smelts into field_8229 and FLAT_DOUGH into PIZZA, each with time 200 and
        // experience 0.1F. The helper reorders these two values before they reach the cooking
        // builder.
        smelting(exporter, class_7800.field_40640, MIItems.DOUGH.get(), class_1802.field_8229, 200, 0.1F);
        smelting(exporter, class_7800.field_40640, MIItems.FLAT_DOUGH.get(), MIItems.PIZZA.get(), 200, 0.1F);

        // Dust recipes. Plain items such as field_8713 crush one to one. Metal entries pass a tag
        // pair and a storage block: they write the block recipe once at nine dust, then a Forge
        // and a common ingot recipe at one dust each. A further item call and a plate-tag call add
        // more routes to the same dust.
        crushing(exporter, class_1802.field_8713, MMItems.COAL_DUST.get());
        crushing(exporter, class_1802.field_8759, MMItems.LAPIS_DUST.get());
        crushing(exporter, class_1802.field_8155, MMItems.QUARTZ_DUST.get());
        // Iron dust has four hand-recipe routes. For a dust whose method_12832 is p, this call
        // writes p_from_block plus a Forge and a common p_from_ingot. The field_33400 call uses
        // method_10431's default id, and the plate call writes p_from_iron_plate. Each route also
        // has an AutoCrusher copy.
        crushing(exporter, MITags.Items.FORGE_IRON_INGOTS, ConventionalItemTags.IRON_INGOTS, class_1802.field_8773, MMItems.IRON_DUST.get());
        crushing(exporter, class_1802.field_33400, MMItems.IRON_DUST.get());
        crushing(exporter, MITags.Items.COMMON_IRON_PLATES, MMItems.IRON_DUST.get(), "iron_plate");
        // Copper passes its block as COMMON_COPPER_BLOCKS, so the block-tag overload is chosen.
        // There the block criterion is "has_block" through method_10420 instead of an item test.
        crushing(exporter, MITags.Items.FORGE_COPPER_INGOTS, ConventionalItemTags.COPPER_INGOTS, MITags.Items.COMMON_COPPER_BLOCKS, MMItems.COPPER_DUST.get());
        crushing(exporter, class_1802.field_33401, MMItems.COPPER_DUST.get());
        crushing(exporter, MITags.Items.COMMON_COPPER_PLATES, MMItems.COPPER_DUST.get(), "copper_plate");
        crushing(exporter, MITags.Items.FORGE_STEEL_INGOTS, MITags.Items.COMMON_STEEL_INGOTS, MMBlocks.STEEL_BLOCK.get(), MMItems.STEEL_DUST.get());
        crushing(exporter, MITags.Items.COMMON_STEEL_PLATES, MMItems.STEEL_DUST.get(), "steel_plate");
        crushing(exporter, MITags.Items.FORGE_GOLD_INGOTS, ConventionalItemTags.GOLD_INGOTS, class_1802.field_8494, MMItems.GOLD_DUST.get());
        crushing(exporter, class_1802.field_33402, MMItems.GOLD_DUST.get());
        crushing(exporter, MITags.Items.COMMON_GOLD_PLATES, MMItems.GOLD_DUST.get(), "gold_plate");
        crushing(exporter, MITags.Items.FORGE_DIAMONDS, ConventionalItemTags.DIAMONDS, class_1802.field_8603, MMItems.DIAMOND_DUST.get());
        crushing(exporter, MITags.Items.COMMON_DIAMOND_PLATES, MMItems.DIAMOND_DUST.get(), "diamond_plate");
        crushing(exporter, class_1802.field_8281, MMItems.OBSIDIAN_DUST.get());
        crushing(exporter, MITags.Items.COMMON_OBSIDIAN_PLATES, MMItems.OBSIDIAN_DUST.get(), "obsidian_plate");
        crushing(exporter, MITags.Items.FORGE_EMERALDS, ConventionalItemTags.EMERALDS, class_1802.field_8733, MMItems.EMERALD_DUST.get());
        crushing(exporter, MITags.Items.COMMON_EMERALD_PLATES, MMItems.EMERALD_DUST.get(), "emerald_plate");
        crushing(exporter, MITags.Items.FORGE_ULTIMATE_INGOTS, MITags.Items.COMMON_ULTIMATE_INGOTS, MMBlocks.ULTIMATE_BLOCK.get(), MMItems.ULTIMATE_DUST.get());
        crushing(exporter, MITags.Items.COMMON_ULTIMATE_PLATES, MMItems.ULTIMATE_DUST.get(), "ultimate_plate");

        // Platings. Leather takes the single-item path. The metal lines take a tag pair plus the
        // storage block, which hammers into nine platings where one ingot gives one. Obsidian gets
        // a one-to-one recipe from field_8281 and no block recipe.
        hammering(exporter, class_1802.field_8745, MMItems.LEATHER_PLATING.get());
        hammering(exporter, MITags.Items.FORGE_COPPER_INGOTS, ConventionalItemTags.COPPER_INGOTS, MITags.Items.COMMON_COPPER_BLOCKS, MMItems.COPPER_PLATING.get());
        hammering(exporter, MITags.Items.FORGE_IRON_INGOTS, ConventionalItemTags.IRON_INGOTS, class_1802.field_8773, MMItems.IRON_PLATING.get());
        hammering(exporter, MITags.Items.FORGE_STEEL_INGOTS, MITags.Items.COMMON_STEEL_INGOTS, MMBlocks.STEEL_BLOCK.get(), MMItems.STEEL_PLATING.get());
        hammering(exporter, MITags.Items.FORGE_GOLD_INGOTS, ConventionalItemTags.GOLD_INGOTS, class_1802.field_8494, MMItems.GOLD_PLATING.get());
        hammering(exporter, MITags.Items.FORGE_DIAMONDS, ConventionalItemTags.DIAMONDS, class_1802.field_8603, MMItems.DIAMOND_PLATING.get());
        hammering(exporter, class_1802.field_8281, MMItems.OBSIDIAN_PLATING.get());
        hammering(exporter, MITags.Items.FORGE_EMERALDS, ConventionalItemTags.EMERALDS, class_1802.field_8733, MMItems.EMERALD_PLATING.get());
        hammering(exporter, MITags.Items.FORGE_ULTIMATE_INGOTS, MITags.Items.COMMON_ULTIMATE_INGOTS, MMBlocks.ULTIMATE_BLOCK.get(), MMItems.ULTIMATE_PLATING.get());

        // ORE_DETECTOR is written twice with one shape: FORGE_IRON_INGOTS with saveForge here,
        // ConventionalItemTags.IRON_INGOTS with saveCommon below. The criterion name comes from
        // method_32807 of field_8620, while the condition itself is built from the tag by
        // method_10420.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.ORE_DETECTOR.get())
                .define('I', MITags.Items.FORGE_IRON_INGOTS)
                .pattern(" II")
                .pattern("I  ")
                .pattern("III")
                .unlockedBy(method_32807(class_1802.field_8620), method_10420(MITags.Items.FORGE_IRON_INGOTS))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.ORE_DETECTOR.get())
                .define('I', ConventionalItemTags.IRON_INGOTS)
                .pattern(" II")
                .pattern("I  ")
                .pattern("III")
                .unlockedBy(method_32807(class_1802.field_8620), method_10420(ConventionalItemTags.IRON_INGOTS))
                .saveCommon(exporter);

        // On its common side, the ultimate pair uses MITags' own COMMON_ULTIMATE_INGOTS rather
        // than a ConventionalItemTags entry, as the other ultimate recipes do.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.ULTIMATE_ORE_DETECTOR.get())
                .define('I', MITags.Items.FORGE_ULTIMATE_INGOTS)
                .pattern(" II")
                .pattern("I  ")
                .pattern("III")
                .unlockedBy(method_32807(MMItems.ULTIMATE_INGOT.get()), method_10420(MITags.Items.FORGE_ULTIMATE_INGOTS))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.ULTIMATE_ORE_DETECTOR.get())
                .define('I', MITags.Items.COMMON_ULTIMATE_INGOTS)
                .pattern(" II")
                .pattern("I  ")
                .pattern("III")
                .unlockedBy(method_32807(MMItems.ULTIMATE_INGOT.get()), method_10420(MITags.Items.COMMON_ULTIMATE_INGOTS))
                .saveCommon(exporter);

        // Single-column pattern, field_8466 above field_8600. The recipe has no tag, so it is
        // written once with method_10431.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.POCKET_ENDER_CHEST.get())
                .define('E', class_1802.field_8466)
                .define('S', class_1802.field_8600)
                .pattern("E")
                .pattern("S")
                .unlockedBy(method_32807(class_1802.field_8466), method_10426(class_1802.field_8466))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .method_10431(exporter);

        // BLENDER: glass panes fill both sides of the top two rows. field_8595 sits top center
        // above one iron ingot, and three field_20391 fill the bottom row, so P appears four
        // times.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.BLENDER.get())
                .define('P', MITags.Items.FORGE_GLASS_PANES)
                .define('I', MITags.Items.FORGE_IRON_INGOTS)
                .define('B', class_1802.field_20391)
                .define('S', class_1802.field_8595)
                .pattern("PSP")
                .pattern("PIP")
                .pattern("BBB")
                .unlockedBy(method_32807(class_1802.field_8141), method_10420(MITags.Items.FORGE_GLASS_PANES))
                .unlockedBy(method_32807(class_1802.field_8620), method_10420(MITags.Items.FORGE_IRON_INGOTS))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.BLENDER.get())
                .define('P', ConventionalItemTags.GLASS_PANES)
                .define('I', ConventionalItemTags.IRON_INGOTS)
                .define('B', class_1802.field_20391)
                .define('S', class_1802.field_8595)
                .pattern("PSP")
                .pattern("PIP")
                .pattern("BBB")
                .unlockedBy(method_32807(class_1802.field_8141), method_10420(ConventionalItemTags.GLASS_PANES))
                .unlockedBy(method_32807(class_1802.field_8620), method_10420(ConventionalItemTags.IRON_INGOTS))
                .saveCommon(exporter);

        // ULTIMATE_BLENDER repeats the BLENDER shape with the ultimate ingot tag in the middle.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.ULTIMATE_BLENDER.get())
                .define('P', MITags.Items.FORGE_GLASS_PANES)
                .define('I', MITags.Items.FORGE_ULTIMATE_INGOTS)
                .define('B', class_1802.field_20391)
                .define('S', class_1802.field_8595)
                .pattern("PSP")
                .pattern("PIP")
                .pattern("BBB")
                .unlockedBy(method_32807(class_1802.field_8141), method_10420(MITags.Items.FORGE_GLASS_PANES))
                .unlockedBy(method_32807(MMItems.ULTIMATE_INGOT.get()), method_10420(MITags.Items.FORGE_ULTIMATE_INGOTS))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.ULTIMATE_BLENDER.get())
                .define('P', ConventionalItemTags.GLASS_PANES)
                .define('I', MITags.Items.COMMON_ULTIMATE_INGOTS)
                .define('B', class_1802.field_20391)
                .define('S', class_1802.field_8595)
                .pattern("PSP")
                .pattern("PIP")
                .pattern("BBB")
                .unlockedBy(method_32807(class_1802.field_8141), method_10420(ConventionalItemTags.GLASS_PANES))
                .unlockedBy(method_32807(MMItems.ULTIMATE_INGOT.get()), method_10420(MITags.Items.COMMON_ULTIMATE_INGOTS))
                .saveCommon(exporter);

        // CRUSHER: III / BIB / III uses seven iron and two CRUSHER_BLADE, the blade recipe
        // appearing further down.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.CRUSHER.get())
                .define('I', MITags.Items.FORGE_IRON_INGOTS)
                .define('B', MIItems.CRUSHER_BLADE.get())
                .pattern("III")
                .pattern("BIB")
                .pattern("III")
                .unlockedBy(method_32807(class_1802.field_8620), method_10420(MITags.Items.FORGE_IRON_INGOTS))
                .unlockedBy(method_32807(MIItems.CRUSHER_BLADE.get()), method_10426(MIItems.CRUSHER_BLADE.get()))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.CRUSHER.get())
                .define('I', ConventionalItemTags.IRON_INGOTS)
                .define('B', MIItems.CRUSHER_BLADE.get())
                .pattern("III")
                .pattern("BIB")
                .pattern("III")
                .unlockedBy(method_32807(class_1802.field_8620), method_10420(ConventionalItemTags.IRON_INGOTS))
                .unlockedBy(method_32807(MIItems.CRUSHER_BLADE.get()), method_10426(MIItems.CRUSHER_BLADE.get()))
                .saveCommon(exporter);

        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.ULTIMATE_CRUSHER.get())
                .define('I', MITags.Items.FORGE_ULTIMATE_INGOTS)
                .define('B', MIItems.CRUSHER_BLADE.get())
                .pattern("III")
                .pattern("BIB")
                .pattern("III")
                .unlockedBy(method_32807(MMItems.ULTIMATE_INGOT.get()), method_10420(MITags.Items.FORGE_ULTIMATE_INGOTS))
                .unlockedBy(method_32807(MIItems.CRUSHER_BLADE.get()), method_10426(MIItems.CRUSHER_BLADE.get()))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.ULTIMATE_CRUSHER.get())
                .define('I', MITags.Items.COMMON_ULTIMATE_INGOTS)
                .define('B', MIItems.CRUSHER_BLADE.get())
                .pattern("III")
                .pattern("BIB")
                .pattern("III")
                .unlockedBy(method_32807(MMItems.ULTIMATE_INGOT.get()), method_10420(MITags.Items.COMMON_ULTIMATE_INGOTS))
                .unlockedBy(method_32807(MIItems.CRUSHER_BLADE.get()), method_10426(MIItems.CRUSHER_BLADE.get()))
                .saveCommon(exporter);

        // CRUSHER_BLADE takes seven iron in III / I / III, with the side slots of the middle row
        // empty.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.CRUSHER_BLADE.get())
                .define('I', MITags.Items.FORGE_IRON_INGOTS)
                .pattern("III")
                .pattern(" I ")
                .pattern("III")
                .unlockedBy(method_32807(class_1802.field_8620), method_10420(MITags.Items.FORGE_IRON_INGOTS))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.CRUSHER_BLADE.get())
                .define('I', ConventionalItemTags.IRON_INGOTS)
                .pattern("III")
                .pattern(" I ")
                .pattern("III")
                .unlockedBy(method_32807(class_1802.field_8620), method_10420(ConventionalItemTags.IRON_INGOTS))
                .saveCommon(exporter);

        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.HAMMER.get())
                .define('I', MITags.Items.FORGE_IRON_INGOTS)
                .define('S', class_1802.field_8600)
                .pattern(" I ")
                .pattern(" SI")
                .pattern("S  ")
                .unlockedBy(method_32807(class_1802.field_8620), method_10420(MITags.Items.FORGE_IRON_INGOTS))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.HAMMER.get())
                .define('I', ConventionalItemTags.IRON_INGOTS)
                .define('S', class_1802.field_8600)
                .pattern(" I ")
                .pattern(" SI")
                .pattern("S  ")
                .unlockedBy(method_32807(class_1802.field_8620), method_10420(ConventionalItemTags.IRON_INGOTS))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .saveCommon(exporter);

        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.ULTIMATE_HAMMER.get())
                .define('I', MITags.Items.FORGE_ULTIMATE_INGOTS)
                .define('S', class_1802.field_8600)
                .pattern(" I ")
                .pattern(" SI")
                .pattern("S  ")
                .unlockedBy(method_32807(MMItems.ULTIMATE_INGOT.get()), method_10420(MITags.Items.FORGE_ULTIMATE_INGOTS))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.ULTIMATE_HAMMER.get())
                .define('I', MITags.Items.COMMON_ULTIMATE_INGOTS)
                .define('S', class_1802.field_8600)
                .pattern(" I ")
                .pattern(" SI")
                .pattern("S  ")
                .unlockedBy(method_32807(MMItems.ULTIMATE_INGOT.get()), method_10420(MITags.Items.COMMON_ULTIMATE_INGOTS))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .saveCommon(exporter);

        // FREEZER rings one field_8543 with eight iron. Crushing one field_8426 near the end of
        // method_10419 yields eight field_8543.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.FREEZER.get())
                .define('I', MITags.Items.FORGE_IRON_INGOTS)
                .define('S', class_1802.field_8543)
                .pattern("III")
                .pattern("ISI")
                .pattern("III")
                .unlockedBy(method_32807(class_1802.field_8620), method_10420(MITags.Items.FORGE_IRON_INGOTS))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.FREEZER.get())
                .define('I', ConventionalItemTags.IRON_INGOTS)
                .define('S', class_1802.field_8543)
                .pattern("III")
                .pattern("ISI")
                .pattern("III")
                .unlockedBy(method_32807(class_1802.field_8620), method_10420(ConventionalItemTags.IRON_INGOTS))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .saveCommon(exporter);

        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.ULTIMATE_FREEZER.get())
                .define('I', MITags.Items.FORGE_ULTIMATE_INGOTS)
                .define('S', class_1802.field_8543)
                .pattern("III")
                .pattern("ISI")
                .pattern("III")
                .unlockedBy(method_32807(MMItems.ULTIMATE_INGOT.get()), method_10420(MITags.Items.FORGE_ULTIMATE_INGOTS))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.ULTIMATE_FREEZER.get())
                .define('I', MITags.Items.COMMON_ULTIMATE_INGOTS)
                .define('S', class_1802.field_8543)
                .pattern("III")
                .pattern("ISI")
                .pattern("III")
                .unlockedBy(method_32807(MMItems.ULTIMATE_INGOT.get()), method_10420(MITags.Items.COMMON_ULTIMATE_INGOTS))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .saveCommon(exporter);

        // WRENCH: three iron and one UPGRADE_CARD in I I / U / I, the last row using only its left
        // slot.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.WRENCH.get())
                .define('I', MITags.Items.FORGE_IRON_INGOTS)
                .define('U', MIItems.UPGRADE_CARD.get())
                .pattern("I I")
                .pattern(" U ")
                .pattern("I  ")
                .unlockedBy(method_32807(MMItems.ULTIMATE_INGOT.get()), method_10420(MITags.Items.FORGE_IRON_INGOTS))
                .unlockedBy(method_32807(MIItems.UPGRADE_CARD.get()), method_10426(MIItems.UPGRADE_CARD.get()))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.WRENCH.get())
                .define('I', ConventionalItemTags.IRON_INGOTS)
                .define('U', MIItems.UPGRADE_CARD.get())
                .pattern("I I")
                .pattern(" U ")
                .pattern("I  ")
                .unlockedBy(method_32807(MMItems.ULTIMATE_INGOT.get()), method_10420(ConventionalItemTags.IRON_INGOTS))
                .unlockedBy(method_32807(MIItems.UPGRADE_CARD.get()), method_10426(MIItems.UPGRADE_CARD.get()))
                .saveCommon(exporter);

        // Most machine blocks share one frame: MACHINE_BASE in the center, iron plates in the
        // corners, and a machine-specific item on the four edges, here FORGE_IRON_DUSTS. Each
        // machine has a Forge copy and a common copy.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIBlocks.AUTO_CRUSHER_BLOCK.get())
                .define('P', MITags.Items.FORGE_IRON_PLATES)
                .define('D', MITags.Items.FORGE_IRON_DUSTS)
                .define('B', MIItems.MACHINE_BASE.get())
                .pattern("PDP")
                .pattern("DBD")
                .pattern("PDP")
                .unlockedBy(method_32807(MMItems.IRON_PLATING.get()), method_10420(MITags.Items.FORGE_IRON_PLATES))
                .unlockedBy(method_32807(MMItems.IRON_DUST.get()), method_10420(MITags.Items.FORGE_IRON_DUSTS))
                .unlockedBy(method_32807(MIItems.MACHINE_BASE.get()), method_10426(MIItems.MACHINE_BASE.get()))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIBlocks.AUTO_CRUSHER_BLOCK.get())
                .define('P', MITags.Items.COMMON_IRON_PLATES)
                .define('D', MITags.Items.COMMON_IRON_DUSTS)
                .define('B', MIItems.MACHINE_BASE.get())
                .pattern("PDP")
                .pattern("DBD")
                .pattern("PDP")
                .unlockedBy(method_32807(MMItems.IRON_PLATING.get()), method_10420(MITags.Items.COMMON_IRON_PLATES))
                .unlockedBy(method_32807(MMItems.IRON_DUST.get()), method_10420(MITags.Items.COMMON_IRON_DUSTS))
                .unlockedBy(method_32807(MIItems.MACHINE_BASE.get()), method_10426(MIItems.MACHINE_BASE.get()))
                .saveCommon(exporter);

        // This recipe unlocks on "has_machine_base" alone, so holding the plates or field_8543
        // without MACHINE_BASE does not count toward unlocking.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIBlocks.AUTO_FREEZER_BLOCK.get())
                .define('P', MITags.Items.FORGE_IRON_PLATES)
                .define('S', class_1802.field_8543)
                .define('B', MIItems.MACHINE_BASE.get())
                .pattern("PSP")
                .pattern("SBS")
                .pattern("PSP")
                .unlockedBy("has_machine_base", method_10426(MIItems.MACHINE_BASE.get()))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIBlocks.AUTO_FREEZER_BLOCK.get())
                .define('P', MITags.Items.COMMON_IRON_PLATES)
                .define('S', class_1802.field_8543)
                .define('B', MIItems.MACHINE_BASE.get())
                .pattern("PSP")
                .pattern("SBS")
                .pattern("PSP")
                .unlockedBy("has_machine_base", method_10426(MIItems.MACHINE_BASE.get()))
                .saveCommon(exporter);

        // AUTO_GROWER edges use field_8861, the same item that is crushed into FLOUR.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIBlocks.AUTO_GROWER_BLOCK.get())
                .define('P', MITags.Items.FORGE_IRON_PLATES)
                .define('W', class_1802.field_8861)
                .define('B', MIItems.MACHINE_BASE.get())
                .pattern("PWP")
                .pattern("WBW")
                .pattern("PWP")
                .unlockedBy("has_machine_base", method_10426(MIItems.MACHINE_BASE.get()))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIBlocks.AUTO_GROWER_BLOCK.get())
                .define('P', MITags.Items.COMMON_IRON_PLATES)
                .define('W', class_1802.field_8861)
                .define('B', MIItems.MACHINE_BASE.get())
                .pattern("PWP")
                .pattern("WBW")
                .pattern("PWP")
                .unlockedBy("has_machine_base", method_10426(MIItems.MACHINE_BASE.get()))
                .saveCommon(exporter);

        // AUTO_HAMMER is eight plates around MACHINE_BASE with no other ingredient.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIBlocks.AUTO_HAMMER_BLOCK.get())
                .define('P', MITags.Items.FORGE_IRON_PLATES)
                .define('B', MIItems.MACHINE_BASE.get())
                .pattern("PPP")
                .pattern("PBP")
                .pattern("PPP")
                .unlockedBy(method_32807(MMItems.IRON_PLATING.get()), method_10420(MITags.Items.FORGE_IRON_PLATES))
                .unlockedBy(method_32807(MIItems.MACHINE_BASE.get()), method_10426(MIItems.MACHINE_BASE.get()))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIBlocks.AUTO_HAMMER_BLOCK.get())
                .define('P', MITags.Items.COMMON_IRON_PLATES)
                .define('B', MIItems.MACHINE_BASE.get())
                .pattern("PPP")
                .pattern("PBP")
                .pattern("PPP")
                .unlockedBy(method_32807(MMItems.IRON_PLATING.get()), method_10420(MITags.Items.COMMON_IRON_PLATES))
                .unlockedBy(method_32807(MIItems.MACHINE_BASE.get()), method_10426(MIItems.MACHINE_BASE.get()))
                .saveCommon(exporter);

        // COLOR_ASSEMBLER edges take COLOR_SEEDS, made by the dye-centered shaped recipe further
        // down and multiplied by their own AutoGrower call.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIBlocks.COLOR_ASSEMBLER_BLOCK.get())
                .define('P', MITags.Items.FORGE_IRON_PLATES)
                .define('S', MIItems.COLOR_SEEDS.get())
                .define('B', MIItems.MACHINE_BASE.get())
                .pattern("PSP")
                .pattern("SBS")
                .pattern("PSP")
                .unlockedBy("has_machine_base", method_10426(MIItems.MACHINE_BASE.get()))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIBlocks.COLOR_ASSEMBLER_BLOCK.get())
                .define('P', MITags.Items.COMMON_IRON_PLATES)
                .define('S', MIItems.COLOR_SEEDS.get())
                .define('B', MIItems.MACHINE_BASE.get())
                .pattern("PSP")
                .pattern("SBS")
                .pattern("PSP")
                .unlockedBy("has_machine_base", method_10426(MIItems.MACHINE_BASE.get()))
                .saveCommon(exporter);

        // DATA_ENCODER departs from the frame: UPC / PBP / CPU puts the two ULTIMATE_UPGRADE_CARD
        // and the two UPGRADE_CARD in opposite corners and the plates on the edges.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIBlocks.DATA_ENCODER_BLOCK.get())
                .define('P', MITags.Items.FORGE_IRON_PLATES)
                .define('C', MIItems.UPGRADE_CARD.get())
                .define('U', MIItems.ULTIMATE_UPGRADE_CARD.get())
                .define('B', MIItems.MACHINE_BASE.get())
                .pattern("UPC")
                .pattern("PBP")
                .pattern("CPU")
                .unlockedBy("has_machine_base", method_10426(MIItems.MACHINE_BASE.get()))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIBlocks.DATA_ENCODER_BLOCK.get())
                .define('P', MITags.Items.COMMON_IRON_PLATES)
                .define('C', MIItems.UPGRADE_CARD.get())
                .define('U', MIItems.ULTIMATE_UPGRADE_CARD.get())
                .define('B', MIItems.MACHINE_BASE.get())
                .pattern("UPC")
                .pattern("PBP")
                .pattern("CPU")
                .unlockedBy("has_machine_base", method_10426(MIItems.MACHINE_BASE.get()))
                .saveCommon(exporter);

        // UPGRADER_BLOCK puts four UPGRADE_CARD on the edges and four plates in the corners around
        // MACHINE_BASE, with one unlock criterion for each of the three ingredients.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIBlocks.UPGRADER_BLOCK.get())
                .define('P', MITags.Items.FORGE_IRON_PLATES)
                .define('C', MIItems.UPGRADE_CARD.get())
                .define('B', MIItems.MACHINE_BASE.get())
                .pattern("PCP")
                .pattern("CBC")
                .pattern("PCP")
                .unlockedBy(method_32807(MMItems.IRON_PLATING.get()), method_10420(MITags.Items.FORGE_IRON_PLATES))
                .unlockedBy(method_32807(MIItems.UPGRADE_CARD.get()), method_10426(MIItems.UPGRADE_CARD.get()))
                .unlockedBy(method_32807(MIItems.MACHINE_BASE.get()), method_10426(MIItems.MACHINE_BASE.get()))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIBlocks.UPGRADER_BLOCK.get())
                .define('P', MITags.Items.COMMON_IRON_PLATES)
                .define('C', MIItems.UPGRADE_CARD.get())
                .define('B', MIItems.MACHINE_BASE.get())
                .pattern("PCP")
                .pattern("CBC")
                .pattern("PCP")
                .unlockedBy(method_32807(MMItems.IRON_PLATING.get()), method_10420(MITags.Items.COMMON_IRON_PLATES))
                .unlockedBy(method_32807(MIItems.UPGRADE_CARD.get()), method_10426(MIItems.UPGRADE_CARD.get()))
                .unlockedBy(method_32807(MIItems.MACHINE_BASE.get()), method_10426(MIItems.MACHINE_BASE.get()))
                .saveCommon(exporter);

        // FLUID_BUCKETER: field_8550 top center over MACHINE_BASE, with seven plates filling the
        // other slots.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIBlocks.FLUID_BUCKETER_BLOCK.get())
                .define('P', MITags.Items.FORGE_IRON_PLATES)
                .define('B', class_1802.field_8550)
                .define('M', MIItems.MACHINE_BASE.get())
                .pattern("PBP")
                .pattern("PMP")
                .pattern("PPP")
                .unlockedBy(method_32807(MMItems.IRON_PLATING.get()), method_10420(MITags.Items.FORGE_IRON_PLATES))
                .unlockedBy(method_32807(class_1802.field_8550), method_10426(class_1802.field_8550))
                .unlockedBy(method_32807(MIItems.MACHINE_BASE.get()), method_10426(MIItems.MACHINE_BASE.get()))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIBlocks.FLUID_BUCKETER_BLOCK.get())
                .define('P', MITags.Items.COMMON_IRON_PLATES)
                .define('B', class_1802.field_8550)
                .define('M', MIItems.MACHINE_BASE.get())
                .pattern("PBP")
                .pattern("PMP")
                .pattern("PPP")
                .unlockedBy(method_32807(MMItems.IRON_PLATING.get()), method_10420(MITags.Items.COMMON_IRON_PLATES))
                .unlockedBy(method_32807(class_1802.field_8550), method_10426(class_1802.field_8550))
                .unlockedBy(method_32807(MIItems.MACHINE_BASE.get()), method_10426(MIItems.MACHINE_BASE.get()))
                .saveCommon(exporter);

        // WITHER_KILLER_BLOCK puts four field_8137 on the edges; that item is the output of the
        // WitherKiller recipe at the top of method_10419.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIBlocks.WITHER_KILLER_BLOCK.get())
                .define('P', MITags.Items.FORGE_IRON_PLATES)
                .define('S', class_1802.field_8137)
                .define('B', MIItems.MACHINE_BASE.get())
                .pattern("PSP")
                .pattern("SBS")
                .pattern("PSP")
                .unlockedBy("has_machine_base", method_10426(MIItems.MACHINE_BASE.get()))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIBlocks.WITHER_KILLER_BLOCK.get())
                .define('P', MITags.Items.COMMON_IRON_PLATES)
                .define('S', class_1802.field_8137)
                .define('B', MIItems.MACHINE_BASE.get())
                .pattern("PSP")
                .pattern("SBS")
                .pattern("PSP")
                .unlockedBy("has_machine_base", method_10426(MIItems.MACHINE_BASE.get()))
                .saveCommon(exporter);

        // Sixteen color blocks, indexed 0 to 15. Most lines pass a Forge and a conventional dye
        // tag and get two copies. Index 3 passes the single tag class_3489.field_15543 and index 7
        // the item field_8781, and those get one copy each. Each recipe yields eight blocks from
        // eight field_20391 and one dye.
        colorBlock(exporter, MITags.Items.FORGE_BLACK_DYES, ConventionalItemTags.BLACK_DYES, MIBlocks.COLOR_BLOCK_0.get());
        colorBlock(exporter, MITags.Items.FORGE_RED_DYES, ConventionalItemTags.RED_DYES, MIBlocks.COLOR_BLOCK_1.get());
        colorBlock(exporter, MITags.Items.FORGE_GREEN_DYES, ConventionalItemTags.GREEN_DYES, MIBlocks.COLOR_BLOCK_2.get());
        colorBlock(exporter, class_3489.field_15543, MIBlocks.COLOR_BLOCK_3.get());
        colorBlock(exporter, MITags.Items.FORGE_BLUE_DYES, ConventionalItemTags.BLUE_DYES, MIBlocks.COLOR_BLOCK_4.get());
        colorBlock(exporter, MITags.Items.FORGE_PURPLE_DYES, ConventionalItemTags.PURPLE_DYES, MIBlocks.COLOR_BLOCK_5.get());
        colorBlock(exporter, MITags.Items.FORGE_CYAN_DYES, ConventionalItemTags.CYAN_DYES, MIBlocks.COLOR_BLOCK_6.get());
        colorBlock(exporter, class_1802.field_8781, MIBlocks.COLOR_BLOCK_7.get());
        colorBlock(exporter, MITags.Items.FORGE_GRAY_DYES, ConventionalItemTags.GRAY_DYES, MIBlocks.COLOR_BLOCK_8.get());
        colorBlock(exporter, MITags.Items.FORGE_PINK_DYES, ConventionalItemTags.PINK_DYES, MIBlocks.COLOR_BLOCK_9.get());
        colorBlock(exporter, MITags.Items.FORGE_LIME_DYES, ConventionalItemTags.LIME_DYES, MIBlocks.COLOR_BLOCK_10.get());
        colorBlock(exporter, MITags.Items.FORGE_YELLOW_DYES, ConventionalItemTags.YELLOW_DYES, MIBlocks.COLOR_BLOCK_11.get());
        colorBlock(exporter, MITags.Items.FORGE_LIGHT_BLUE_DYES, ConventionalItemTags.LIGHT_BLUE_DYES, MIBlocks.COLOR_BLOCK_12.get());
        colorBlock(exporter, MITags.Items.FORGE_MAGENTA_DYES, ConventionalItemTags.MAGENTA_DYES, MIBlocks.COLOR_BLOCK_13.get());
        colorBlock(exporter, MITags.Items.FORGE_ORANGE_DYES, ConventionalItemTags.ORANGE_DYES, MIBlocks.COLOR_BLOCK_14.get());
        colorBlock(exporter, MITags.Items.FORGE_WHITE_DYES, ConventionalItemTags.WHITE_DYES, MIBlocks.COLOR_BLOCK_15.get());

        // UPGRADE_CARD: five plates in an X, P P / P / P P. It is the base card that most upgrader
        // lines and both card chains start from.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.UPGRADE_CARD.get())
                .define('P', MITags.Items.FORGE_IRON_PLATES)
                .pattern("P P")
                .pattern(" P ")
                .pattern("P P")
                .unlockedBy(method_32807(MMItems.IRON_PLATING.get()), method_10420(MITags.Items.FORGE_IRON_PLATES))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.UPGRADE_CARD.get())
                .define('P', MITags.Items.COMMON_IRON_PLATES)
                .pattern("P P")
                .pattern(" P ")
                .pattern("P P")
                .unlockedBy(method_32807(MMItems.IRON_PLATING.get()), method_10420(MITags.Items.COMMON_IRON_PLATES))
                .saveCommon(exporter);

        // ULTIMATE_UPGRADE_CARD keeps the X shape, with an UPGRADE_CARD in the center and four
        // ultimate plates on the corners.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.ULTIMATE_UPGRADE_CARD.get())
                .define('U', MITags.Items.FORGE_ULTIMATE_PLATES)
                .define('C', MIItems.UPGRADE_CARD.get())
                .pattern("U U")
                .pattern(" C ")
                .pattern("U U")
                .unlockedBy(method_32807(MMItems.ULTIMATE_PLATING.get()), method_10420(MITags.Items.FORGE_ULTIMATE_PLATES))
                .unlockedBy(method_32807(MIItems.UPGRADE_CARD.get()), method_10426(MIItems.UPGRADE_CARD.get()))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.ULTIMATE_UPGRADE_CARD.get())
                .define('U', MITags.Items.COMMON_ULTIMATE_PLATES)
                .define('C', MIItems.UPGRADE_CARD.get())
                .pattern("U U")
                .pattern(" C ")
                .pattern("U U")
                .unlockedBy(method_32807(MMItems.ULTIMATE_PLATING.get()), method_10420(MITags.Items.COMMON_ULTIMATE_PLATES))
                .unlockedBy(method_32807(MIItems.UPGRADE_CARD.get()), method_10426(MIItems.UPGRADE_CARD.get()))
                .saveCommon(exporter);

        // Each line's first argument is the previous line's output. Each step rings one card with
        // eight of the material. UPGRADE_CARD_SIZE_WOODEN is not made here; it comes from the
        // upgrader that applies two field_8106 to UPGRADE_CARD.
        // The copper step passes the COMMON_COPPER_BLOCKS tag. The tag overload is used for it,
        // and no Forge copy is written.
        upgradeCardSize(exporter, MIItems.UPGRADE_CARD_SIZE_WOODEN.get(), MITags.Items.COMMON_COPPER_BLOCKS, MIItems.UPGRADE_CARD_SIZE_COPPER.get());
        // Items and blocks such as field_8773 and MMBlocks.STEEL_BLOCK choose the item overload.
        // Their material criterion is named by method_32807 instead of "has_material".
        upgradeCardSize(exporter, MIItems.UPGRADE_CARD_SIZE_COPPER.get(), class_1802.field_8773, MIItems.UPGRADE_CARD_SIZE_IRON.get());
        upgradeCardSize(exporter, MIItems.UPGRADE_CARD_SIZE_IRON.get(), MMBlocks.STEEL_BLOCK.get(), MIItems.UPGRADE_CARD_SIZE_STEEL.get());
        upgradeCardSize(exporter, MIItems.UPGRADE_CARD_SIZE_STEEL.get(), class_1802.field_8494, MIItems.UPGRADE_CARD_SIZE_GOLD.get());
        upgradeCardSize(exporter, MIItems.UPGRADE_CARD_SIZE_GOLD.get(), class_1802.field_8603, MIItems.UPGRADE_CARD_SIZE_DIAMOND.get());
        upgradeCardSize(exporter, MIItems.UPGRADE_CARD_SIZE_DIAMOND.get(), class_1802.field_8281, MIItems.UPGRADE_CARD_SIZE_OBSIDIAN.get());
        upgradeCardSize(exporter, MIItems.UPGRADE_CARD_SIZE_OBSIDIAN.get(), class_1802.field_8733, MIItems.UPGRADE_CARD_SIZE_EMERALD.get());
        upgradeCardSize(exporter, MIItems.UPGRADE_CARD_SIZE_EMERALD.get(), MMBlocks.ULTIMATE_BLOCK.get(), MIItems.UPGRADE_CARD_SIZE_ULTIMATE.get());

        // Capacity card chain. Unlike the size chain, it starts from the plain UPGRADE_CARD with
        // field_8469. Its later steps pass COMMON plate tags from MITags, so each is written once
        // through the tag overload with no Forge copy. The cards it makes are the ones the air
        // tank upgrader lines consume.
        upgradeCardSize(exporter, MIItems.UPGRADE_CARD.get(), class_1802.field_8469, MIItems.UPGRADE_CARD_CAPACITY_IRON.get());
        upgradeCardSize(exporter, MIItems.UPGRADE_CARD_CAPACITY_IRON.get(), MITags.Items.COMMON_STEEL_PLATES, MIItems.UPGRADE_CARD_CAPACITY_STEEL.get());
        upgradeCardSize(exporter, MIItems.UPGRADE_CARD_CAPACITY_STEEL.get(), MITags.Items.COMMON_GOLD_PLATES, MIItems.UPGRADE_CARD_CAPACITY_GOLD.get());
        upgradeCardSize(exporter, MIItems.UPGRADE_CARD_CAPACITY_GOLD.get(), MITags.Items.COMMON_DIAMOND_PLATES, MIItems.UPGRADE_CARD_CAPACITY_DIAMOND.get());
        upgradeCardSize(exporter, MIItems.UPGRADE_CARD_CAPACITY_DIAMOND.get(), MITags.Items.COMMON_OBSIDIAN_PLATES, MIItems.UPGRADE_CARD_CAPACITY_OBSIDIAN.get());
        upgradeCardSize(exporter, MIItems.UPGRADE_CARD_CAPACITY_OBSIDIAN.get(), MITags.Items.COMMON_EMERALD_PLATES, MIItems.UPGRADE_CARD_CAPACITY_EMERALD.get());
        upgradeCardSize(exporter, MIItems.UPGRADE_CARD_CAPACITY_EMERALD.get(), MITags.Items.COMMON_ULTIMATE_PLATES, MIItems.UPGRADE_CARD_CAPACITY_ULTIMATE.get());

        // COLOR_SEEDS: eight field_8317 around any dye from the tag, in recipe category
        // field_40634, which the color block recipes also use.
        MIShapedRecipeBuilder.shaped(class_7800.field_40634, MIItems.COLOR_SEEDS.get())
                .define('#', MITags.Items.FORGE_DYES)
                .define('W', class_1802.field_8317)
                .pattern("WWW")
                .pattern("W#W")
                .pattern("WWW")
                .unlockedBy("has_dye", method_10420(MITags.Items.FORGE_DYES))
                .unlockedBy(method_32807(class_1802.field_8317), method_10426(class_1802.field_8317))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40634, MIItems.COLOR_SEEDS.get())
                .define('#', ConventionalItemTags.DYES)
                .define('W', class_1802.field_8317)
                .pattern("WWW")
                .pattern("W#W")
                .pattern("WWW")
                .unlockedBy("has_dye", method_10420(ConventionalItemTags.DYES))
                .unlockedBy(method_32807(class_1802.field_8317), method_10426(class_1802.field_8317))
                .saveCommon(exporter);

        // MACHINE_BASE: eight plates in III / I I / III, with the center left empty.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.MACHINE_BASE.get())
                .define('I', MITags.Items.FORGE_IRON_PLATES)
                .pattern("III")
                .pattern("I I")
                .pattern("III")
                .unlockedBy(method_32807(MMItems.IRON_PLATING.get()), method_10420(MITags.Items.FORGE_IRON_PLATES))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.MACHINE_BASE.get())
                .define('I', MITags.Items.COMMON_IRON_PLATES)
                .pattern("III")
                .pattern("I I")
                .pattern("III")
                .unlockedBy(method_32807(MMItems.IRON_PLATING.get()), method_10420(MITags.Items.COMMON_IRON_PLATES))
                .saveCommon(exporter);

        // Shapeless field_8135 from one slime ball from the tag plus one field_8183, written once
        // per tag family.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, class_1802.field_8135)
                .requires(MITags.Items.FORGE_SLIME_BALLS)
                .requires(class_1802.field_8183)
                .unlockedBy("has_slime_balls", method_10420(MITags.Items.FORGE_SLIME_BALLS))
                .unlockedBy(method_32807(class_1802.field_8183), method_10426(class_1802.field_8183))
                .saveForge(exporter);

        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, class_1802.field_8135)
                .requires(MITags.Items.COMMON_SLIME_BALLS)
                .requires(class_1802.field_8183)
                .unlockedBy("has_slime_balls", method_10420(MITags.Items.COMMON_SLIME_BALLS))
                .unlockedBy(method_32807(class_1802.field_8183), method_10426(class_1802.field_8183))
                .saveCommon(exporter);

        // MINERAL_SEEDS: nine different single items, one per slot, with field_8317 in the center.
        // Every ingredient has its own unlock criterion, so holding any one of them counts.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.MINERAL_SEEDS.get())
                .define('D', class_1802.field_8603)
                .define('E', class_1802.field_8733)
                .define('G', class_1802.field_8494)
                .define('I', class_1802.field_8773)
                .define('W', class_1802.field_8317)
                .define('R', class_1802.field_8793)
                .define('L', class_1802.field_8055)
                .define('S', MMBlocks.STEEL_BLOCK.get())
                .define('U', MMBlocks.ULTIMATE_BLOCK.get())
                .pattern("DEG")
                .pattern("IWR")
                .pattern("LSU")
                .unlockedBy(method_32807(class_1802.field_8603), method_10426(class_1802.field_8603))
                .unlockedBy(method_32807(class_1802.field_8733), method_10426(class_1802.field_8733))
                .unlockedBy(method_32807(class_1802.field_8494), method_10426(class_1802.field_8494))
                .unlockedBy(method_32807(class_1802.field_8773), method_10426(class_1802.field_8773))
                .unlockedBy(method_32807(class_1802.field_8317), method_10426(class_1802.field_8317))
                .unlockedBy(method_32807(class_1802.field_8793), method_10426(class_1802.field_8793))
                .unlockedBy(method_32807(class_1802.field_8055), method_10426(class_1802.field_8055))
                .unlockedBy(method_32807(MMBlocks.STEEL_BLOCK.get()), method_10426(MMBlocks.STEEL_BLOCK.get()))
                .unlockedBy(method_32807(MMBlocks.ULTIMATE_BLOCK.get()), method_10426(MMBlocks.ULTIMATE_BLOCK.get()))
                .method_10431(exporter);

        // field_8281 from field_8705, field_8187 and any FREEZERS item, written once. field_8281
        // is the material the obsidian tools, armor, shears and plating take.
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, class_1802.field_8281)
                .requires(class_1802.field_8705)
                .requires(class_1802.field_8187)
                .requires(MITags.Items.FREEZERS)
                .unlockedBy("has_freezer", method_10420(MITags.Items.FREEZERS))
                .unlockedBy(method_32807(class_1802.field_8705), method_10426(class_1802.field_8705))
                .unlockedBy(method_32807(class_1802.field_8187), method_10426(class_1802.field_8187))
                .method_10431(exporter);

        // field_8105 from a slime ball placed over field_8249, with Forge and common copies.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, class_1802.field_8105)
                .define('S', MITags.Items.FORGE_SLIME_BALLS)
                .define('P', class_1802.field_8249)
                .pattern("S")
                .pattern("P")
                .unlockedBy("has_slime_balls", method_10420(MITags.Items.FORGE_SLIME_BALLS))
                .unlockedBy(method_32807(class_1802.field_8249), method_10426(class_1802.field_8249))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, class_1802.field_8105)
                .define('S', MITags.Items.COMMON_SLIME_BALLS)
                .define('P', class_1802.field_8249)
                .pattern("S")
                .pattern("P")
                .unlockedBy("has_slime_balls", method_10420(MITags.Items.COMMON_SLIME_BALLS))
                .unlockedBy(method_32807(class_1802.field_8249), method_10426(class_1802.field_8249))
                .saveCommon(exporter);

        // ULTIMATE_INGOT: eight iron around one field_8137. The ingot feeds the ultimate blocks,
        // plates and the UPGRADE_CARD_INFINITE upgrader.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MMItems.ULTIMATE_INGOT.get())
                .define('I', MITags.Items.FORGE_IRON_INGOTS)
                .define('S', class_1802.field_8137)
                .pattern("III")
                .pattern("ISI")
                .pattern("III")
                .unlockedBy("has_iron_ingots", method_10420(MITags.Items.FORGE_IRON_INGOTS))
                .unlockedBy(method_32807(class_1802.field_8137), method_10426(class_1802.field_8137))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MMItems.ULTIMATE_INGOT.get())
                .define('I', ConventionalItemTags.IRON_INGOTS)
                .define('S', class_1802.field_8137)
                .pattern("III")
                .pattern("ISI")
                .pattern("III")
                .unlockedBy(method_32807(class_1802.field_8620), method_10420(ConventionalItemTags.IRON_INGOTS))
                .unlockedBy(method_32807(class_1802.field_8137), method_10426(class_1802.field_8137))
                .saveCommon(exporter);

        // Crushing with explicit counts: one field_19060 gives four field_8696, and one field_8801
        // gives four field_8601.
        crushing(exporter, class_1802.field_19060, class_1802.field_8696, 4);
        crushing(exporter, class_1802.field_8801, class_1802.field_8601, 4);

        // One field_8426 crushes into eight field_8543, the core item of the FREEZER recipes.
        crushing(exporter, class_1802.field_8426, class_1802.field_8543, 8);
        // field_20412 crushes into field_8110, and the next call crushes that into field_8858.
        crushing(exporter, class_1802.field_20412, class_1802.field_8110, 1);
        crushing(exporter, class_1802.field_8110, class_1802.field_8858, 1);
        // A second recipe for field_8858, four from one field_20384. It uses the named overload so
        // its hand-recipe id differs from the default id the previous call uses for the same
        // output.
        crushing(exporter, class_1802.field_20384, class_1802.field_8858, 4, "from_sandstone");

        // Freezing turns field_8705 into field_8426, then field_8426 into field_8081, one each.
        // field_8426 also feeds ICE_CUBES and field_8543.
        freezing(exporter, class_1802.field_8705, class_1802.field_8426, 1);
        freezing(exporter, class_1802.field_8426, class_1802.field_8081, 1);

        // COPPER_AIR_TANK: eight copper plates around AIR_MODULE, the lowest tank tier that the
        // capacity-card upgraders then raise one tier per step.
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.COPPER_AIR_TANK.get())
                .define('#', MIItems.AIR_MODULE.get())
                .define('P', MITags.Items.FORGE_COPPER_PLATES)
                .pattern("PPP")
                .pattern("P#P")
                .pattern("PPP")
                .unlockedBy(method_32807(MIItems.AIR_MODULE.get()), method_10426(MIItems.AIR_MODULE.get()))
                .unlockedBy("has_copper_plates", method_10420(MITags.Items.FORGE_COPPER_PLATES))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, MIItems.COPPER_AIR_TANK.get())
                .define('#', MIItems.AIR_MODULE.get())
                .define('P', MITags.Items.COMMON_COPPER_PLATES)
                .pattern("PPP")
                .pattern("P#P")
                .pattern("PPP")
                .unlockedBy(method_32807(MIItems.AIR_MODULE.get()), method_10426(MIItems.AIR_MODULE.get()))
                .unlockedBy("has_copper_plates", method_10420(MITags.Items.COMMON_COPPER_PLATES))
                .saveCommon(exporter);
    }

    /**
     * Tag-pair tool set, ten recipes. Each tool is written twice with the same shape: first with
     * '#' keyed to materialForge and finished by saveForge, then with materialCommon and
     * saveCommon. Material counts: pickaxe three, axe three, shovel one, sword two, hoe two. Every
     * tool takes two field_8600 as 'S' except the sword, which takes one. The material criterion
     * uses the fixed name "has_material" because method_32807 takes an item, not a tag.
     */
    public static void weapons(Consumer<class_2444> exporter, class_6862<class_1792> materialForge, class_6862<class_1792> materialCommon, class_1935 pickaxe, class_1935 axe, class_1935 shovel, class_1935 sword, class_1935 hoe) {
        MIShapedRecipeBuilder.shaped(class_7800.field_40638, pickaxe)
                .define('#', materialForge)
                .define('S', class_1802.field_8600)
                .pattern("###")
                .pattern(" S ")
                .pattern(" S ")
                .unlockedBy("has_material", method_10420(materialForge))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40638, pickaxe)
                .define('#', materialCommon)
                .define('S', class_1802.field_8600)
                .pattern("###")
                .pattern(" S ")
                .pattern(" S ")
                .unlockedBy("has_material", method_10420(materialCommon))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .saveCommon(exporter);

        // The axe pattern is two columns wide, ## / S# / S: three material and two field_8600.
        MIShapedRecipeBuilder.shaped(class_7800.field_40638, axe)
                .define('#', materialForge)
                .define('S', class_1802.field_8600)
                .pattern("##")
                .pattern("S#")
                .pattern("S ")
                .unlockedBy("has_material", method_10420(materialForge))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40638, axe)
                .define('#', materialCommon)
                .define('S', class_1802.field_8600)
                .pattern("##")
                .pattern("S#")
                .pattern("S ")
                .unlockedBy("has_material", method_10420(materialCommon))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .saveCommon(exporter);

        // The shovel is a single column: one material above two field_8600.
        MIShapedRecipeBuilder.shaped(class_7800.field_40638, shovel)
                .define('#', materialForge)
                .define('S', class_1802.field_8600)
                .pattern("#")
                .pattern("S")
                .pattern("S")
                .unlockedBy("has_material", method_10420(materialForge))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40638, shovel)
                .define('#', materialCommon)
                .define('S', class_1802.field_8600)
                .pattern("#")
                .pattern("S")
                .pattern("S")
                .unlockedBy("has_material", method_10420(materialCommon))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .saveCommon(exporter);

        // The sword reverses the shovel's proportions: two material above one field_8600. The
        // sword recipes use category field_40639, the one the armor helpers use, while the other
        // four tools use field_40638.
        MIShapedRecipeBuilder.shaped(class_7800.field_40639, sword)
                .define('#', materialForge)
                .define('S', class_1802.field_8600)
                .pattern("#")
                .pattern("#")
                .pattern("S")
                .unlockedBy("has_material", method_10420(materialForge))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40639, sword)
                .define('#', materialCommon)
                .define('S', class_1802.field_8600)
                .pattern("#")
                .pattern("#")
                .pattern("S")
                .unlockedBy("has_material", method_10420(materialCommon))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .saveCommon(exporter);

        // The hoe is ## / S / S, so the material sits on the top row and the field_8600 go down
        // the left column.
        MIShapedRecipeBuilder.shaped(class_7800.field_40638, hoe)
                .define('#', materialForge)
                .define('S', class_1802.field_8600)
                .pattern("##")
                .pattern("S ")
                .pattern("S ")
                .unlockedBy("has_material", method_10420(materialForge))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40638, hoe)
                .define('#', materialCommon)
                .define('S', class_1802.field_8600)
                .pattern("##")
                .pattern("S ")
                .pattern("S ")
                .unlockedBy("has_material", method_10420(materialCommon))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .saveCommon(exporter);
    }

    /**
     * Single-item tool set. It uses the same five shapes and categories as the tag overload, one
     * copy each finished with method_10431, so five recipes. Both criteria are named by
     * method_32807, since an item is available.
     */
    public static void weapons(Consumer<class_2444> exporter, class_1935 material, class_1935 pickaxe, class_1935 axe, class_1935 shovel, class_1935 sword, class_1935 hoe) {
        MIShapedRecipeBuilder.shaped(class_7800.field_40638, pickaxe)
                .define('#', material)
                .define('S', class_1802.field_8600)
                .pattern("###")
                .pattern(" S ")
                .pattern(" S ")
                .unlockedBy(method_32807(material), method_10426(material))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .method_10431(exporter);

        MIShapedRecipeBuilder.shaped(class_7800.field_40638, axe)
                .define('#', material)
                .define('S', class_1802.field_8600)
                .pattern("##")
                .pattern("S#")
                .pattern("S ")
                .unlockedBy(method_32807(material), method_10426(material))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .method_10431(exporter);

        MIShapedRecipeBuilder.shaped(class_7800.field_40638, shovel)
                .define('#', material)
                .define('S', class_1802.field_8600)
                .pattern("#")
                .pattern("S")
                .pattern("S")
                .unlockedBy(method_32807(material), method_10426(material))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .method_10431(exporter);

        MIShapedRecipeBuilder.shaped(class_7800.field_40639, sword)
                .define('#', material)
                .define('S', class_1802.field_8600)
                .pattern("#")
                .pattern("#")
                .pattern("S")
                .unlockedBy(method_32807(material), method_10426(material))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .method_10431(exporter);

        MIShapedRecipeBuilder.shaped(class_7800.field_40638, hoe)
                .define('#', material)
                .define('S', class_1802.field_8600)
                .pattern("##")
                .pattern("S ")
                .pattern("S ")
                .unlockedBy(method_32807(material), method_10426(material))
                .unlockedBy(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .method_10431(exporter);
    }

    /**
     * Tag-pair armor set, eight recipes, all in category field_40639 with no second ingredient.
     * Material counts: the helmet takes five in ### / # #, the chestplate eight in # # / ### /
     * ###, the leggings seven in ### / # # / # #, and the boots four in # # / # #.
     */
    public static void armor(Consumer<class_2444> exporter, class_6862<class_1792> materialForge, class_6862<class_1792> materialCommon, class_1935 helmet, class_1935 chestplate, class_1935 leggings, class_1935 boots) {
        MIShapedRecipeBuilder.shaped(class_7800.field_40639, helmet)
                .define('#', materialForge)
                .pattern("###")
                .pattern("# #")
                .unlockedBy("has_material", method_10420(materialForge))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40639, helmet)
                .define('#', materialCommon)
                .pattern("###")
                .pattern("# #")
                .unlockedBy("has_material", method_10420(materialCommon))
                .saveCommon(exporter);

        MIShapedRecipeBuilder.shaped(class_7800.field_40639, chestplate)
                .define('#', materialForge)
                .pattern("# #")
                .pattern("###")
                .pattern("###")
                .unlockedBy("has_material", method_10420(materialForge))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40639, chestplate)
                .define('#', materialCommon)
                .pattern("# #")
                .pattern("###")
                .pattern("###")
                .unlockedBy("has_material", method_10420(materialCommon))
                .saveCommon(exporter);

        MIShapedRecipeBuilder.shaped(class_7800.field_40639, leggings)
                .define('#', materialForge)
                .pattern("###")
                .pattern("# #")
                .pattern("# #")
                .unlockedBy("has_material", method_10420(materialForge))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40639, leggings)
                .define('#', materialCommon)
                .pattern("###")
                .pattern("# #")
                .pattern("# #")
                .unlockedBy("has_material", method_10420(materialCommon))
                .saveCommon(exporter);

        MIShapedRecipeBuilder.shaped(class_7800.field_40639, boots)
                .define('#', materialForge)
                .pattern("# #")
                .pattern("# #")
                .unlockedBy("has_material", method_10420(materialForge))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40639, boots)
                .define('#', materialCommon)
                .pattern("# #")
                .pattern("# #")
                .unlockedBy("has_material", method_10420(materialCommon))
                .saveCommon(exporter);
    }

    /**
     * Single-item armor set: four recipes with the same shapes, one copy each through
     * method_10431, criteria named from the material.
     */
    public static void armor(Consumer<class_2444> exporter, class_1935 material, class_1935 helmet, class_1935 chestplate, class_1935 leggings, class_1935 boots) {
        MIShapedRecipeBuilder.shaped(class_7800.field_40639, helmet)
                .define('#', material)
                .pattern("###")
                .pattern("# #")
                .unlockedBy(method_32807(material), method_10426(material))
                .method_10431(exporter);

        MIShapedRecipeBuilder.shaped(class_7800.field_40639, chestplate)
                .define('#', material)
                .pattern("# #")
                .pattern("###")
                .pattern("###")
                .unlockedBy(method_32807(material), method_10426(material))
                .method_10431(exporter);

        MIShapedRecipeBuilder.shaped(class_7800.field_40639, leggings)
                .define('#', material)
                .pattern("###")
                .pattern("# #")
                .pattern("# #")
                .unlockedBy(method_32807(material), method_10426(material))
                .method_10431(exporter);

        MIShapedRecipeBuilder.shaped(class_7800.field_40639, boots)
                .define('#', material)
                .pattern("# #")
                .pattern("# #")
                .unlockedBy(method_32807(material), method_10426(material))
                .method_10431(exporter);
    }

    /**
     * Crushes a metal three ways. The block recipe, one block plus a CRUSHERS item for nine
     * output, is written once under a name built from the output and mirrored by an AutoCrusher
     * recipe with the suffix _from_block. The ingot recipes give one output each, as a Forge and a
     * common copy, each with an AutoCrusher twin. For an output whose method_12832 is p, the names
     * are p_from_block and p_from_ingot. The Forge and common copies receive the same name.
     */
    public static void crushing(Consumer<class_2444> exporter, class_6862<class_1792> forgeIngot, class_6862<class_1792> commonIngot, class_1935 block, class_1935 output) {
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, output, 9)
                .requires(block)
                .requires(MITags.Items.CRUSHERS)
                .unlockedBy("has_crusher", method_10420(MITags.Items.CRUSHERS))
                .unlockedBy("has_block", method_10426(block))
                .method_36443(exporter, class_5797.method_36442(output).method_12832() + "_from_block");
        AutoCrusherRecipeBuilder.autoCrusher(block, output, 9).save(exporter, "_from_block");

        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, output)
                .requires(forgeIngot)
                .requires(MITags.Items.CRUSHERS)
                .unlockedBy("has_crusher", method_10420(MITags.Items.CRUSHERS))
                .unlockedBy("has_ingot", method_10420(forgeIngot))
                .saveForge(exporter, class_5797.method_36442(output).method_12832() + "_from_ingot");
        AutoCrusherRecipeBuilder.autoCrusher(forgeIngot, output).saveForge(exporter, "_from_ingot");
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, output)
                .requires(commonIngot)
                .requires(MITags.Items.CRUSHERS)
                .unlockedBy("has_crusher", method_10420(MITags.Items.CRUSHERS))
                .unlockedBy("has_ingot", method_10420(commonIngot))
                .saveCommon(exporter, class_5797.method_36442(output).method_12832() + "_from_ingot");
        AutoCrusherRecipeBuilder.autoCrusher(commonIngot, output).saveCommon(exporter, "_from_ingot");
    }

    /**
     * Same as the overload above, but the block is an item tag. Any tagged item fills the block
     * slot, and its criterion is "has_block" built by method_10420. Copper uses this overload
     * through COMMON_COPPER_BLOCKS.
     */
    public static void crushing(Consumer<class_2444> exporter, class_6862<class_1792> forgeIngot, class_6862<class_1792> commonIngot, class_6862<class_1792> block, class_1935 output) {
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, output, 9)
                .requires(block)
                .requires(MITags.Items.CRUSHERS)
                .unlockedBy("has_crusher", method_10420(MITags.Items.CRUSHERS))
                .unlockedBy("has_block", method_10420(block))
                .method_36443(exporter, class_5797.method_36442(output).method_12832() + "_from_block");
        AutoCrusherRecipeBuilder.autoCrusher(block, output, 9).save(exporter, "_from_block");

        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, output)
                .requires(forgeIngot)
                .requires(MITags.Items.CRUSHERS)
                .unlockedBy("has_crusher", method_10420(MITags.Items.CRUSHERS))
                .unlockedBy("has_ingot", method_10420(forgeIngot))
                .saveForge(exporter, class_5797.method_36442(output).method_12832() + "_from_ingot");
        AutoCrusherRecipeBuilder.autoCrusher(forgeIngot, output).saveForge(exporter, "_from_ingot");
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, output)
                .requires(commonIngot)
                .requires(MITags.Items.CRUSHERS)
                .unlockedBy("has_crusher", method_10420(MITags.Items.CRUSHERS))
                .unlockedBy("has_ingot", method_10420(commonIngot))
                .saveCommon(exporter, class_5797.method_36442(output).method_12832() + "_from_ingot");
        AutoCrusherRecipeBuilder.autoCrusher(commonIngot, output).saveCommon(exporter, "_from_ingot");
    }

    /**
     * Single-item crushing with a count: one input plus a CRUSHERS item gives count outputs, and
     * an AutoCrusher recipe with the same count is saved alongside. The hand recipe takes
     * method_10431's default id, so a second call for the same output needs the named overload, as
     * the field_20384 call does.
     */
    public static void crushing(Consumer<class_2444> exporter, class_1935 input, class_1935 output, int count) {
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, output, count)
                .requires(input)
                .requires(MITags.Items.CRUSHERS)
                .unlockedBy("has_crusher", method_10420(MITags.Items.CRUSHERS))
                .unlockedBy(method_32807(input), method_10426(input))
                .method_10431(exporter);
        AutoCrusherRecipeBuilder.autoCrusher(input, output, count).save(exporter);
    }

    /**
     * Named variant. The hand recipe's id is the output's method_12832 path, an underscore and
     * name, so name from_sandstone gives p_from_sandstone. name is handed unchanged to the
     * AutoCrusher save.
     */
    public static void crushing(Consumer<class_2444> exporter, class_1935 input, class_1935 output, int count, String name) {
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, output, count)
                .requires(input)
                .requires(MITags.Items.CRUSHERS)
                .unlockedBy("has_crusher", method_10420(MITags.Items.CRUSHERS))
                .unlockedBy(method_32807(input), method_10426(input))
                .method_36443(exporter, class_5797.method_36442(output).method_12832() + "_" + name);
        AutoCrusherRecipeBuilder.autoCrusher(input, output, count).save(exporter, name);
    }

    /**
     * Delegates with count 1. The one-to-one dusts, such as field_8713 to COAL_DUST, go through
     * this path.
     */
    public static void crushing(Consumer<class_2444> exporter, class_1935 input, class_1935 output) {
        crushing(exporter, input, output, 1);
    }

    /**
     * Plate-tag crushing: one tagged item plus a CRUSHERS item gives a single output, written
     * once, not as a Forge and common pair. The suffix is prefixed with _from_: suffix iron_plate
     * and output path p give p_from_iron_plate for the hand recipe, and _from_iron_plate is the
     * AutoCrusher suffix.
     */
    public static void crushing(Consumer<class_2444> exporter, class_6862<class_1792> input, class_1935 output, String suffix) {
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, output)
                .requires(input)
                .requires(MITags.Items.CRUSHERS)
                .unlockedBy("has_crusher", method_10420(MITags.Items.CRUSHERS))
                .unlockedBy("has_input", method_10420(input))
                .method_36443(exporter, class_5797.method_36442(output).method_12832() + "_from_" + suffix);
        AutoCrusherRecipeBuilder.autoCrusher(input, output).save(exporter, "_from_" + suffix);
    }

    /**
     * Hammering counterpart of the block crushing helper, with the same counts: nine for a block,
     * one per ingot. Nothing here is named. The block recipe uses method_10431, the ingot copies
     * call saveForge and saveCommon with no name, and the AutoHammer copies save without a suffix.
     * The block criterion is named by method_32807 from the block item.
     */
    public static void hammering(Consumer<class_2444> exporter, class_6862<class_1792> forgeIngot, class_6862<class_1792> commonIngot, class_1935 block, class_1935 output) {
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, output, 9)
                .requires(block)
                .requires(MITags.Items.HAMMERS)
                .unlockedBy("has_hammer", method_10420(MITags.Items.HAMMERS))
                .unlockedBy(method_32807(block), method_10426(block))
                .method_10431(exporter);
        AutoHammerRecipeBuilder.autoHammer(block, output, 9).save(exporter);

        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, output)
                .requires(forgeIngot)
                .requires(MITags.Items.HAMMERS)
                .unlockedBy("has_hammer", method_10420(MITags.Items.HAMMERS))
                .unlockedBy("has_ingot", method_10420(forgeIngot))
                .saveForge(exporter);
        AutoHammerRecipeBuilder.autoHammer(forgeIngot, output).saveForge(exporter);
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, output)
                .requires(commonIngot)
                .requires(MITags.Items.HAMMERS)
                .unlockedBy("has_hammer", method_10420(MITags.Items.HAMMERS))
                .unlockedBy("has_ingot", method_10420(commonIngot))
                .saveCommon(exporter);
        AutoHammerRecipeBuilder.autoHammer(commonIngot, output).saveCommon(exporter);
    }

    /**
     * Block-tag version, used for copper through COMMON_COPPER_BLOCKS; the block criterion is
     * "has_block" built by method_10420.
     */
    public static void hammering(Consumer<class_2444> exporter, class_6862<class_1792> forgeIngot, class_6862<class_1792> commonIngot, class_6862<class_1792> block, class_1935 output) {
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, output, 9)
                .requires(block)
                .requires(MITags.Items.HAMMERS)
                .unlockedBy("has_hammer", method_10420(MITags.Items.HAMMERS))
                .unlockedBy("has_block", method_10420(block))
                .method_10431(exporter);
        AutoHammerRecipeBuilder.autoHammer(block, output, 9).save(exporter);

        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, output)
                .requires(forgeIngot)
                .requires(MITags.Items.HAMMERS)
                .unlockedBy("has_hammer", method_10420(MITags.Items.HAMMERS))
                .unlockedBy("has_ingot", method_10420(forgeIngot))
                .saveForge(exporter);
        AutoHammerRecipeBuilder.autoHammer(forgeIngot, output).saveForge(exporter);
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, output)
                .requires(commonIngot)
                .requires(MITags.Items.HAMMERS)
                .unlockedBy("has_hammer", method_10420(MITags.Items.HAMMERS))
                .unlockedBy("has_ingot", method_10420(commonIngot))
                .saveCommon(exporter);
        AutoHammerRecipeBuilder.autoHammer(commonIngot, output).saveCommon(exporter);
    }

    /**
     * Item hammering with a count. ICE_CUBES pass 16 directly; the one-to-one calls go through the
     * overload below.
     */
    public static void hammering(Consumer<class_2444> exporter, class_1935 input, class_1935 output, int count) {
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, output, count)
                .requires(input)
                .requires(MITags.Items.HAMMERS)
                .unlockedBy("has_hammer", method_10420(MITags.Items.HAMMERS))
                .unlockedBy(method_32807(input), method_10426(input))
                .method_10431(exporter);
        AutoHammerRecipeBuilder.autoHammer(input, output, count).save(exporter);
    }

    /**
     * Delegates with count 1, for one-to-one conversions such as field_8745 to LEATHER_PLATING and
     * DOUGH to FLAT_DOUGH.
     */
    public static void hammering(Consumer<class_2444> exporter, class_1935 input, class_1935 output) {
        hammering(exporter, input, output, 1);
    }

    /**
     * Freezing mirrors single-item crushing: one input plus a FREEZERS item gives count outputs,
     * paired with an AutoFreezer recipe of the same count. Both calls in method_10419 pass 1.
     */
    public static void freezing(Consumer<class_2444> exporter, class_1935 input, class_1935 output, int count) {
        MIShapelessRecipeBuilder.shapeless(class_7800.field_40642, output, count)
                .requires(input)
                .requires(MITags.Items.FREEZERS)
                .unlockedBy("has_freezer", method_10420(MITags.Items.FREEZERS))
                .unlockedBy(method_32807(input), method_10426(input))
                .method_10431(exporter);
        AutoFreezerRecipeBuilder.autoFreezer(input, output, count).save(exporter);
    }

    /**
     * Color block from one dye item: eight field_20391 around the dye yield eight blocks in
     * category field_40634, one recipe through method_10431.
     */
    public static void colorBlock(Consumer<class_2444> exporter, class_1935 input, class_1935 output) {
        MIShapedRecipeBuilder.shaped(class_7800.field_40634, output, 8)
                .define('#', input)
                .define('S', class_1802.field_20391)
                .pattern("SSS")
                .pattern("S#S")
                .pattern("SSS")
                .unlockedBy(method_32807(input), method_10426(input))
                .unlockedBy(method_32807(class_1802.field_20391), method_10426(class_1802.field_20391))
                .method_10431(exporter);
    }

    /**
     * Single-tag version. Its dye criterion is named "has_input" because method_32807 needs an
     * item; only one copy is written.
     */
    public static void colorBlock(Consumer<class_2444> exporter, class_6862<class_1792> input, class_1935 output) {
        MIShapedRecipeBuilder.shaped(class_7800.field_40634, output, 8)
                .define('#', input)
                .define('S', class_1802.field_20391)
                .pattern("SSS")
                .pattern("S#S")
                .pattern("SSS")
                .unlockedBy("has_input", method_10420(input))
                .unlockedBy(method_32807(class_1802.field_20391), method_10426(class_1802.field_20391))
                .method_10431(exporter);
    }

    /**
     * Forge and common pair of the color block recipe. Both copies take the same eight field_20391
     * and yield eight; they differ only in the dye tag and the save call.
     */
    public static void colorBlock(Consumer<class_2444> exporter, class_6862<class_1792> forgeDye, class_6862<class_1792> commonDye, class_1935 output) {
        MIShapedRecipeBuilder.shaped(class_7800.field_40634, output, 8)
                .define('#', forgeDye)
                .define('S', class_1802.field_20391)
                .pattern("SSS")
                .pattern("S#S")
                .pattern("SSS")
                .unlockedBy("has_input", method_10420(forgeDye))
                .unlockedBy(method_32807(class_1802.field_20391), method_10426(class_1802.field_20391))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40634, output, 8)
                .define('#', commonDye)
                .define('S', class_1802.field_20391)
                .pattern("SSS")
                .pattern("S#S")
                .pattern("SSS")
                .unlockedBy("has_input", method_10420(commonDye))
                .unlockedBy(method_32807(class_1802.field_20391), method_10426(class_1802.field_20391))
                .saveCommon(exporter);
    }

    /**
     * Shears: two material on a diagonal, top right and bottom left, in a 2 by 2 shape, with Forge
     * and common copies.
     */
    public static void shears(Consumer<class_2444> exporter, class_6862<class_1792> forgeIngot, class_6862<class_1792> commonIngot, class_1935 output) {
        MIShapedRecipeBuilder.shaped(class_7800.field_40638, output)
                .define('#', forgeIngot)
                .pattern(" #")
                .pattern("# ")
                .unlockedBy("has_ingot", method_10420(forgeIngot))
                .saveForge(exporter);
        MIShapedRecipeBuilder.shaped(class_7800.field_40638, output)
                .define('#', commonIngot)
                .pattern(" #")
                .pattern("# ")
                .unlockedBy("has_ingot", method_10420(commonIngot))
                .saveCommon(exporter);
    }

    /**
     * Single-item shears, one copy, with the criterion named from the input by method_32807.
     */
    public static void shears(Consumer<class_2444> exporter, class_1935 input, class_1935 output) {
        MIShapedRecipeBuilder.shaped(class_7800.field_40638, output)
                .define('#', input)
                .pattern(" #")
                .pattern("# ")
                .unlockedBy(method_32807(input), method_10426(input))
                .method_10431(exporter);
    }

    /**
     * Item-material step of a card chain. Key 'B' is the material and 'C' the previous card, so
     * the recipe consumes one previous card per output. Both the material and the previous card
     * are unlock criteria. It finishes with method_10431, so its id follows the output card, which
     * differs on every step of a chain.
     */
    public static void upgradeCardSize(Consumer<class_2444> exporter, class_1935 previous, class_1935 material, class_1935 output) {
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, output)
                .define('B', material)
                .define('C', previous)
                .pattern("BBB")
                .pattern("BCB")
                .pattern("BBB")
                .unlockedBy(method_32807(material), method_10426(material))
                .unlockedBy(method_32807(previous), method_10426(previous))
                .method_10431(exporter);
    }

    /**
     * Tag-material step with the same shape and keys. The material criterion uses the fixed name
     * "has_material" through method_10420, while the previous card keeps an item criterion named
     * by method_32807.
     */
    public static void upgradeCardSize(Consumer<class_2444> exporter, class_1935 previous, class_6862<class_1792> material, class_1935 output) {
        MIShapedRecipeBuilder.shaped(class_7800.field_40642, output)
                .define('B', material)
                .define('C', previous)
                .pattern("BBB")
                .pattern("BCB")
                .pattern("BBB")
                .unlockedBy("has_material", method_10420(material))
                .unlockedBy(method_32807(previous), method_10426(previous))
                .method_10431(exporter);
    }

    /**
     * Two-way storage pair. One condensedItem breaks into nine baseItem shapelessly, and a full 3
     * by 3 of baseItem packs back into one condensedItem. Both recipes are saved under explicit
     * names, baseName for unpacking and condensedName for packing, so neither has to use its
     * output's default id.
     */
    public static void nineBlockStorage(Consumer<class_2444> consumer, class_7800 recipeCategory, class_1935 baseItem, class_1935 condensedItem, String baseName, String condensedName) {
        MIShapelessRecipeBuilder.shapeless(recipeCategory, baseItem, 9)
                .requires(condensedItem)
                .unlockedBy(method_32807(condensedItem), method_10426(condensedItem))
                .method_36443(consumer, baseName);

        MIShapedRecipeBuilder.shaped(recipeCategory, condensedItem)
                .define('#', baseItem)
                .pattern("###")
                .pattern("###")
                .pattern("###")
                .unlockedBy(method_32807(baseItem), method_10426(baseItem))
                .method_36443(consumer, condensedName);
    }

    /**
     * Unnamed form of the pair. Both directions use method_10431's default id for their own
     * output, so one condensedItem unpacks into nine baseItem and nine pack into one.
     */
    public static void nineBlockStorage(Consumer<class_2444> consumer, class_7800 recipeCategory, class_1935 baseItem, class_1935 condensedItem) {
        MIShapelessRecipeBuilder.shapeless(recipeCategory, baseItem, 9)
                .requires(condensedItem)
                .unlockedBy(method_32807(condensedItem), method_10426(condensedItem))
                .method_10431(consumer);

        MIShapedRecipeBuilder.shaped(recipeCategory, condensedItem)
                .define('#', baseItem)
                .pattern("###")
                .pattern("###")
                .pattern("###")
                .unlockedBy(method_32807(baseItem), method_10426(baseItem))
                .method_10431(consumer);
    }

    /**
     * Suffix-free form of the smelting method below.
     */
    public static void smelting(Consumer<class_2444> consumer, class_7800 recipeCategory, class_1935 input, class_1935 output, int time, float experience) {
        smelting(consumer, recipeCategory, input, output, time, experience, "");
    }

    /**
     * Builds a cooking recipe through class_2454.method_17801 with serializer
     * class_1865.field_9042. This method takes time then experience but passes them as experience
     * then time, the order method_17801 expects. For DOUGH, time 200 and experience 0.1F go in as
     * 0.1F, 200. The id is cooking/ followed by class_2446.method_36451 of the output and the
     * suffix, so two smelting calls for one output need different suffixes.
     */
    public static void smelting(Consumer<class_2444> consumer, class_7800 recipeCategory, class_1935 input, class_1935 output, int time, float experience, String suffix) {
        class_2454.method_17801(class_1856.method_8091(new class_1935[]{input}), recipeCategory, output, experience, time, class_1865.field_9042)
                .method_10469(method_32807(input), method_10426(input))
                .method_17972(consumer, new class_2960("cooking/" + class_2446.method_36451(output) + suffix));
    }

    /**
     * Suffix-free form of the blasting method below.
     */
    public static void blasting(Consumer<class_2444> consumer, class_7800 recipeCategory, class_1935 input, class_1935 output, int time, float experience) {
        blasting(consumer, recipeCategory, input, output, time, experience, "");
    }

    /**
     * Same as smelting with serializer class_1865.field_17084, and the id path uses
     * class_2446.method_36452 where smelting uses method_36451. Experience and time are reordered
     * the same way before method_17801.
     */
    public static void blasting(Consumer<class_2444> consumer, class_7800 recipeCategory, class_1935 input, class_1935 output, int time, float experience, String suffix) {
        class_2454.method_17801(class_1856.method_8091(new class_1935[]{input}), recipeCategory, output, experience, time, class_1865.field_17084)
                .method_10469(method_32807(input), method_10426(input))
                .method_17972(consumer, new class_2960("cooking/" + class_2446.method_36452(output) + suffix));
    }

    /**
     * Writes a smelting and a blasting recipe for one input. Each gets its own time, smeltingTime
     * and blastingTime respectively, and they share one experience value.
     */
    public static void smeltingBlasting(Consumer<class_2444> consumer, class_7800 recipeCategory, class_1935 input, class_1935 output, int smeltingTime, int blastingTime, float experience) {
        smelting(consumer, recipeCategory, input, output, smeltingTime, experience);
        blasting(consumer, recipeCategory, input, output, blastingTime, experience);
    }

    /**
     * Suffixed form: the same suffix is appended to both cooking ids.
     */
    public static void smeltingBlasting(Consumer<class_2444> consumer, class_7800 recipeCategory, class_1935 input, class_1935 output, int smeltingTime, int blastingTime, float experience, String suffix) {
        smelting(consumer, recipeCategory, input, output, smeltingTime, experience, suffix);
        blasting(consumer, recipeCategory, input, output, blastingTime, experience, suffix);
    }
}
