/*
 * Registers one screen handler type for each machine and for each storage box tier, and keeps each
 * one as a public constant. Each field is built in a static initializer that passes a snake_case
 * name through MoreItems.createID as the registry key and wraps the handler's constructor in a
 * Fabric ExtendedScreenHandlerType. All of this runs once, in field order, when the class is first
 * initialized, which register() exists to force. The storage box screens are built against the
 * handler classes whose types are registered here.
 */
package net.solrilix.moreitems.screen.screen_handlers;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2378;
import net.minecraft.class_3917;
import net.minecraft.class_7923;
import net.solrilix.moreitems.MoreItems;
import net.solrilix.moreitems.screen.screen_handlers.custom.AutoCrusherScreenHandler;
import net.solrilix.moreitems.screen.screen_handlers.custom.AutoFreezerScreenHandler;
import net.solrilix.moreitems.screen.screen_handlers.custom.AutoGrowerScreenHandler;
import net.solrilix.moreitems.screen.screen_handlers.custom.AutoHammerScreenHandler;
import net.solrilix.moreitems.screen.screen_handlers.custom.ColorAssemblerScreenHandler;
import net.solrilix.moreitems.screen.screen_handlers.custom.DataEncoderScreenHandler;
import net.solrilix.moreitems.screen.screen_handlers.custom.FluidBucketerScreenHandler;
import net.solrilix.moreitems.screen.screen_handlers.custom.StorageBox.DiamondStorageBoxScreenHandler;
import net.solrilix.moreitems.screen.screen_handlers.custom.StorageBox.EmeraldStorageBoxScreenHandler;
import net.solrilix.moreitems.screen.screen_handlers.custom.StorageBox.GoldStorageBoxScreenHandler;
import net.solrilix.moreitems.screen.screen_handlers.custom.StorageBox.IronStorageBoxScreenHandler;
import net.solrilix.moreitems.screen.screen_handlers.custom.StorageBox.ObsidianStorageBoxScreenHandler;
import net.solrilix.moreitems.screen.screen_handlers.custom.StorageBox.SteelStorageBoxScreenHandler;
import net.solrilix.moreitems.screen.screen_handlers.custom.StorageBox.UltimateStorageBoxScreenHandler;
import net.solrilix.moreitems.screen.screen_handlers.custom.StorageBox.WoodenStorageBoxScreenHandler;
import net.solrilix.moreitems.screen.screen_handlers.custom.UpgraderScreenHandler;
import net.solrilix.moreitems.screen.screen_handlers.custom.WitherKillerScreenHandler;

/**
 * Holds no instance state; the class only serves as a home for the static registrations and their
 * constants.
 */
public class ModScreenHandlers
{
	/**
	 * method_10230 stores the type under the key in the field_41187 registry and returns that same
	 * object, so each constant and its registry entry are one instance. ExtendedScreenHandlerType
	 * lets the server send extra data with the open request, and the client-side factory reads it
	 * when building the handler, so each constructor named here must accept that data.
	 */
	public static final class_3917<AutoCrusherScreenHandler> AUTO_CRUSHER = class_2378.method_10230(class_7923.field_41187,
			MoreItems.createID("auto_crusher"), new ExtendedScreenHandlerType<>(AutoCrusherScreenHandler::new));
	public static final class_3917<AutoFreezerScreenHandler> AUTO_FREEZER = class_2378.method_10230(class_7923.field_41187,
			MoreItems.createID("auto_freezer"), new ExtendedScreenHandlerType<>(AutoFreezerScreenHandler::new));
	public static final class_3917<AutoGrowerScreenHandler> AUTO_GROWER = class_2378.method_10230(class_7923.field_41187,
			MoreItems.createID("auto_grower"), new ExtendedScreenHandlerType<>(AutoGrowerScreenHandler::new));
	public static final class_3917<AutoHammerScreenHandler> AUTO_HAMMER = class_2378.method_10230(class_7923.field_41187,
			MoreItems.createID("auto_hammer"), new ExtendedScreenHandlerType<>(AutoHammerScreenHandler::new));
	public static final class_3917<ColorAssemblerScreenHandler> COLOR_ASSEMBLER = class_2378.method_10230(class_7923.field_41187,
			MoreItems.createID("color_assembler"), new ExtendedScreenHandlerType<>(ColorAssemblerScreenHandler::new));
	public static final class_3917<DataEncoderScreenHandler> DATA_ENCODER = class_2378.method_10230(class_7923.field_41187,
			MoreItems.createID("data_encoder"), new ExtendedScreenHandlerType<>(DataEncoderScreenHandler::new));
	public static final class_3917<FluidBucketerScreenHandler> FLUID_BUCKETER = class_2378.method_10230(class_7923.field_41187,
			MoreItems.createID("fluid_bucketer"), new ExtendedScreenHandlerType<>(FluidBucketerScreenHandler::new));
	public static final class_3917<UpgraderScreenHandler> UPGRADER = class_2378.method_10230(class_7923.field_41187,
			MoreItems.createID("upgrader"), new ExtendedScreenHandlerType<>(UpgraderScreenHandler::new));
	/**
	 * Each name string here is distinct, because it becomes the key the entry is stored under;
	 * renaming one moves the entry to a new key.
	 */
	public static final class_3917<WitherKillerScreenHandler> WITHER_KILLER = class_2378.method_10230(class_7923.field_41187,
			MoreItems.createID("wither_killer"), new ExtendedScreenHandlerType<>(WitherKillerScreenHandler::new));

