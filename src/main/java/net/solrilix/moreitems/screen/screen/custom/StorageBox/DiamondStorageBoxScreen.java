/*
 * Screen for the diamond storage box; it binds the generic storage box screen to the diamond
 * handler and block entity types and fixes its layout to EStorageBoxTypes.DIAMOND.
 */
package net.solrilix.moreitems.screen.screen.custom.StorageBox;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.blockentities.custom.StorageBox.DiamondStorageBoxBlockEntity;
import net.solrilix.moreitems.screen.screen_handlers.custom.StorageBox.DiamondStorageBoxScreenHandler;

public class DiamondStorageBoxScreen extends AbstractStorageBoxScreen<DiamondStorageBoxBlockEntity, DiamondStorageBoxScreenHandler>
{
	/**
	 * The tier is fixed here, so texture and size always come from DIAMOND and callers never
	 * choose a type.
	 */
	public DiamondStorageBoxScreen(DiamondStorageBoxScreenHandler pHandler, class_1661 pPlayerInventory, class_2561 pTitle)
	{
		super(pHandler, pPlayerInventory, pTitle, EStorageBoxTypes.DIAMOND);
	}
}
