/*
 * Generates block-state and model data for the mod's blocks and items during Fabric data
 * generation by overriding the two FabricModelProvider callbacks. generateBlockStateModels hands
 * each block to one builder: simple calls on the generator, or the crop, tickable machine, data
 * encoder and storage box helpers. Each helper pairs a parented template from the fields with a
 * texture mapping and writes models through the generator's field_22831. It then pushes a
 * block-state supplier into the generator's field_22830 consumer, so all output flows through the
 * generator passed in. generateItemModels routes items through three helpers that differ only in
 * the template they pass.
 */
package net.solrilix.moreitems.fabric.datagen.providers;

import dev.architectury.registry.registries.RegistrySupplier;

import java.util.Optional;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4925;
import net.minecraft.class_4926;
import net.minecraft.class_4935;
import net.minecraft.class_4936;
import net.minecraft.class_4941;
import net.minecraft.class_4942;
import net.minecraft.class_4943;
import net.minecraft.class_4944;
import net.minecraft.class_4945;
import net.minecraft.class_4946;
import net.minecraft.class_7923;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.blocks.Base.AbstractTickableMachineBlock;
import net.solrilix.moreitems.blocks.MICropBlock;
import net.solrilix.moreitems.fabric.MIFabric;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moremetals.init.MMBlocks;

/**
 * Holds only final templates and ids, so one instance serves both callbacks; the two side-texture
 * ids are static because the static machineTexture reads them.
 */
public class MIModelProvider extends FabricModelProvider {

    /**
     * Parent block/machine with two texture keys, the same two that machineTexture fills:
     * field_23018 with the side texture and field_23016 with the front texture.
     */
    private final class_4942 machineTemplate = new class_4942(Optional.of(MICommon.createID("block/machine")),
            Optional.empty(), class_4945.field_23016, class_4945.field_23018
    );
    /**
     * Single-key template; storageBoxTexture and createStorageBox both write field_23011, and the
     * later write from createStorageBox is the one kept.
     */
    private final class_4942 storageBoxTemplate = new class_4942(Optional.of(MICommon.createID("block/storage_box")),
            Optional.empty(), class_4945.field_23011
    );
    /**
     * Same two keys as machineTemplate but a different parent, so the data encoder can reuse
     * machineTexture and override only the side key.
     */
    private final class_4942 dataEncoderTemplate = new class_4942(Optional.of(MICommon.createID("block/data_encoder_base")),
            Optional.empty(), class_4945.field_23016, class_4945.field_23018
    );
    /**
     * Item template with its own parent and the single key field_23006, used only by
     * registerHandheldOreDetector.
     */
    private final class_4942 handheldOreDetectorTemplate = new class_4942(Optional.of(MICommon.createID("item/handheld_ore_detector")),
            Optional.empty(), class_4945.field_23006
    );
    /**
     * Crop template with the single key field_22999; createCustomCropBlock uses it only for each
     * crop's suffixed _stage1 model.
     */
    private final class_4942 cropTemplate = new class_4942(Optional.of(MICommon.createID("block/crop")),
            Optional.empty(), class_4945.field_22999
    );
    /**
     * Each provider pairs a texture function with a template; the machine and data encoder
     * providers share machineTexture, so changing that function alters both unless
     * createDataEncoder overrides the key.
     */
    private final class_4946.class_4947 machineTextureProvider = class_4946.method_25918(MIModelProvider::machineTexture, machineTemplate);
    private final class_4946.class_4947 storageBoxTextureProvider = class_4946.method_25918(MIModelProvider::storageBoxTexture, storageBoxTemplate);
    private final class_4946.class_4947 dataEncoderTextureProvider = class_4946.method_25918(MIModelProvider::machineTexture, dataEncoderTemplate);
    /**
     * One id shared by every crop for every age before the last; unlike stage1Model it is not
     * built from any block's name.
     */
    private final class_2960 stage0Model = MICommon.createID("block/crop_stage0");
    /**
     * Fills the side key of every tickable machine through machineTexture.
     */
    private static final class_2960 machineSideInv = MICommon.createID("block/machine_side_inv");
    /**
     * Used only by createDataEncoder, where it replaces machineSideInv.
     */
    private static final class_2960 machineSideBlank = MICommon.createID("block/machine_side_blank");

