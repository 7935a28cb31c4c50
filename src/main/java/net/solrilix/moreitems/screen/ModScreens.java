/*
 * Links each menu type from ModMenuTypes to the screen that displays it. Every line passes
 * MenuScreens.m_96206_ a menu type and a lambda that builds a screen from the menu, the player
 * inventory and the title. Nine machine screens and eight storage box screens are bound. The class
 * keeps no state of its own.
 */
package net.solrilix.moreitems.screen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.solrilix.moreitems.menu.ModMenuTypes;
import net.solrilix.moreitems.screen.custom.AutoCrusherScreen;
import net.solrilix.moreitems.screen.custom.AutoFreezerScreen;
import net.solrilix.moreitems.screen.custom.AutoGrowerScreen;
import net.solrilix.moreitems.screen.custom.AutoHammerScreen;
import net.solrilix.moreitems.screen.custom.ColorAssemblerScreen;
import net.solrilix.moreitems.screen.custom.DataEncoderScreen;
import net.solrilix.moreitems.screen.custom.FluidBucketerScreen;
import net.solrilix.moreitems.screen.custom.StorageBox.DiamondStorageBoxScreen;
import net.solrilix.moreitems.screen.custom.StorageBox.EmeraldStorageBoxScreen;
import net.solrilix.moreitems.screen.custom.StorageBox.GoldStorageBoxScreen;
import net.solrilix.moreitems.screen.custom.StorageBox.IronStorageBoxScreen;
import net.solrilix.moreitems.screen.custom.StorageBox.ObsidianStorageBoxScreen;
import net.solrilix.moreitems.screen.custom.StorageBox.SteelStorageBoxScreen;
import net.solrilix.moreitems.screen.custom.StorageBox.UltimateStorageBoxScreen;
import net.solrilix.moreitems.screen.custom.StorageBox.WoodenStorageBoxScreen;
import net.solrilix.moreitems.screen.custom.UpgraderScreen;
import net.solrilix.moreitems.screen.custom.WitherKillerScreen;

public class ModScreens {
    /**
     * Each ModMenuTypes entry is read through get() at the moment register runs. The lambdas are
     * only stored here; none of them is invoked inside this method.
     */
    public static final void register(){
        // Each lambda forwards the three arguments unchanged to the screen's constructor. Any new
        // menu type needs its own line of this shape to get a screen.
        MenuScreens.m_96206_(ModMenuTypes.AUTO_HAMMER_MENU.get(),
                (menu, inventory, title) -> new AutoHammerScreen(menu, inventory, title));
        MenuScreens.m_96206_(ModMenuTypes.AUTO_FREEZER_MENU.get(),
                (menu, inventory, title) -> new AutoFreezerScreen(menu, inventory, title));
        MenuScreens.m_96206_(ModMenuTypes.AUTO_GROWER_MENU.get(),
                (menu, inventory, title) -> new AutoGrowerScreen(menu, inventory, title));
        MenuScreens.m_96206_(ModMenuTypes.AUTO_CRUSHER_MENU.get(),
                (menu, inventory, title) -> new AutoCrusherScreen(menu, inventory, title));
        MenuScreens.m_96206_(ModMenuTypes.COLOR_ASSEMBLER_MENU.get(),
                (menu, inventory, title) -> new ColorAssemblerScreen(menu, inventory, title));
        MenuScreens.m_96206_(ModMenuTypes.DATA_ENCODER_MENU.get(),
                (menu, inventory, title) -> new DataEncoderScreen(menu, inventory, title));
        MenuScreens.m_96206_(ModMenuTypes.FLUID_BUCKETER_MENU.get(),
                (menu, inventory, title) -> new FluidBucketerScreen(menu, inventory, title));
        MenuScreens.m_96206_(ModMenuTypes.UPGRADER_MENU.get(),
                (menu, inventory, title) -> new UpgraderScreen(menu, inventory, title));
        MenuScreens.m_96206_(ModMenuTypes.WITHER_KILLER_MENU.get(),
                (menu, inventory, title) -> new WitherKillerScreen(menu, inventory, title));
        // The storage box screens come from the StorageBox subpackage, one class per tier, each
        // paired with the menu type of the same tier.
        MenuScreens.m_96206_(ModMenuTypes.WOODEN_STORAGE_BOX_MENU.get(),
                (menu, inventory, title) -> new WoodenStorageBoxScreen(menu, inventory, title));
        MenuScreens.m_96206_(ModMenuTypes.IRON_STORAGE_BOX_MENU.get(),
                (menu, inventory, title) -> new IronStorageBoxScreen(menu, inventory, title));
        MenuScreens.m_96206_(ModMenuTypes.GOLD_STORAGE_BOX_MENU.get(),
                (menu, inventory, title) -> new GoldStorageBoxScreen(menu, inventory, title));
        MenuScreens.m_96206_(ModMenuTypes.STEEL_STORAGE_BOX_MENU.get(),
                (menu, inventory, title) -> new SteelStorageBoxScreen(menu, inventory, title));
        MenuScreens.m_96206_(ModMenuTypes.OBSIDIAN_STORAGE_BOX_MENU.get(),
                (menu, inventory, title) -> new ObsidianStorageBoxScreen(menu, inventory, title));
        MenuScreens.m_96206_(ModMenuTypes.DIAMOND_STORAGE_BOX_MENU.get(),
                (menu, inventory, title) -> new DiamondStorageBoxScreen(menu, inventory, title));
        MenuScreens.m_96206_(ModMenuTypes.EMERALD_STORAGE_BOX_MENU.get(),
                (menu, inventory, title) -> new EmeraldStorageBoxScreen(menu, inventory, title));
        // The last binding covers the ultimate tier; the bindings do not depend on one another, so
        // their order does not matter.
        MenuScreens.m_96206_(ModMenuTypes.ULTIMATE_STORAGE_BOX_MENU.get(),
                (menu, inventory, title) -> new UltimateStorageBoxScreen(menu, inventory, title));

    }
}
