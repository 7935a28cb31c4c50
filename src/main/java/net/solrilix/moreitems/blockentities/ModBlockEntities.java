/*
 * Registers one block entity type for each machine and storage box under the "moreitems"
 * namespace, and ties each type to a single block from ModBlocks. Every entry is a deferred
 * supplier, so nothing is built until the registry event fires. That event only reaches this class
 * once register has been given the mod event bus. Block entity constructors, such as the one in
 * AutoCrusherBlockEntity, call get() on these fields, so that step has to happen first.
 */
package net.solrilix.moreitems.blockentities;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solrilix.moreitems.block.ModBlocks;
import net.solrilix.moreitems.blockentities.custom.AutoCrusherBlockEntity;
import net.solrilix.moreitems.blockentities.custom.AutoFreezerBlockEntity;
import net.solrilix.moreitems.blockentities.custom.AutoGrowerBlockEntity;
import net.solrilix.moreitems.blockentities.custom.AutoHammerBlockEntity;
import net.solrilix.moreitems.blockentities.custom.ColorAssemblerBlockEntity;
import net.solrilix.moreitems.blockentities.custom.DataEncoderBlockEntity;
import net.solrilix.moreitems.blockentities.custom.FluidBucketerBlockEntity;
import net.solrilix.moreitems.blockentities.custom.StorageBox.DiamondStorageBoxBlockEntity;
import net.solrilix.moreitems.blockentities.custom.StorageBox.EmeraldStorageBoxBlockEntity;
import net.solrilix.moreitems.blockentities.custom.StorageBox.GoldStorageBoxBlockEntity;
import net.solrilix.moreitems.blockentities.custom.StorageBox.IronStorageBoxBlockEntity;
import net.solrilix.moreitems.blockentities.custom.StorageBox.ObsidianStorageBoxBlockEntity;
import net.solrilix.moreitems.blockentities.custom.StorageBox.SteelStorageBoxBlockEntity;
import net.solrilix.moreitems.blockentities.custom.StorageBox.UltimateStorageBoxBlockEntity;
import net.solrilix.moreitems.blockentities.custom.StorageBox.WoodenStorageBoxBlockEntity;
import net.solrilix.moreitems.blockentities.custom.UpgraderBlockEntity;
import net.solrilix.moreitems.blockentities.custom.WitherKillerBlockEntity;

/**
 * Holds only static registry state; the class is never instantiated and its fields are read
 * through their RegistryObject handles.
 */
public class ModBlockEntities {