    /**
     * Field initializers above run right after this super call, so the templates and providers
     * exist before either callback is invoked.
     */
    public MIModelProvider(FabricDataOutput dataOutput) {
        super(dataOutput);
    }

    /**
     * Each block appears in exactly one call here; the machine and storage box calls depend on the
     * instance providers, while the color blocks and milk block go straight to the generator.
     */
    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        blockStateModelGenerator.method_25641(MIBlocks.COLOR_BLOCK_0.get());
        blockStateModelGenerator.method_25641(MIBlocks.COLOR_BLOCK_1.get());
        blockStateModelGenerator.method_25641(MIBlocks.COLOR_BLOCK_2.get());
        blockStateModelGenerator.method_25641(MIBlocks.COLOR_BLOCK_3.get());
        blockStateModelGenerator.method_25641(MIBlocks.COLOR_BLOCK_4.get());
        blockStateModelGenerator.method_25641(MIBlocks.COLOR_BLOCK_5.get());
        blockStateModelGenerator.method_25641(MIBlocks.COLOR_BLOCK_6.get());
        blockStateModelGenerator.method_25641(MIBlocks.COLOR_BLOCK_7.get());
        blockStateModelGenerator.method_25641(MIBlocks.COLOR_BLOCK_8.get());
        blockStateModelGenerator.method_25641(MIBlocks.COLOR_BLOCK_9.get());
        blockStateModelGenerator.method_25641(MIBlocks.COLOR_BLOCK_10.get());
        blockStateModelGenerator.method_25641(MIBlocks.COLOR_BLOCK_11.get());
        blockStateModelGenerator.method_25641(MIBlocks.COLOR_BLOCK_12.get());
        blockStateModelGenerator.method_25641(MIBlocks.COLOR_BLOCK_13.get());
        blockStateModelGenerator.method_25641(MIBlocks.COLOR_BLOCK_14.get());
        blockStateModelGenerator.method_25641(MIBlocks.COLOR_BLOCK_15.get());
        // All five crops share MICropBlock.AGE, so the last-age test in createCustomCropBlock
        // reads the same value collection for each.
        createCustomCropBlock(blockStateModelGenerator, MIBlocks.BLUEBERRY_CROP.get(), MICropBlock.AGE);
        createCustomCropBlock(blockStateModelGenerator, MIBlocks.LEMON_CROP.get(), MICropBlock.AGE);
        createCustomCropBlock(blockStateModelGenerator, MIBlocks.TOMATO_CROP.get(), MICropBlock.AGE);
        createCustomCropBlock(blockStateModelGenerator, MIBlocks.COLOR_CROP.get(), MICropBlock.AGE);
        createCustomCropBlock(blockStateModelGenerator, MIBlocks.MINERAL_CROP.get(), MICropBlock.AGE);
        // The data encoder sits in this list but goes through createDataEncoder, which writes one
        // model instead of idle and running variants.
        createTickableMachine(blockStateModelGenerator, MIBlocks.AUTO_CRUSHER_BLOCK.get());
        createTickableMachine(blockStateModelGenerator, MIBlocks.AUTO_FREEZER_BLOCK.get());
        createTickableMachine(blockStateModelGenerator, MIBlocks.AUTO_GROWER_BLOCK.get());
        createTickableMachine(blockStateModelGenerator, MIBlocks.AUTO_HAMMER_BLOCK.get());
        createTickableMachine(blockStateModelGenerator, MIBlocks.COLOR_ASSEMBLER_BLOCK.get());
        createDataEncoder(blockStateModelGenerator, MIBlocks.DATA_ENCODER_BLOCK.get());
        createTickableMachine(blockStateModelGenerator, MIBlocks.FLUID_BUCKETER_BLOCK.get());
        createTickableMachine(blockStateModelGenerator, MIBlocks.UPGRADER_BLOCK.get());
        createTickableMachine(blockStateModelGenerator, MIBlocks.WITHER_KILLER_BLOCK.get());
        // The box comes in as a supplier while the material is already a block; MMBlocks entries
        // are resolved with get() here and class_2246 fields are used directly.
        createStorageBox(blockStateModelGenerator, MIBlocks.WOODEN_STORAGE_BOX_BLOCK, class_2246.field_10161);
        createStorageBox(blockStateModelGenerator, MIBlocks.COPPER_STORAGE_BOX_BLOCK, class_2246.field_27119);
        createStorageBox(blockStateModelGenerator, MIBlocks.IRON_STORAGE_BOX_BLOCK, class_2246.field_10085);
        createStorageBox(blockStateModelGenerator, MIBlocks.STEEL_STORAGE_BOX_BLOCK, MMBlocks.STEEL_BLOCK.get());
        createStorageBox(blockStateModelGenerator, MIBlocks.GOLD_STORAGE_BOX_BLOCK, class_2246.field_10205);
        createStorageBox(blockStateModelGenerator, MIBlocks.DIAMOND_STORAGE_BOX_BLOCK, class_2246.field_10201);
        createStorageBox(blockStateModelGenerator, MIBlocks.OBSIDIAN_STORAGE_BOX_BLOCK, class_2246.field_10540);
        createStorageBox(blockStateModelGenerator, MIBlocks.EMERALD_STORAGE_BOX_BLOCK, class_2246.field_10234);
        createStorageBox(blockStateModelGenerator, MIBlocks.ULTIMATE_STORAGE_BOX_BLOCK, MMBlocks.ULTIMATE_BLOCK.get());
        // MILK_BLOCK is read from MIFabric as a block value, not through a supplier like the
        // MIBlocks entries.
        blockStateModelGenerator.method_25681(MIFabric.MILK_BLOCK);

