/*
 * Screen for the emerald storage box; it ties the generic storage box screen to the emerald
 * handler and block entity types and takes its layout from EStorageBoxTypes.EMERALD.
 */
package net.solrilix.moreitems.screen.screen.custom.StorageBox;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.blockentities.custom.StorageBox.EmeraldStorageBoxBlockEntity;
import net.solrilix.moreitems.screen.screen_handlers.custom.StorageBox.EmeraldStorageBoxScreenHandler;

public class EmeraldStorageBoxScreen extends AbstractStorageBoxScreen<EmeraldStorageBoxBlockEntity, EmeraldStorageBoxScreenHandler>
{
	/**
	 * Passing the EMERALD constant makes that enum entry the single source of this screen's
	 * texture and dimensions.
	 */
	public EmeraldStorageBoxScreen(EmeraldStorageBoxScreenHandler pHandler, class_1661 pPlayerInventory, class_2561 pTitle)
	{
		super(pHandler, pPlayerInventory, pTitle, EStorageBoxTypes.EMERALD);
	}
}