	// STORAGE_BOX
	public static final class_3917<WoodenStorageBoxScreenHandler> WOODEN_STORAGE_BOX = class_2378.method_10230(class_7923.field_41187,
			MoreItems.createID("wooden_storage_box"), new ExtendedScreenHandlerType<>(WoodenStorageBoxScreenHandler::new));
	/**
	 * Each tier gets its own type, so a tier's handler is matched through this constant rather
	 * than a shared one, and adding a tier means adding a field here as well as its handler and
	 * screen.
	 */
	public static final class_3917<IronStorageBoxScreenHandler> IRON_STORAGE_BOX = class_2378.method_10230(class_7923.field_41187,
			MoreItems.createID("iron_storage_box"), new ExtendedScreenHandlerType<>(IronStorageBoxScreenHandler::new));
	public static final class_3917<SteelStorageBoxScreenHandler> STEEL_STORAGE_BOX = class_2378.method_10230(class_7923.field_41187,
			MoreItems.createID("steel_storage_box"), new ExtendedScreenHandlerType<>(SteelStorageBoxScreenHandler::new));
	public static final class_3917<GoldStorageBoxScreenHandler> GOLD_STORAGE_BOX = class_2378.method_10230(class_7923.field_41187,
			MoreItems.createID("gold_storage_box"), new ExtendedScreenHandlerType<>(GoldStorageBoxScreenHandler::new));
	public static final class_3917<DiamondStorageBoxScreenHandler> DIAMOND_STORAGE_BOX = class_2378.method_10230(class_7923.field_41187,
			MoreItems.createID("diamond_storage_box"), new ExtendedScreenHandlerType<>(DiamondStorageBoxScreenHandler::new));
	public static final class_3917<ObsidianStorageBoxScreenHandler> OBSIDIAN_STORAGE_BOX = class_2378.method_10230(class_7923.field_41187,
			MoreItems.createID("obsidian_storage_box"), new ExtendedScreenHandlerType<>(ObsidianStorageBoxScreenHandler::new));
	public static final class_3917<EmeraldStorageBoxScreenHandler> EMERALD_STORAGE_BOX = class_2378.method_10230(class_7923.field_41187,
			MoreItems.createID("emerald_storage_box"), new ExtendedScreenHandlerType<>(EmeraldStorageBoxScreenHandler::new));
	public static final class_3917<UltimateStorageBoxScreenHandler> ULTIMATE_STORAGE_BOX = class_2378.method_10230(class_7923.field_41187,
			MoreItems.createID("ultimate_storage_box"), new ExtendedScreenHandlerType<>(UltimateStorageBoxScreenHandler::new));



	/**
	 * Repeated calls are harmless, because a class is initialized only once per class loader;
	 * reading any of the constants first would trigger the same registration.
	 */
	public static void register()
	{
		//calling this loads the class so the static fields above get registered
	}
}