        //Custom
        blockStateModelGenerator.method_25538(MIItems.MACHINE_BASE.get(), MICommon.createID("block/machine_base"));
    }

    /**
     * Group comments are only labels; the helper chosen sets the template: registerFlatItem,
     * registerHandheldItem, or registerHandheldOreDetector for the two detectors.
     */
    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        //Armor
        registerFlatItem(itemModelGenerator, MIItems.STEEL_HELMET);
        registerFlatItem(itemModelGenerator, MIItems.STEEL_CHESTPLATE);
        registerFlatItem(itemModelGenerator, MIItems.STEEL_LEGGINGS);
        registerFlatItem(itemModelGenerator, MIItems.STEEL_BOOTS);
        registerFlatItem(itemModelGenerator, MIItems.OBSIDIAN_HELMET);
        registerFlatItem(itemModelGenerator, MIItems.OBSIDIAN_CHESTPLATE);
        registerFlatItem(itemModelGenerator, MIItems.OBSIDIAN_LEGGINGS);
        registerFlatItem(itemModelGenerator, MIItems.OBSIDIAN_BOOTS);
        registerFlatItem(itemModelGenerator, MIItems.EMERALD_HELMET);
        registerFlatItem(itemModelGenerator, MIItems.EMERALD_CHESTPLATE);
        registerFlatItem(itemModelGenerator, MIItems.EMERALD_LEGGINGS);
        registerFlatItem(itemModelGenerator, MIItems.EMERALD_BOOTS);
        registerFlatItem(itemModelGenerator, MIItems.ULTIMATE_HELMET);
        registerFlatItem(itemModelGenerator, MIItems.ULTIMATE_CHESTPLATE);
        registerFlatItem(itemModelGenerator, MIItems.ULTIMATE_LEGGINGS);
        registerFlatItem(itemModelGenerator, MIItems.ULTIMATE_BOOTS);

        //Tools
        registerHandheldItem(itemModelGenerator, MIItems.STEEL_SWORD);
        registerHandheldItem(itemModelGenerator, MIItems.STEEL_SHOVEL);
        registerHandheldItem(itemModelGenerator, MIItems.STEEL_PICKAXE);
        registerHandheldItem(itemModelGenerator, MIItems.STEEL_AXE);
        registerHandheldItem(itemModelGenerator, MIItems.STEEL_HOE);
        registerHandheldItem(itemModelGenerator, MIItems.OBSIDIAN_SWORD);
        registerHandheldItem(itemModelGenerator, MIItems.OBSIDIAN_SHOVEL);
        registerHandheldItem(itemModelGenerator, MIItems.OBSIDIAN_PICKAXE);
        registerHandheldItem(itemModelGenerator, MIItems.OBSIDIAN_AXE);
        registerHandheldItem(itemModelGenerator, MIItems.OBSIDIAN_HOE);
        registerHandheldItem(itemModelGenerator, MIItems.EMERALD_SWORD);
        registerHandheldItem(itemModelGenerator, MIItems.EMERALD_SHOVEL);
        registerHandheldItem(itemModelGenerator, MIItems.EMERALD_PICKAXE);
        registerHandheldItem(itemModelGenerator, MIItems.EMERALD_AXE);
        registerHandheldItem(itemModelGenerator, MIItems.EMERALD_HOE);
        registerHandheldItem(itemModelGenerator, MIItems.ULTIMATE_SWORD);
        registerHandheldItem(itemModelGenerator, MIItems.ULTIMATE_SHOVEL);
        registerHandheldItem(itemModelGenerator, MIItems.ULTIMATE_PICKAXE);
        registerHandheldItem(itemModelGenerator, MIItems.ULTIMATE_AXE);
        registerHandheldItem(itemModelGenerator, MIItems.ULTIMATE_HOE);
        registerHandheldItem(itemModelGenerator, MIItems.ULTIMATE_DEMOLOSHER);
        // Listed with the tools but sent through registerFlatItem, so it gets the same template as
        // plain items rather than the handheld one.
        registerFlatItem(itemModelGenerator, MIItems.CRUSHER_BLADE);

        //Items
        registerFlatItem(itemModelGenerator, MIItems.AIR_MODULE);
        registerFlatItem(itemModelGenerator, MIItems.POCKET_ENDER_CHEST);
        registerFlatItem(itemModelGenerator, MIItems.ULTIMATE_ELYTRA);
        registerFlatItem(itemModelGenerator, MIItems.ULTIMATE_ENDER_PEARL);

        //Blender
        registerFlatItem(itemModelGenerator, MIItems.BLENDER);
        registerFlatItem(itemModelGenerator, MIItems.ULTIMATE_BLENDER);

        //Ore detectors
        registerHandheldOreDetector(itemModelGenerator, MIItems.ORE_DETECTOR);
        registerHandheldOreDetector(itemModelGenerator, MIItems.ULTIMATE_ORE_DETECTOR);

        //Hammers
        registerHandheldItem(itemModelGenerator, MIItems.HAMMER);
        registerHandheldItem(itemModelGenerator, MIItems.ULTIMATE_HAMMER);

        //Freezers
        registerHandheldItem(itemModelGenerator, MIItems.FREEZER);
        registerHandheldItem(itemModelGenerator, MIItems.ULTIMATE_FREEZER);

        //Crushers
        registerHandheldItem(itemModelGenerator, MIItems.CRUSHER);
        registerHandheldItem(itemModelGenerator, MIItems.ULTIMATE_CRUSHER);

        // These two sit outside any group comment but use the same flat template as the items
        // above.
        registerFlatItem(itemModelGenerator, MIItems.ULTIMATE_COAL);
        registerFlatItem(itemModelGenerator, MIItems.ULTIMATE_BONE_MEAL);

        //Tool
        registerHandheldItem(itemModelGenerator, MIItems.WRENCH);

        //Air tanks
        registerFlatItem(itemModelGenerator, MIItems.COPPER_AIR_TANK);
        registerFlatItem(itemModelGenerator, MIItems.IRON_AIR_TANK);
        registerFlatItem(itemModelGenerator, MIItems.STEEL_AIR_TANK);
        registerFlatItem(itemModelGenerator, MIItems.GOLD_AIR_TANK);
        registerFlatItem(itemModelGenerator, MIItems.DIAMOND_AIR_TANK);
        registerFlatItem(itemModelGenerator, MIItems.OBSIDIAN_AIR_TANK);
        registerFlatItem(itemModelGenerator, MIItems.EMERALD_AIR_TANK);
        registerFlatItem(itemModelGenerator, MIItems.ULTIMATE_AIR_TANK);

        //Shears
        registerHandheldItem(itemModelGenerator, MIItems.STEEL_SHEARS);
        registerHandheldItem(itemModelGenerator, MIItems.GOLD_SHEARS);
        registerHandheldItem(itemModelGenerator, MIItems.DIAMOND_SHEARS);
        registerHandheldItem(itemModelGenerator, MIItems.OBSIDIAN_SHEARS);
        registerHandheldItem(itemModelGenerator, MIItems.EMERALD_SHEARS);
        registerHandheldItem(itemModelGenerator, MIItems.ULTIMATE_SHEARS);

        // Sent through registerFlatItem, like the food items that follow.
        registerFlatItem(itemModelGenerator, MIItems.ICE_CUBES);

        //Food items
        registerFlatItem(itemModelGenerator, MIItems.FLOUR);
        registerFlatItem(itemModelGenerator, MIItems.FLOUR_BALL);
        registerFlatItem(itemModelGenerator, MIItems.DOUGH);
        registerFlatItem(itemModelGenerator, MIItems.FLAT_DOUGH);
        registerFlatItem(itemModelGenerator, MIItems.BLUEBERRY);
        registerFlatItem(itemModelGenerator, MIItems.LEMON);
        registerFlatItem(itemModelGenerator, MIItems.TOMATO);
        registerFlatItem(itemModelGenerator, MIItems.BLUEBERRY_ICE_CREAM);
        registerFlatItem(itemModelGenerator, MIItems.LEMON_ICE_CREAM);
        registerFlatItem(itemModelGenerator, MIItems.VANILLA_ICE_CREAM);
        registerFlatItem(itemModelGenerator, MIItems.CHOCOLATE_ICE_CREAM);
        registerFlatItem(itemModelGenerator, MIItems.WATERMELON_ICE_CREAM);
        registerFlatItem(itemModelGenerator, MIItems.CAKE_BATTER_ICE_CREAM);
        registerFlatItem(itemModelGenerator, MIItems.COOKIE_DOUGH_ICE_CREAM);
        registerFlatItem(itemModelGenerator, MIItems.LEMONADE);
        registerFlatItem(itemModelGenerator, MIItems.BLUEBERRY_LEMONADE);
        registerFlatItem(itemModelGenerator, MIItems.WATERMELON_LEMONADE);
        registerFlatItem(itemModelGenerator, MIItems.PIZZA);
        registerFlatItem(itemModelGenerator, MIItems.PEPPERONI_PIZZA);
        registerFlatItem(itemModelGenerator, MIItems.BACON_PIZZA);
        registerFlatItem(itemModelGenerator, MIItems.TOMATO_PIZZA);

        //Upgrade cards
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD);
        registerFlatItem(itemModelGenerator, MIItems.ULTIMATE_UPGRADE_CARD);
        registerFlatItem(itemModelGenerator, MIItems.MACHINE_UPGRADE_CARD_SPEED_1);
        registerFlatItem(itemModelGenerator, MIItems.MACHINE_UPGRADE_CARD_SPEED_2);
        registerFlatItem(itemModelGenerator, MIItems.MACHINE_UPGRADE_CARD_SPEED_3);
        registerFlatItem(itemModelGenerator, MIItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE);
        registerFlatItem(itemModelGenerator, MIItems.MACHINE_UPGRADE_CARD_ENERGY_CAPACITY);
        registerFlatItem(itemModelGenerator, MIItems.MACHINE_UPGRADE_CARD_INFINITE_MILK);
        registerFlatItem(itemModelGenerator, MIItems.MACHINE_UPGRADE_CARD_INFINITE_WATER);
        registerFlatItem(itemModelGenerator, MIItems.MACHINE_UPGRADE_CARD_INFINITE_LAVA);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_SPEED);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_VISION);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_FLIGHT);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_PURIFICATION);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_AIR_TANK);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_STEP_ASSIST);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_FIREPROOF);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_AUTO_EAT);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_ULTIMATE_ELYTRA);
        registerFlatItem(itemModelGenerator, MIItems.ZFIX_UPGRADE_CARD_SIZE_WOODEN);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_SIZE_WOODEN);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_SIZE_COPPER);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_SIZE_IRON);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_SIZE_GOLD);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_SIZE_STEEL);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_SIZE_DIAMOND);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_SIZE_OBSIDIAN);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_SIZE_EMERALD);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_SIZE_ULTIMATE);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_CAPACITY_IRON);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_CAPACITY_STEEL);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_CAPACITY_GOLD);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_CAPACITY_DIAMOND);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_CAPACITY_OBSIDIAN);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_CAPACITY_EMERALD);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_CAPACITY_ULTIMATE);
        registerFlatItem(itemModelGenerator, MIItems.UPGRADE_CARD_INFINITE);
    }

    /**
     * Resolves the supplier with get() at generation time, not when the provider is built, and
     * passes template field_22938.
     */
    private void registerFlatItem(class_4915 itemModelGenerator, RegistrySupplier<class_1792> item) {
        itemModelGenerator.method_25733(item.get(), class_4943.field_22938);
    }

    /**
     * Differs from registerFlatItem only in passing field_22939.
     */
    private void registerHandheldItem(class_4915 itemModelGenerator, RegistrySupplier<class_1792> item) {
        itemModelGenerator.method_25733(item.get(), class_4943.field_22939);
    }

    /**
     * Passes the instance field handheldOreDetectorTemplate, which is why this helper cannot be
     * static like the template constants it parallels.
     */
    private void registerHandheldOreDetector(class_4915 itemModelGenerator, RegistrySupplier<class_1792> item) {
        itemModelGenerator.method_25733(item.get(), handheldOreDetectorTemplate);
    }

    /**
     * Writes one suffixed _stage1 model per crop and a block state that maps each value of
     * property to that model or the shared stage0Model; the returned id is captured so the lambda
     * below can refer to it.
     */
    private void createCustomCropBlock(class_4910 blockStateModelGenerator, class_2248 block, class_2769<Integer> property) {
        class_2960 stage1Model = blockStateModelGenerator.method_25557(block, "_stage1", cropTemplate, class_4944::method_25889);
        // Only the final age uses the grown model; every earlier age shares the stage 0 model
        class_4926 propertyDispatch = class_4926.method_25783(property).method_25795(integer -> {
            class_2960 modelLocation;
            // Compares against the count of values minus one, which names the last value only when
            // values run from 0 without gaps; with four values, 3 maps to stage1Model and 0, 1 and
            // 2 map to stage0Model. The Integer is unboxed for the comparison.
            if (integer == property.method_11898().size() - 1) {
                modelLocation = stage1Model;
            } else {
                modelLocation = stage0Model;
            }
            // Each variant sets only the field_22887 entry to the chosen model id.
            return class_4935.method_25824().method_25828(class_4936.field_22887, modelLocation);
        });
        // Called with the result of block.method_8389() before the block state is pushed.
        blockStateModelGenerator.method_25537(block.method_8389());
        // Feeds the same field_22830 consumer that the machine and storage box helpers use.
        blockStateModelGenerator.field_22830.accept(class_4925.method_25769(block).method_25775(propertyDispatch));
    }

    /**
     * Static so that MIModelProvider::machineTexture fits a one-argument function in the provider
     * fields; a non-static method reference would need the provider as an extra first argument.
     */
    private static final class_4944 machineTexture(class_2248 block) {
        return new class_4944()
                .method_25868(class_4945.field_23018, machineSideInv)
                .method_25868(class_4945.field_23016, getMachineTexture(block, "_front"));
    }

    /**
     * Fills field_23011 with an id derived from the box block itself; createStorageBox replaces it
     * with the material's id.
     */
    private static final class_4944 storageBoxTexture(class_2248 block) {
        return new class_4944()
                .method_25868(class_4945.field_23011, class_4941.method_25842(block));
    }

    /**
     * Writes an idle model and a suffixed _running model per machine, then a block state that
     * chooses between them by AbstractTickableMachineBlock.RUNNING and adds the dispatch from
     * method_25599.
     */
    private final void createTickableMachine(class_4910 blockStateModelGenerator, class_2248 block) {
        class_2960 idleModel = machineTextureProvider.method_25923(block, blockStateModelGenerator.field_22831);
        // Built separately so only the front key differs; a block at id path auto_crusher gets
        // block/auto_crusher/auto_crusher_front_running.
        class_2960 runningFrontTexture = getMachineTexture(block, "_front_running");
        // get(block) rebuilds the mapping from machineTexture and the lambda swaps only the front
        // key, so the side stays machineSideInv in both models.
        class_2960 runningModel = machineTextureProvider.get(block)
                .method_25917(textureMapping ->
                        textureMapping.method_25868(class_4945.field_23016, runningFrontTexture))
                .method_25915(block, "_running", blockStateModelGenerator.field_22831);
        // Argument order, runningModel then idleModel, decides which model pairs with each RUNNING
        // value, so keep it in step with the variable names.
        blockStateModelGenerator.field_22830.accept(
                class_4925.method_25769(block)
                        .method_25775(class_4910.method_25565(AbstractTickableMachineBlock.RUNNING,
                                runningModel, idleModel))
                        .method_25775(class_4910.method_25599())
        );
    }

    /**
     * Writes one model: dataEncoderTextureProvider starts from machineTexture, so the front still
     * comes from getMachineTexture with _front, and only the side is replaced.
     */
    private final void createDataEncoder(class_4910 blockStateModelGenerator, class_2248 block) {
        class_2960 model = dataEncoderTextureProvider.get(block)
                .method_25917(textureMapping ->
                        textureMapping.method_25868(class_4945.field_23018, machineSideBlank)
                )
                .method_25916(block, blockStateModelGenerator.field_22831);
        // Single variant plus the same method_25599 dispatch the tickable machines add.
        blockStateModelGenerator.field_22830.accept(
                class_4925.method_25770(block, class_4935.method_25824().method_25828(class_4936.field_22887, model))
                        .method_25775(class_4910.method_25599())
        );
    }

    /**
     * The material only supplies the texture: the iron box, for example, takes the id derived from
     * class_2246.field_10085. Unlike the machines, no second dispatch is added, so the state has
     * one variant.
     */
    private void createStorageBox(class_4910 blockStateModelGenerator, RegistrySupplier<class_2248> block, class_2248 material) {
        class_2960 model = storageBoxTextureProvider.get(block.get())
                .method_25917(textureMapping ->
                        textureMapping.method_25868(class_4945.field_23011, class_4941.method_25842(material)))
                .method_25916(block.get(), blockStateModelGenerator.field_22831);
        // The block state reuses block.get() with the single model written just above.
        blockStateModelGenerator.field_22830.accept(
                class_4925.method_25770(block.get(), class_4935.method_25824().method_25828(class_4936.field_22887, model))
        );
    }

    /**
     * Takes the block's registered id and rewrites its path into a folder named after the block; a
     * block at path wither_killer with type _front becomes
     * block/wither_killer/wither_killer_front.
     */
    private static class_2960 getMachineTexture(class_2248 block, String type) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return id.method_45134((name) -> "block/" + name + "/" + name + type);
    }
}
