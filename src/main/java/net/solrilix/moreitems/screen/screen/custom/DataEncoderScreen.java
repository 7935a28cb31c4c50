/*
 * Binds the shared machine screen to DataEncoderBlockEntity and DataEncoderScreenHandler and adds
 * nothing of its own. Its background, progress drawing and render order all come from
 * AbstractScreen.
 */
package net.solrilix.moreitems.screen.screen.custom;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.solrilix.moreitems.blockentities.custom.DataEncoderBlockEntity;
import net.solrilix.moreitems.screen.screen_handlers.custom.DataEncoderScreenHandler;

public class DataEncoderScreen extends AbstractScreen<DataEncoderBlockEntity, DataEncoderScreenHandler> {
    public DataEncoderScreen(DataEncoderScreenHandler pHandler, class_1661 pPlayerInventory, class_2561 pTitle) {
        super(pHandler, pPlayerInventory, pTitle);
    }
}