    /**
     * All the RegistryObject fields below are created through this one DeferredRegister. Each gets
     * an id made of the namespace and its name, so "auto_crusher_block_entity" becomes
     * moreitems:auto_crusher_block_entity. Changing a name string changes the id that saved worlds
     * refer to.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "moreitems");

    /**
     * The lambda is held until the registry fires. ModBlocks.AUTO_CRUSHER.get() runs only then,
     * after blocks are registered, rather than when this class loads. The constructor reference
     * must match the (BlockPos, BlockState) constructor of the block entity class.
     */
    public static final RegistryObject<BlockEntityType<AutoCrusherBlockEntity>> AUTO_CRUSHER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("auto_crusher_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(AutoCrusherBlockEntity::new,
                            ModBlocks.AUTO_CRUSHER.get()).m_58966_(null));

    /**
     * Follows the same pattern as the crusher entry. The type accepts only the block passed here,
     * so a machine block that returns this block entity must be the one named in the builder.
     */
    public static final RegistryObject<BlockEntityType<AutoFreezerBlockEntity>> AUTO_FREEZER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("auto_freezer_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(AutoFreezerBlockEntity::new,
                            ModBlocks.AUTO_FREEZER.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<AutoGrowerBlockEntity>> AUTO_GROWER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("auto_grower_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(AutoGrowerBlockEntity::new,
                            ModBlocks.AUTO_GROWER.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<AutoHammerBlockEntity>> AUTO_HAMMER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("auto_hammer_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(AutoHammerBlockEntity::new,
                            ModBlocks.AUTO_HAMMER.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<ColorAssemblerBlockEntity>> COLOR_ASSEMBLER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("color_assembler_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(ColorAssemblerBlockEntity::new,
                            ModBlocks.COLOR_ASSEMBLER.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<DataEncoderBlockEntity>> DATA_ENCODER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("data_encoder_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(DataEncoderBlockEntity::new,
                            ModBlocks.DATA_ENCODER.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<FluidBucketerBlockEntity>> FLUID_BUCKETER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("fluid_bucketer_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(FluidBucketerBlockEntity::new,
                            ModBlocks.FLUID_BUCKETER.get()).m_58966_(null));

    /**
     * The upgrader and wither killer entries also bind one block each. To add another machine,
     * copy this shape with a new unique name and its own block.
     */
    public static final RegistryObject<BlockEntityType<UpgraderBlockEntity>> UPGRADER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("upgrader_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(UpgraderBlockEntity::new,
                            ModBlocks.UPGRADER.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<WitherKillerBlockEntity>> WITHER_KILLER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("wither_killer_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(WitherKillerBlockEntity::new,
                            ModBlocks.WITHER_KILLER.get()).m_58966_(null));

    /**
     * Each storage box tier gets its own type and class, so every tier is saved and created
     * separately even if the classes share behaviour.
     */
    public static final RegistryObject<BlockEntityType<WoodenStorageBoxBlockEntity>> WOODEN_STORAGE_BOX_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("wooden_storage_box_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(WoodenStorageBoxBlockEntity::new,
                            ModBlocks.WOODEN_STORAGE_BOX.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<IronStorageBoxBlockEntity>> IRON_STORAGE_BOX_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("iron_storage_box_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(IronStorageBoxBlockEntity::new,
                            ModBlocks.IRON_STORAGE_BOX.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<GoldStorageBoxBlockEntity>> GOLD_STORAGE_BOX_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("gold_storage_box_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(GoldStorageBoxBlockEntity::new,
                            ModBlocks.GOLD_STORAGE_BOX.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<SteelStorageBoxBlockEntity>> STEEL_STORAGE_BOX_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("steel_storage_box_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(SteelStorageBoxBlockEntity::new,
                            ModBlocks.STEEL_STORAGE_BOX.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<ObsidianStorageBoxBlockEntity>> OBSIDIAN_STORAGE_BOX_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("obsidian_storage_box_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(ObsidianStorageBoxBlockEntity::new,
                            ModBlocks.OBSIDIAN_STORAGE_BOX.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<DiamondStorageBoxBlockEntity>> DIAMOND_STORAGE_BOX_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("diamond_storage_box_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(DiamondStorageBoxBlockEntity::new,
                            ModBlocks.DIAMOND_STORAGE_BOX.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<EmeraldStorageBoxBlockEntity>> EMERALD_STORAGE_BOX_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("emerald_storage_box_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(EmeraldStorageBoxBlockEntity::new,
                            ModBlocks.EMERALD_STORAGE_BOX.get()).m_58966_(null));

    /**
     * The last entry in the register. Entries are registered in the order they are declared, but
     * callers only ever reach them by id or through these fields.
     */
    public static final RegistryObject<BlockEntityType<UltimateStorageBoxBlockEntity>> ULTIMATE_STORAGE_BOX_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("ultimate_storage_box_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(UltimateStorageBoxBlockEntity::new,
                            ModBlocks.ULTIMATE_STORAGE_BOX.get()).m_58966_(null));

    /**
     * This must be called with the mod event bus during mod setup. Without it the DeferredRegister
     * never adds its entries, and calling get() on any field above fails.
     */
    public static void register(IEventBus eventBus){
        BLOCK_ENTITIES.register(eventBus);
    }
}
