/*
 * Binds each menu type held in MIMenus to the constructor of its screen class, so opening a menu
 * of that type builds the matching screen from the menu, the player's inventory and the title.
 * Each line calls get() on a MIMenus supplier right away rather than deferring it, so init must
 * run only after those menu entries exist. Nine machine menus and nine storage box menus are bound
 * here, each to exactly one screen.
 */
package net.solrilix.moreitems.init;

import dev.architectury.registry.menu.MenuRegistry;

import net.solrilix.moreitems.screens.Machines.AutoCrusherScreen;
import net.solrilix.moreitems.screens.Machines.AutoFreezerScreen;
import net.solrilix.moreitems.screens.Machines.AutoGrowerScreen;
import net.solrilix.moreitems.screens.Machines.AutoHammerScreen;
import net.solrilix.moreitems.screens.Machines.ColorAssemblerScreen;
import net.solrilix.moreitems.screens.Machines.DataEncoderScreen;
import net.solrilix.moreitems.screens.Machines.FluidBucketerScreen;
import net.solrilix.moreitems.screens.Machines.UpgraderScreen;
import net.solrilix.moreitems.screens.Machines.WitherKillerScreen;
import net.solrilix.moreitems.screens.StorageBoxes.CopperStorageBoxScreen;
import net.solrilix.moreitems.screens.StorageBoxes.DiamondStorageBoxScreen;
import net.solrilix.moreitems.screens.StorageBoxes.EmeraldStorageBoxScreen;
import net.solrilix.moreitems.screens.StorageBoxes.GoldStorageBoxScreen;
import net.solrilix.moreitems.screens.StorageBoxes.IronStorageBoxScreen;
import net.solrilix.moreitems.screens.StorageBoxes.ObsidianStorageBoxScreen;
import net.solrilix.moreitems.screens.StorageBoxes.SteelStorageBoxScreen;
import net.solrilix.moreitems.screens.StorageBoxes.UltimateStorageBoxScreen;
import net.solrilix.moreitems.screens.StorageBoxes.WoodenStorageBoxScreen;

public class MIScreens {
    /**
     * Every lambda captures nothing, so each screen takes all of its state from the three
     * arguments supplied when the menu opens.
     */
    public static void init() {
        // The factory's parameter types follow from the menu type that get() returns, so a screen
        // whose constructor doesn't accept that menu class fails to compile here rather than at
        // runtime.
        MenuRegistry.registerScreenFactory(MIMenus.AUTO_CRUSHER_MENU.get(), (menu, playerInventory, title) -> new AutoCrusherScreen(menu, playerInventory, title));
        MenuRegistry.registerScreenFactory(MIMenus.AUTO_FREEZER_MENU.get(), (menu, playerInventory, title) -> new AutoFreezerScreen(menu, playerInventory, title));
        MenuRegistry.registerScreenFactory(MIMenus.AUTO_GROWER_MENU.get(), (menu, playerInventory, title) -> new AutoGrowerScreen(menu, playerInventory, title));
        MenuRegistry.registerScreenFactory(MIMenus.AUTO_HAMMER_MENU.get(), (menu, playerInventory, title) -> new AutoHammerScreen(menu, playerInventory, title));
        MenuRegistry.registerScreenFactory(MIMenus.COLOR_ASSEMBLER_MENU.get(), (menu, playerInventory, title) -> new ColorAssemblerScreen(menu, playerInventory, title));
        MenuRegistry.registerScreenFactory(MIMenus.DATA_ENCODER_MENU.get(), (menu, playerInventory, title) -> new DataEncoderScreen(menu, playerInventory, title));
        MenuRegistry.registerScreenFactory(MIMenus.FLUID_BUCKETER_MENU.get(), (menu, playerInventory, title) -> new FluidBucketerScreen(menu, playerInventory, title));
        MenuRegistry.registerScreenFactory(MIMenus.UPGRADER_MENU.get(), (menu, playerInventory, title) -> new UpgraderScreen(menu, playerInventory, title));
        MenuRegistry.registerScreenFactory(MIMenus.WITHER_KILLER_MENU.get(), (menu, playerInventory, title) -> new WitherKillerScreen(menu, playerInventory, title));

        // Each storage box tier has its own menu type and screen, so adding a tier needs a menu
        // entry in MIMenus and a line here. A menu left out of this method gets no screen factory
        // from it.
        MenuRegistry.registerScreenFactory(MIMenus.WOODEN_STORAGE_BOX_MENU.get(), (menu, playerInventory, title) -> new WoodenStorageBoxScreen(menu, playerInventory, title));
        MenuRegistry.registerScreenFactory(MIMenus.COPPER_STORAGE_BOX_MENU.get(), (menu, playerInventory, title) -> new CopperStorageBoxScreen(menu, playerInventory, title));
        MenuRegistry.registerScreenFactory(MIMenus.IRON_STORAGE_BOX_MENU.get(), (menu, playerInventory, title) -> new IronStorageBoxScreen(menu, playerInventory, title));
        MenuRegistry.registerScreenFactory(MIMenus.STEEL_STORAGE_BOX_MENU.get(), (menu, playerInventory, title) -> new SteelStorageBoxScreen(menu, playerInventory, title));
        MenuRegistry.registerScreenFactory(MIMenus.GOLD_STORAGE_BOX_MENU.get(), (menu, playerInventory, title) -> new GoldStorageBoxScreen(menu, playerInventory, title));
        MenuRegistry.registerScreenFactory(MIMenus.DIAMOND_STORAGE_BOX_MENU.get(), (menu, playerInventory, title) -> new DiamondStorageBoxScreen(menu, playerInventory, title));
        MenuRegistry.registerScreenFactory(MIMenus.OBSIDIAN_STORAGE_BOX_MENU.get(), (menu, playerInventory, title) -> new ObsidianStorageBoxScreen(menu, playerInventory, title));
        MenuRegistry.registerScreenFactory(MIMenus.EMERALD_STORAGE_BOX_MENU.get(), (menu, playerInventory, title) -> new EmeraldStorageBoxScreen(menu, playerInventory, title));
        MenuRegistry.registerScreenFactory(MIMenus.ULTIMATE_STORAGE_BOX_MENU.get(), (menu, playerInventory, title) -> new UltimateStorageBoxScreen(menu, playerInventory, title));
    }
}
