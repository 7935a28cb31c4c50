/*
 * Declares the moreitems class_2248 entries in one DeferredRegister, and for most of them adds an
 * entry with the same name to MIItems.DR. The sixteen MIBlock color blocks, nine machine blocks
 * and nine storage box blocks go through three helpers. The helpers differ only in which item
 * wrapper they pair with the block. The five crops are registered straight on DR and get no item
 * here. Each field holds a RegistrySupplier, so callers get the real object with get() once the
 * registers have run. The item suppliers read the block supplier, so DR must be registered before
 * MIItems.DR.
 */
package net.solrilix.moreitems.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

import net.minecraft.class_2248;
import net.minecraft.class_7924;
import net.solrilix.moreitems.blocks.Items.MIBlockItem;
import net.solrilix.moreitems.blocks.Items.MachineBlockItem;
import net.solrilix.moreitems.blocks.Items.StorageBoxBlockItem;
import net.solrilix.moreitems.blocks.MIBlock;
import net.solrilix.moreitems.blocks.MICropBlock;
import net.solrilix.moreitems.blocks.Machines.AutoCrusherBlock;
import net.solrilix.moreitems.blocks.Machines.AutoFreezerBlock;
import net.solrilix.moreitems.blocks.Machines.AutoGrowerBlock;
import net.solrilix.moreitems.blocks.Machines.AutoHammerBlock;
import net.solrilix.moreitems.blocks.Machines.ColorAssemblerBlock;
import net.solrilix.moreitems.blocks.Machines.DataEncoderBlock;
import net.solrilix.moreitems.blocks.Machines.FluidBucketerBlock;
import net.solrilix.moreitems.blocks.Machines.UpgraderBlock;
import net.solrilix.moreitems.blocks.Machines.WitherKillerBlock;
import net.solrilix.moreitems.blocks.MineralCropBlock;
import net.solrilix.moreitems.blocks.StorageBoxes.CopperStorageBoxBlock;
import net.solrilix.moreitems.blocks.StorageBoxes.DiamondStorageBoxBlock;
import net.solrilix.moreitems.blocks.StorageBoxes.EmeraldStorageBoxBlock;
import net.solrilix.moreitems.blocks.StorageBoxes.GoldStorageBoxBlock;
import net.solrilix.moreitems.blocks.StorageBoxes.IronStorageBoxBlock;
import net.solrilix.moreitems.blocks.StorageBoxes.ObsidianStorageBoxBlock;
import net.solrilix.moreitems.blocks.StorageBoxes.SteelStorageBoxBlock;
import net.solrilix.moreitems.blocks.StorageBoxes.UltimateStorageBoxBlock;
import net.solrilix.moreitems.blocks.StorageBoxes.WoodenStorageBoxBlock;
import net.solrilix.moreitems.utils.MISlotScreenInfo;
import net.solrilix.moreitems.utils.StorageBoxTypes;

public class MIBlocks {
    /**
     * Must stay above every field that uses it. Static fields initialize in textual order, so a
     * registerBlock call placed before this line would see DR as null. class_7924.field_41254
     * selects the registry the entries go into.
     */
    public static final DeferredRegister<class_2248> DR = DeferredRegister.create("moreitems", class_7924.field_41254);

