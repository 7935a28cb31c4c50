/*
 * Connects each machine and storage box screen handler type from ModScreenHandlers to the screen
 * class that displays it, through a constructor reference that takes the handler, the player
 * inventory and a title. All seventeen pairings are made in one static method that keeps no state
 * of its own. Nine machine screens come first, then eight storage box tiers. A handler constant
 * left out of this list gets no screen paired with it here.
 */
package net.solrilix.moreitems.screen.screen;

import net.minecraft.class_3929;
import net.solrilix.moreitems.screen.screen.custom.AutoCrusherScreen;
import net.solrilix.moreitems.screen.screen.custom.AutoFreezerScreen;
import net.solrilix.moreitems.screen.screen.custom.AutoGrowerScreen;
import net.solrilix.moreitems.screen.screen.custom.AutoHammerScreen;
import net.solrilix.moreitems.screen.screen.custom.ColorAssemblerScreen;
import net.solrilix.moreitems.screen.screen.custom.DataEncoderScreen;
import net.solrilix.moreitems.screen.screen.custom.FluidBucketerScreen;
import net.solrilix.moreitems.screen.screen.custom.StorageBox.DiamondStorageBoxScreen;
import net.solrilix.moreitems.screen.screen.custom.StorageBox.EmeraldStorageBoxScreen;
import net.solrilix.moreitems.screen.screen.custom.StorageBox.GoldStorageBoxScreen;
import net.solrilix.moreitems.screen.screen.custom.StorageBox.IronStorageBoxScreen;
import net.solrilix.moreitems.screen.screen.custom.StorageBox.ObsidianStorageBoxScreen;
import net.solrilix.moreitems.screen.screen.custom.StorageBox.SteelStorageBoxScreen;
import net.solrilix.moreitems.screen.screen.custom.StorageBox.UltimateStorageBoxScreen;
import net.solrilix.moreitems.screen.screen.custom.StorageBox.WoodenStorageBoxScreen;
import net.solrilix.moreitems.screen.screen.custom.UpgraderScreen;
import net.solrilix.moreitems.screen.screen.custom.WitherKillerScreen;
import net.solrilix.moreitems.screen.screen_handlers.ModScreenHandlers;

public class ModScreens {
    /**
     * Each call pairs exactly one handler constant with one constructor reference. Swapping two of
     * these lines would hand a screen a handler of a type it was not written for, so edit the
     * constant and the screen class together.
     */
    public static void register() {
        class_3929.method_17542(ModScreenHandlers.AUTO_CRUSHER, AutoCrusherScreen::new);
        class_3929.method_17542(ModScreenHandlers.AUTO_FREEZER, AutoFreezerScreen::new);
        class_3929.method_17542(ModScreenHandlers.AUTO_GROWER, AutoGrowerScreen::new);
        class_3929.method_17542(ModScreenHandlers.AUTO_HAMMER, AutoHammerScreen::new);
        class_3929.method_17542(ModScreenHandlers.COLOR_ASSEMBLER, ColorAssemblerScreen::new);
        class_3929.method_17542(ModScreenHandlers.DATA_ENCODER, DataEncoderScreen::new);
        class_3929.method_17542(ModScreenHandlers.FLUID_BUCKETER, FluidBucketerScreen::new);
        class_3929.method_17542(ModScreenHandlers.UPGRADER, UpgraderScreen::new);
        class_3929.method_17542(ModScreenHandlers.WITHER_KILLER, WitherKillerScreen::new);
        // Every storage box tier has its own screen class and its own handler constant rather than
        // sharing one. Adding a tier therefore needs a new constant in ModScreenHandlers, a screen
        // class, and a new line in this block.
        class_3929.method_17542(ModScreenHandlers.WOODEN_STORAGE_BOX, WoodenStorageBoxScreen::new);
        class_3929.method_17542(ModScreenHandlers.IRON_STORAGE_BOX, IronStorageBoxScreen::new);
        class_3929.method_17542(ModScreenHandlers.STEEL_STORAGE_BOX, SteelStorageBoxScreen::new);
        class_3929.method_17542(ModScreenHandlers.GOLD_STORAGE_BOX, GoldStorageBoxScreen::new);
        class_3929.method_17542(ModScreenHandlers.DIAMOND_STORAGE_BOX, DiamondStorageBoxScreen::new);
        class_3929.method_17542(ModScreenHandlers.OBSIDIAN_STORAGE_BOX, ObsidianStorageBoxScreen::new);
        class_3929.method_17542(ModScreenHandlers.EMERALD_STORAGE_BOX, EmeraldStorageBoxScreen::new);
        class_3929.method_17542(ModScreenHandlers.ULTIMATE_STORAGE_BOX, UltimateStorageBoxScreen::new);
    }

}
