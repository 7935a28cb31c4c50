/*
 * Registers one extended menu type per machine and per storage box in a single DeferredRegister.
 * The ids match the block ids in MIBlocks. MenuRegistry.ofExtended builds types whose client-side
 * factory also receives the extra data buffer the server sends when it opens the menu. Each menu
 * constructor must therefore accept the sync id, the player inventory and that buffer. The fields
 * hold RegistrySuppliers, so the actual types exist only after DR has been registered, and code
 * that opens a menu must resolve them with get().
 */
package net.solrilix.moreitems.init;

import dev.architectury.registry.menu.MenuRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_3917;
import net.minecraft.class_7924;
import net.solrilix.moreitems.menus.Machines.AutoCrusherMenu;
import net.solrilix.moreitems.menus.Machines.AutoFreezerMenu;
import net.solrilix.moreitems.menus.Machines.AutoGrowerMenu;
import net.solrilix.moreitems.menus.Machines.AutoHammerMenu;
import net.solrilix.moreitems.menus.Machines.ColorAssemblerMenu;
import net.solrilix.moreitems.menus.Machines.DataEncoderMenu;
import net.solrilix.moreitems.menus.Machines.FluidBucketerMenu;
import net.solrilix.moreitems.menus.Machines.UpgraderMenu;
import net.solrilix.moreitems.menus.Machines.WitherKillerMenu;
import net.solrilix.moreitems.menus.StorageBoxes.CopperStorageBoxMenu;
import net.solrilix.moreitems.menus.StorageBoxes.DiamondStorageBoxMenu;
import net.solrilix.moreitems.menus.StorageBoxes.EmeraldStorageBoxMenu;
import net.solrilix.moreitems.menus.StorageBoxes.GoldStorageBoxMenu;
import net.solrilix.moreitems.menus.StorageBoxes.IronStorageBoxMenu;
import net.solrilix.moreitems.menus.StorageBoxes.ObsidianStorageBoxMenu;
import net.solrilix.moreitems.menus.StorageBoxes.SteelStorageBoxMenu;
import net.solrilix.moreitems.menus.StorageBoxes.UltimateStorageBoxMenu;
import net.solrilix.moreitems.menus.StorageBoxes.WoodenStorageBoxMenu;

public class MIMenus {
    /**
     * Declared before the fields that register on it, because static initializers run top to
     * bottom and a DR declared later would still be null when they use it. class_7924.field_41207
     * selects the target registry.
     */
    public static final DeferredRegister<class_3917<?>> DR = DeferredRegister.create("moreitems", class_7924.field_41207);

    /**
     * Each entry is wrapped in a lambda, so ofExtended runs only when the register fires. The
     * constructor reference is checked against the extended factory's parameter list, so changing
     * a menu constructor's signature breaks compilation here.
     */
    public static final RegistrySupplier<class_3917<AutoCrusherMenu>> AUTO_CRUSHER_MENU = DR.register("auto_crusher", () -> MenuRegistry.ofExtended(AutoCrusherMenu::new));
    public static final RegistrySupplier<class_3917<AutoFreezerMenu>> AUTO_FREEZER_MENU = DR.register("auto_freezer", () -> MenuRegistry.ofExtended(AutoFreezerMenu::new));
    public static final RegistrySupplier<class_3917<AutoGrowerMenu>> AUTO_GROWER_MENU = DR.register("auto_grower", () -> MenuRegistry.ofExtended(AutoGrowerMenu::new));
    public static final RegistrySupplier<class_3917<AutoHammerMenu>> AUTO_HAMMER_MENU = DR.register("auto_hammer", () -> MenuRegistry.ofExtended(AutoHammerMenu::new));
    public static final RegistrySupplier<class_3917<ColorAssemblerMenu>> COLOR_ASSEMBLER_MENU = DR.register("color_assembler", () -> MenuRegistry.ofExtended(ColorAssemblerMenu::new));
    public static final RegistrySupplier<class_3917<DataEncoderMenu>> DATA_ENCODER_MENU = DR.register("data_encoder", () -> MenuRegistry.ofExtended(DataEncoderMenu::new));
    public static final RegistrySupplier<class_3917<FluidBucketerMenu>> FLUID_BUCKETER_MENU = DR.register("fluid_bucketer", () -> MenuRegistry.ofExtended(FluidBucketerMenu::new));
    public static final RegistrySupplier<class_3917<UpgraderMenu>> UPGRADER_MENU = DR.register("upgrader", () -> MenuRegistry.ofExtended(UpgraderMenu::new));
    /**
     * The last of the nine machine menus, matching the nine machine blocks registered in MIBlocks.
     */
    public static final RegistrySupplier<class_3917<WitherKillerMenu>> WITHER_KILLER_MENU = DR.register("wither_killer", () -> MenuRegistry.ofExtended(WitherKillerMenu::new));

    /**
     * Storage box menus, one per StorageBoxTypes tier used in MIBlocks, from wooden to ultimate.
     * The nine ids repeat the storage box block ids, so block, item and menu all share a name.
     */
    public static final RegistrySupplier<class_3917<WoodenStorageBoxMenu>> WOODEN_STORAGE_BOX_MENU = DR.register("wooden_storage_box", () -> MenuRegistry.ofExtended(WoodenStorageBoxMenu::new));
    public static final RegistrySupplier<class_3917<CopperStorageBoxMenu>> COPPER_STORAGE_BOX_MENU = DR.register("copper_storage_box", () -> MenuRegistry.ofExtended(CopperStorageBoxMenu::new));
    public static final RegistrySupplier<class_3917<IronStorageBoxMenu>> IRON_STORAGE_BOX_MENU = DR.register("iron_storage_box", () -> MenuRegistry.ofExtended(IronStorageBoxMenu::new));
    public static final RegistrySupplier<class_3917<SteelStorageBoxMenu>> STEEL_STORAGE_BOX_MENU = DR.register("steel_storage_box", () -> MenuRegistry.ofExtended(SteelStorageBoxMenu::new));
    public static final RegistrySupplier<class_3917<GoldStorageBoxMenu>> GOLD_STORAGE_BOX_MENU = DR.register("gold_storage_box", () -> MenuRegistry.ofExtended(GoldStorageBoxMenu::new));
    public static final RegistrySupplier<class_3917<DiamondStorageBoxMenu>> DIAMOND_STORAGE_BOX_MENU = DR.register("diamond_storage_box", () -> MenuRegistry.ofExtended(DiamondStorageBoxMenu::new));
    public static final RegistrySupplier<class_3917<ObsidianStorageBoxMenu>> OBSIDIAN_STORAGE_BOX_MENU = DR.register("obsidian_storage_box", () -> MenuRegistry.ofExtended(ObsidianStorageBoxMenu::new));
    public static final RegistrySupplier<class_3917<EmeraldStorageBoxMenu>> EMERALD_STORAGE_BOX_MENU = DR.register("emerald_storage_box", () -> MenuRegistry.ofExtended(EmeraldStorageBoxMenu::new));
    public static final RegistrySupplier<class_3917<UltimateStorageBoxMenu>> ULTIMATE_STORAGE_BOX_MENU = DR.register("ultimate_storage_box", () -> MenuRegistry.ofExtended(UltimateStorageBoxMenu::new));
}
