/*
 * Registers one block-entity type per machine and per storage box in an Architectury deferred
 * register under the "moreitems" namespace. Each public field calls register, which queues a
 * factory lambda with DR. That lambda pairs a block-entity constructor with a block supplier from
 * MIBlocks, and the type is built only when the register runs it. DR must be initialized before
 * any field that calls register, and the returned suppliers hold a value only once the register
 * has been run.
 */
package net.solrilix.moreitems.init;

import dev.architectury.registry.registries.DeferredRegister;

import java.util.function.Supplier;

import net.minecraft.class_2248;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_7924;
import net.solrilix.moreitems.blockentities.Machines.AutoCrusherBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.AutoFreezerBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.AutoGrowerBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.AutoHammerBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.ColorAssemblerBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.DataEncoderBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.FluidBucketerBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.UpgraderBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.WitherKillerBlockEntity;
import net.solrilix.moreitems.blockentities.StorageBoxes.CopperStorageBoxBlockEntity;
import net.solrilix.moreitems.blockentities.StorageBoxes.DiamondStorageBoxBlockEntity;
import net.solrilix.moreitems.blockentities.StorageBoxes.EmeraldStorageBoxBlockEntity;
import net.solrilix.moreitems.blockentities.StorageBoxes.GoldStorageBoxBlockEntity;
import net.solrilix.moreitems.blockentities.StorageBoxes.IronStorageBoxBlockEntity;
import net.solrilix.moreitems.blockentities.StorageBoxes.ObsidianStorageBoxBlockEntity;
import net.solrilix.moreitems.blockentities.StorageBoxes.SteelStorageBoxBlockEntity;
import net.solrilix.moreitems.blockentities.StorageBoxes.UltimateStorageBoxBlockEntity;
import net.solrilix.moreitems.blockentities.StorageBoxes.WoodenStorageBoxBlockEntity;

public class MIBlockEntities {
    /**
     * Shared register for every entry below. Java initializes static fields from top to bottom, so
     * this declaration has to stay above the first register call, or DR would still be null when
     * that call runs. Each path is added under the "moreitems" namespace, so
     * "auto_crusher_block_entity" becomes moreitems:auto_crusher_block_entity.
     */
    public static final DeferredRegister<class_2591<?>> DR = DeferredRegister.create("moreitems", class_7924.field_41255);

    /**
     * Queues one entry and returns the register's supplier for it, typed to the concrete class BE.
     * block.get() sits inside the lambda, so the block is looked up when DR evaluates the entry,
     * not while this class is initialized; the block supplier must therefore resolve by then. In
     * every field below, supplier is a constructor reference.
     */
    public static <BE extends class_2586> Supplier<class_2591<BE>> register(String path, class_2591.class_5559<BE> supplier, Supplier<class_2248> block) {
        return DR.register(path, () -> class_2591.class_2592.method_20528(supplier, block.get()).method_11034(null));
    }

