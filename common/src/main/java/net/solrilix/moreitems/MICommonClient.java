/*
 * Client setup: initialises screens, attaches the data encoder renderer to its block entity type,
 * and registers the five crop blocks together under one shared render type rather than the
 * default.
 */
package net.solrilix.moreitems;

import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;
import dev.architectury.registry.client.rendering.RenderTypeRegistry;

import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.solrilix.moreitems.blockentities.Renders.DataEncoderBlockEntityRender;
import net.solrilix.moreitems.init.MIBlockEntities;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIScreens;

public class MICommonClient {
	public static void init() {
		MIScreens.init();
		// Initialize block entity renderers
		BlockEntityRendererRegistry.register(MIBlockEntities.DATA_ENCODER_BE.get(), DataEncoderBlockEntityRender::new);
		// Initialize render types
		RenderTypeRegistry.register(class_1921.method_23581(), new class_2248[]{
				MIBlocks.BLUEBERRY_CROP.get(),
				MIBlocks.LEMON_CROP.get(),
				MIBlocks.TOMATO_CROP.get(),
				MIBlocks.COLOR_CROP.get(),
				MIBlocks.MINERAL_CROP.get()
		});
	}
}