    /**
     * Color blocks get a plain MIBlockItem through registerBlock, and the block and its item share
     * the id, e.g. color_block_0 in both registers.
     */
    public static final RegistrySupplier<class_2248> COLOR_BLOCK_0 = registerBlock("color_block_0", MIBlock::new);
    public static final RegistrySupplier<class_2248> COLOR_BLOCK_1 = registerBlock("color_block_1", MIBlock::new);
    public static final RegistrySupplier<class_2248> COLOR_BLOCK_2 = registerBlock("color_block_2", MIBlock::new);
    public static final RegistrySupplier<class_2248> COLOR_BLOCK_3 = registerBlock("color_block_3", MIBlock::new);
    public static final RegistrySupplier<class_2248> COLOR_BLOCK_4 = registerBlock("color_block_4", MIBlock::new);
    public static final RegistrySupplier<class_2248> COLOR_BLOCK_5 = registerBlock("color_block_5", MIBlock::new);
    public static final RegistrySupplier<class_2248> COLOR_BLOCK_6 = registerBlock("color_block_6", MIBlock::new);
    public static final RegistrySupplier<class_2248> COLOR_BLOCK_7 = registerBlock("color_block_7", MIBlock::new);
    public static final RegistrySupplier<class_2248> COLOR_BLOCK_8 = registerBlock("color_block_8", MIBlock::new);
    public static final RegistrySupplier<class_2248> COLOR_BLOCK_9 = registerBlock("color_block_9", MIBlock::new);
    public static final RegistrySupplier<class_2248> COLOR_BLOCK_10 = registerBlock("color_block_10", MIBlock::new);
    public static final RegistrySupplier<class_2248> COLOR_BLOCK_11 = registerBlock("color_block_11", MIBlock::new);
    public static final RegistrySupplier<class_2248> COLOR_BLOCK_12 = registerBlock("color_block_12", MIBlock::new);
    public static final RegistrySupplier<class_2248> COLOR_BLOCK_13 = registerBlock("color_block_13", MIBlock::new);
    public static final RegistrySupplier<class_2248> COLOR_BLOCK_14 = registerBlock("color_block_14", MIBlock::new);
    public static final RegistrySupplier<class_2248> COLOR_BLOCK_15 = registerBlock("color_block_15", MIBlock::new);

    /**
     * Crops bypass the helpers, so no item with the crop's name is added for them. Each crop
     * receives a lambda that calls the MIItems get() lazily. The item entry is therefore looked up
     * only when MICropBlock invokes it, not while this class initializes.
     */
    public static final RegistrySupplier<class_2248> BLUEBERRY_CROP = DR.register("blueberry_crop", () -> new MICropBlock(() -> MIItems.BLUEBERRY.get()));
    public static final RegistrySupplier<class_2248> LEMON_CROP = DR.register("lemon_crop", () -> new MICropBlock(() -> MIItems.LEMON.get()));
    public static final RegistrySupplier<class_2248> TOMATO_CROP = DR.register("tomato_crop", () -> new MICropBlock(() -> MIItems.TOMATO.get()));
    /**
     * Unlike the three crops above, this one is handed the COLOR_SEEDS entry rather than an item
     * named after the crop.
     */
    public static final RegistrySupplier<class_2248> COLOR_CROP = DR.register("color_crop", () -> new MICropBlock(() -> MIItems.COLOR_SEEDS.get()));
    /**
     * Uses MineralCropBlock instead of MICropBlock but takes the same kind of item supplier; its
     * valid blocks are set up later by MIRecipeManagers.init.
     */
    public static final RegistrySupplier<class_2248> MINERAL_CROP = DR.register("mineral_crop", () -> new MineralCropBlock(() -> MIItems.MINERAL_SEEDS.get()));

    /**
     * Machine blocks pair with a MachineBlockItem that carries their MISlotScreenInfo constant.
     * Each id here is also the id of the matching menu in MIMenus, e.g. auto_crusher.
     */
    public static final RegistrySupplier<class_2248> AUTO_CRUSHER_BLOCK = registerMachineBlock("auto_crusher", AutoCrusherBlock::new, MISlotScreenInfo.AUTO_CRUSHER);
    public static final RegistrySupplier<class_2248> AUTO_FREEZER_BLOCK = registerMachineBlock("auto_freezer", AutoFreezerBlock::new, MISlotScreenInfo.AUTO_FREEZER);
    public static final RegistrySupplier<class_2248> AUTO_GROWER_BLOCK = registerMachineBlock("auto_grower", AutoGrowerBlock::new, MISlotScreenInfo.AUTO_GROWER);
    public static final RegistrySupplier<class_2248> AUTO_HAMMER_BLOCK = registerMachineBlock("auto_hammer", AutoHammerBlock::new, MISlotScreenInfo.AUTO_HAMMER);
    public static final RegistrySupplier<class_2248> COLOR_ASSEMBLER_BLOCK = registerMachineBlock("color_assembler", ColorAssemblerBlock::new, MISlotScreenInfo.COLOR_ASSEMBLER);
    public static final RegistrySupplier<class_2248> DATA_ENCODER_BLOCK = registerMachineBlock("data_encoder", DataEncoderBlock::new, MISlotScreenInfo.DATA_ENCODER);
    public static final RegistrySupplier<class_2248> FLUID_BUCKETER_BLOCK = registerMachineBlock("fluid_bucketer", FluidBucketerBlock::new, MISlotScreenInfo.FLUID_BUCKETER);
    public static final RegistrySupplier<class_2248> UPGRADER_BLOCK = registerMachineBlock("upgrader", UpgraderBlock::new, MISlotScreenInfo.UPGRADER);
    public static final RegistrySupplier<class_2248> WITHER_KILLER_BLOCK = registerMachineBlock("wither_killer", WitherKillerBlock::new, MISlotScreenInfo.WITHER_KILLER);