    /**
     * Machine entries. Each pairs a constructor with the MIBlocks block of the same name. The
     * generic type follows from the constructor reference, so a field type that does not match it
     * fails to compile.
     */
    public static final Supplier<class_2591<AutoCrusherBlockEntity>> AUTO_CRUSHER_BE = register("auto_crusher_block_entity", AutoCrusherBlockEntity::new, MIBlocks.AUTO_CRUSHER_BLOCK);
    public static final Supplier<class_2591<AutoFreezerBlockEntity>> AUTO_FREEZER_BE = register("auto_freezer_block_entity", AutoFreezerBlockEntity::new, MIBlocks.AUTO_FREEZER_BLOCK);
    public static final Supplier<class_2591<AutoGrowerBlockEntity>> AUTO_GROWER_BE = register("auto_grower_block_entity", AutoGrowerBlockEntity::new, MIBlocks.AUTO_GROWER_BLOCK);
    public static final Supplier<class_2591<AutoHammerBlockEntity>> AUTO_HAMMER_BE = register("auto_hammer_block_entity", AutoHammerBlockEntity::new, MIBlocks.AUTO_HAMMER_BLOCK);
    public static final Supplier<class_2591<ColorAssemblerBlockEntity>> COLOR_ASSEMBLER_BE = register("color_assembler_block_entity", ColorAssemblerBlockEntity::new, MIBlocks.COLOR_ASSEMBLER_BLOCK);
    public static final Supplier<class_2591<DataEncoderBlockEntity>> DATA_ENCODER_BE = register("data_encoder_block_entity", DataEncoderBlockEntity::new, MIBlocks.DATA_ENCODER_BLOCK);
    public static final Supplier<class_2591<FluidBucketerBlockEntity>> FLUID_BUCKETER_BE = register("fluid_bucketer_block_entity", FluidBucketerBlockEntity::new, MIBlocks.FLUID_BUCKETER_BLOCK);
    public static final Supplier<class_2591<UpgraderBlockEntity>> UPGRADER_BE = register("upgrader_block_entity", UpgraderBlockEntity::new, MIBlocks.UPGRADER_BLOCK);
    public static final Supplier<class_2591<WitherKillerBlockEntity>> WITHER_KILLER_BE = register("wither_killer_block_entity", WitherKillerBlockEntity::new, MIBlocks.WITHER_KILLER_BLOCK);

    /**
     * Storage box entries follow the same pattern, one per tier, each bound to the matching block
     * supplier in MIBlocks.
     */
    public static final Supplier<class_2591<WoodenStorageBoxBlockEntity>> WOODEN_STORAGE_BOX_BE = register("wooden_storage_box_block_entity", WoodenStorageBoxBlockEntity::new, MIBlocks.WOODEN_STORAGE_BOX_BLOCK);
    public static final Supplier<class_2591<CopperStorageBoxBlockEntity>> COPPER_STORAGE_BOX_BE = register("copper_storage_box_block_entity", CopperStorageBoxBlockEntity::new, MIBlocks.COPPER_STORAGE_BOX_BLOCK);
    public static final Supplier<class_2591<IronStorageBoxBlockEntity>> IRON_STORAGE_BOX_BE = register("iron_storage_box_block_entity", IronStorageBoxBlockEntity::new, MIBlocks.IRON_STORAGE_BOX_BLOCK);
    public static final Supplier<class_2591<SteelStorageBoxBlockEntity>> STEEL_STORAGE_BOX_BE = register("steel_storage_box_block_entity", SteelStorageBoxBlockEntity::new, MIBlocks.STEEL_STORAGE_BOX_BLOCK);
    public static final Supplier<class_2591<GoldStorageBoxBlockEntity>> GOLD_STORAGE_BOX_BE = register("gold_storage_box_block_entity", GoldStorageBoxBlockEntity::new, MIBlocks.GOLD_STORAGE_BOX_BLOCK);
    public static final Supplier<class_2591<DiamondStorageBoxBlockEntity>> DIAMOND_STORAGE_BOX_BE = register("diamond_storage_box_block_entity", DiamondStorageBoxBlockEntity::new, MIBlocks.DIAMOND_STORAGE_BOX_BLOCK);
    public static final Supplier<class_2591<ObsidianStorageBoxBlockEntity>> OBSIDIAN_STORAGE_BOX_BE = register("obsidian_storage_box_block_entity", ObsidianStorageBoxBlockEntity::new, MIBlocks.OBSIDIAN_STORAGE_BOX_BLOCK);
    public static final Supplier<class_2591<EmeraldStorageBoxBlockEntity>> EMERALD_STORAGE_BOX_BE = register("emerald_storage_box_block_entity", EmeraldStorageBoxBlockEntity::new, MIBlocks.EMERALD_STORAGE_BOX_BLOCK);
    public static final Supplier<class_2591<UltimateStorageBoxBlockEntity>> ULTIMATE_STORAGE_BOX_BE = register("ultimate_storage_box_block_entity", UltimateStorageBoxBlockEntity::new, MIBlocks.ULTIMATE_STORAGE_BOX_BLOCK);
}
