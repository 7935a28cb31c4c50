/*
 * Sizes and draws a storage box screen from the EStorageBoxTypes value each subclass passes in.
 * The constructor copies that value's texture and size into the inherited background fields and
 * moves the player inventory title. drawBackground centers that texture, and method_25394 layers a
 * backdrop, the inherited rendering and the tooltip in that order.
 */
package net.solrilix.moreitems.screen.screen.custom.StorageBox;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_757;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.blockentities.custom.StorageBox.AbstractStorageBoxBlockEntity;
import net.solrilix.moreitems.screen.screen_handlers.custom.StorageBox.AbstractStorageBoxScreenHandler;

public abstract class AbstractStorageBoxScreen<B extends AbstractStorageBoxBlockEntity, T extends AbstractStorageBoxScreenHandler<B>>
		extends AbstractStorageBoxHandledScreen<B, T>
{
	private final class_2960 TEXTURE;
	private final int imageWidth,imageHeight;
	protected EStorageBoxTypes type;
	public AbstractStorageBoxScreen(T pHandler, class_1661 pPlayerInventory, class_2561 pTitle, EStorageBoxTypes pType) {
		super(pHandler, pPlayerInventory, pTitle);
		TEXTURE = pType.texture();
		imageWidth = pType.imageWidth();
		imageHeight = pType.imageHeight();
		backgroundWidth = imageWidth;
		backgroundHeight = imageHeight;
		playerInventoryTitleX += pType.playerInventoryOffsetX();
		// Counted up from the bottom of the image, so a 222-high image puts this title at y = 130.
		playerInventoryTitleY = imageHeight - 92;

		type = pType;
	}

	@Override
	protected void drawBackground(class_332 pContext, float pDelta, int pMouseX, int pMouseY)
	{
		RenderSystem.setShader(class_757::method_34543);
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.setShaderTexture(0, TEXTURE);

		// Half the space left over on each axis, so the image sits centered; a 400-wide area with
		// a 176-wide image gives x = 112.
		int x = (field_22789 - backgroundWidth) / 2;
		int y = (field_22790 - backgroundHeight) / 2;

		pContext.method_25290(TEXTURE, x, y, 0.0F, 0.0F, backgroundWidth, backgroundHeight, imageWidth, imageHeight);
	}

	@Override
	public void method_25394(class_332 pContext, int pMouseX, int pMouseY, float pDelta)
	{
		// Drawn first so the inherited rendering paints over it, and the tooltip comes last so it
		// stays on top of everything else.
		method_25420(pContext);
		super.method_25394(pContext, pMouseX, pMouseY, pDelta);
		drawMouseoverTooltip(pContext, pMouseX, pMouseY);
	}
}
