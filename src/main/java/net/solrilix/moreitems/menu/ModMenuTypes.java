/*
 * Registers every menu type of the mod under the "moreitems" namespace through a Forge
 * DeferredRegister, one entry per machine or storage box menu. Each constant is built by
 * registerMenuType, which wraps the menu's (container id, Inventory, FriendlyByteBuf) constructor
 * in IForgeMenuType.create so the client can rebuild the menu from the extra data sent when it
 * opens. register must attach the register to the mod event bus before any constant here is
 * resolved, since the menu constructors call get() on these RegistryObjects.
 */
package net.solrilix.moreitems.menu;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solrilix.moreitems.menu.custom.AutoCrusherMenu;
import net.solrilix.moreitems.menu.custom.AutoFreezerMenu;
import net.solrilix.moreitems.menu.custom.AutoGrowerMenu;
import net.solrilix.moreitems.menu.custom.AutoHammerMenu;
import net.solrilix.moreitems.menu.custom.ColorAssemblerMenu;
import net.solrilix.moreitems.menu.custom.DataEncoderMenu;
import net.solrilix.moreitems.menu.custom.FluidBucketerMenu;
import net.solrilix.moreitems.menu.custom.StorageBox.DiamondStorageBoxMenu;
import net.solrilix.moreitems.menu.custom.StorageBox.EmeraldStorageBoxMenu;
import net.solrilix.moreitems.menu.custom.StorageBox.GoldStorageBoxMenu;
import net.solrilix.moreitems.menu.custom.StorageBox.IronStorageBoxMenu;
import net.solrilix.moreitems.menu.custom.StorageBox.ObsidianStorageBoxMenu;
import net.solrilix.moreitems.menu.custom.StorageBox.SteelStorageBoxMenu;
import net.solrilix.moreitems.menu.custom.StorageBox.UltimateStorageBoxMenu;
import net.solrilix.moreitems.menu.custom.StorageBox.WoodenStorageBoxMenu;
import net.solrilix.moreitems.menu.custom.UpgraderMenu;
import net.solrilix.moreitems.menu.custom.WitherKillerMenu;

public class ModMenuTypes {
    /**
     * Every RegistryObject below is created through this register, so it has to be initialised
     * first, which the declaration order guarantees; it holds the entries until register hands it
     * to the event bus.
     */
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "moreitems");

    /**
     * The string becomes the registry path, and the constructor reference must fit
     * IContainerFactory, which is why each menu class keeps a constructor taking a
     * FriendlyByteBuf.
     */
    public static final RegistryObject<MenuType<AutoCrusherMenu>> AUTO_CRUSHER_MENU =
            registerMenuType("auto_crusher_menu", AutoCrusherMenu::new);
    public static final RegistryObject<MenuType<AutoFreezerMenu>> AUTO_FREEZER_MENU =
            registerMenuType("auto_freezer_menu", AutoFreezerMenu::new);
    public static final RegistryObject<MenuType<AutoGrowerMenu>> AUTO_GROWER_MENU =
            registerMenuType("auto_grower_menu", AutoGrowerMenu::new);
    public static final RegistryObject<MenuType<AutoHammerMenu>> AUTO_HAMMER_MENU =
            registerMenuType("auto_hammer_menu", AutoHammerMenu::new);
    public static final RegistryObject<MenuType<ColorAssemblerMenu>> COLOR_ASSEMBLER_MENU =
            registerMenuType("color_assembler_menu", ColorAssemblerMenu::new);
    public static final RegistryObject<MenuType<DataEncoderMenu>> DATA_ENCODER_MENU =
            registerMenuType("data_encoder_menu", DataEncoderMenu::new);
    public static final RegistryObject<MenuType<FluidBucketerMenu>> FLUID_BUCKETER_MENU =
            registerMenuType("fluid_bucketer_menu", FluidBucketerMenu::new);

    public static final RegistryObject<MenuType<UpgraderMenu>> UPGRADER_MENU =
            registerMenuType("upgrader_menu", UpgraderMenu::new);
    public static final RegistryObject<MenuType<WitherKillerMenu>> WITHER_KILLER_MENU =
            registerMenuType("wither_killer_menu", WitherKillerMenu::new);
    /**
     * The storage box menus come from the StorageBox subpackage but are registered exactly like
     * the machine menus above.
     */
    public static final RegistryObject<MenuType<WoodenStorageBoxMenu>> WOODEN_STORAGE_BOX_MENU =
            registerMenuType("wooden_storage_box_menu", WoodenStorageBoxMenu::new);
    public static final RegistryObject<MenuType<IronStorageBoxMenu>> IRON_STORAGE_BOX_MENU =
            registerMenuType("iron_storage_box_menu", IronStorageBoxMenu::new);
    public static final RegistryObject<MenuType<GoldStorageBoxMenu>> GOLD_STORAGE_BOX_MENU =
            registerMenuType("gold_storage_box_menu", GoldStorageBoxMenu::new);
    public static final RegistryObject<MenuType<SteelStorageBoxMenu>> STEEL_STORAGE_BOX_MENU =
            registerMenuType("steel_storage_box_menu", SteelStorageBoxMenu::new);
    public static final RegistryObject<MenuType<ObsidianStorageBoxMenu>> OBSIDIAN_STORAGE_BOX_MENU =
            registerMenuType("obsidian_storage_box_menu", ObsidianStorageBoxMenu::new);
    public static final RegistryObject<MenuType<DiamondStorageBoxMenu>> DIAMOND_STORAGE_BOX_MENU =
            registerMenuType("diamond_storage_box_menu", DiamondStorageBoxMenu::new);
    public static final RegistryObject<MenuType<EmeraldStorageBoxMenu>> EMERALD_STORAGE_BOX_MENU =
            registerMenuType("emerald_storage_box_menu", EmeraldStorageBoxMenu::new);
    public static final RegistryObject<MenuType<UltimateStorageBoxMenu>> ULTIMATE_STORAGE_BOX_MENU =
            registerMenuType("ultimate_storage_box_menu", UltimateStorageBoxMenu::new);


    /**
     * The supplier delays the IForgeMenuType.create call until Forge fires registration, so no
     * MenuType object is built while this class loads; reusing a name in the same DeferredRegister
     * is rejected by it.
     */
    private static <T extends AbstractContainerMenu>RegistryObject<MenuType<T>> registerMenuType(String name, IContainerFactory<T> factory) {
        return MENUS.register(name, () -> IForgeMenuType.create(factory));
    }

    /**
     * Needs to run once during mod construction; until it has, the entries are never created and a
     * get() on any constant above fails.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