    /**
     * Storage boxes pair with a StorageBoxBlockItem that carries the StorageBoxTypes tier, and
     * these ids again match the menu ids in MIMenus.
     */
    public static final RegistrySupplier<class_2248> WOODEN_STORAGE_BOX_BLOCK = registerStorageBoxBlock("wooden_storage_box", WoodenStorageBoxBlock::new, StorageBoxTypes.WOODEN);
    public static final RegistrySupplier<class_2248> COPPER_STORAGE_BOX_BLOCK = registerStorageBoxBlock("copper_storage_box", CopperStorageBoxBlock::new, StorageBoxTypes.COPPER);
    public static final RegistrySupplier<class_2248> IRON_STORAGE_BOX_BLOCK = registerStorageBoxBlock("iron_storage_box", IronStorageBoxBlock::new, StorageBoxTypes.IRON);
    public static final RegistrySupplier<class_2248> STEEL_STORAGE_BOX_BLOCK = registerStorageBoxBlock("steel_storage_box", SteelStorageBoxBlock::new, StorageBoxTypes.STEEL);
    public static final RegistrySupplier<class_2248> GOLD_STORAGE_BOX_BLOCK = registerStorageBoxBlock("gold_storage_box", GoldStorageBoxBlock::new, StorageBoxTypes.GOLD);
    public static final RegistrySupplier<class_2248> DIAMOND_STORAGE_BOX_BLOCK = registerStorageBoxBlock("diamond_storage_box", DiamondStorageBoxBlock::new, StorageBoxTypes.DIAMOND);
    public static final RegistrySupplier<class_2248> OBSIDIAN_STORAGE_BOX_BLOCK = registerStorageBoxBlock("obsidian_storage_box", ObsidianStorageBoxBlock::new, StorageBoxTypes.OBSIDIAN);
    public static final RegistrySupplier<class_2248> EMERALD_STORAGE_BOX_BLOCK = registerStorageBoxBlock("emerald_storage_box", EmeraldStorageBoxBlock::new, StorageBoxTypes.EMERALD);
    public static final RegistrySupplier<class_2248> ULTIMATE_STORAGE_BOX_BLOCK = registerStorageBoxBlock("ultimate_storage_box", UltimateStorageBoxBlock::new, StorageBoxTypes.ULTIMATE);

    /**
     * Registers the block supplier, then an item of the same name whose supplier calls
     * registryObject.get(). That call needs the block entry to exist already, so it only works
     * when MIItems.DR runs after DR. The block supplier itself is passed through untouched and is
     * invoked by the register, not here.
     */
    public static <T extends class_2248> RegistrySupplier<T> registerBlock(String name, Supplier<T> block){
        RegistrySupplier<T> registryObject = DR.register(name, block);
        MIItems.DR.register(name, () -> new MIBlockItem(registryObject.get()));
        return registryObject;
    }

    /**
     * Same pattern as registerBlock, but the storage box type is captured in the item lambda when
     * this method runs.
     */
    private static <T extends class_2248> RegistrySupplier<T> registerStorageBoxBlock(String name, Supplier<T> block, StorageBoxTypes type) {
        RegistrySupplier<T> registryObject = DR.register(name, block);
        MIItems.DR.register(name, () -> new StorageBoxBlockItem(registryObject.get(), type));
        return registryObject;
    }

    /**
     * Same pattern again, with the slot screen info captured for the item. Returning the typed
     * RegistrySupplier keeps T for callers even though the fields store it as class_2248.
     */
    private static <T extends class_2248> RegistrySupplier<T> registerMachineBlock(String name, Supplier<T> block, MISlotScreenInfo slotScreenInfo) {
        RegistrySupplier<T> registryObject = DR.register(name, block);
        MIItems.DR.register(name, () -> new MachineBlockItem(registryObject.get(), slotScreenInfo));
        return registryObject;
    }
}
