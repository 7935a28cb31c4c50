/*
 * Screen for the ultimate storage box; it binds the generic storage box screen to the ultimate
 * handler and block entity types and fixes its layout to EStorageBoxTypes.ULTIMATE.
 */
package net.solrilix.moreitems.screen.screen.custom.StorageBox;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.blockentities.custom.StorageBox.UltimateStorageBoxBlockEntity;
import net.solrilix.moreitems.screen.screen_handlers.custom.StorageBox.UltimateStorageBoxScreenHandler;

public class UltimateStorageBoxScreen extends AbstractStorageBoxScreen<UltimateStorageBoxBlockEntity, UltimateStorageBoxScreenHandler>
{
	/**
	 * Passing ULTIMATE makes that enum entry the only source of this screen's texture, dimensions
	 * and title offset.
	 */
	public UltimateStorageBoxScreen(UltimateStorageBoxScreenHandler pHandler, class_1661 pPlayerInventory, class_2561 pTitle)
	{
		super(pHandler, pPlayerInventory, pTitle, EStorageBoxTypes.ULTIMATE);
	}
}
