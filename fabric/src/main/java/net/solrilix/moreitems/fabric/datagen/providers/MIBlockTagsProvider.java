/*
 * Generates block tags through Fabric's block tag provider. method_10514 adds seventeen machine
 * and storage box blocks to both class_3481.field_33715 and class_3481.field_33719. It puts the
 * wooden storage box alone into class_3481.field_33713. It also builds ULTIMATE_DEMOLISHER_MINABLE
 * from four vanilla tags by reference, so blocks placed in those tags here also reach it.
 */
package net.solrilix.moreitems.fabric.datagen.providers;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_3481;
import net.minecraft.class_7225;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.utils.MITags;

public class MIBlockTagsProvider extends FabricTagProvider.BlockTagProvider {

    /**
     * Hands the output and the pending registry lookup to the Fabric superclass; nothing here
     * waits on the future.
     */
    public MIBlockTagsProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // forceAddTag nests each vanilla tag by reference rather than copying its entries, so the
        // demolisher tag grows whenever any of the four nested tags gains blocks, including the
        // entries added on the following lines.
        getOrCreateTagBuilder(MITags.Blocks.ULTIMATE_DEMOLISHER_MINABLE).forceAddTag(class_3481.field_33713).forceAddTag(class_3481.field_33715).forceAddTag(class_3481.field_33716).forceAddTag(class_3481.field_33714);
        // This list and the next are identical, so adding or removing a machine or box means
        // editing both; WOODEN_STORAGE_BOX_BLOCK is absent from both and tagged separately below.
        getOrCreateTagBuilder(class_3481.field_33715).add(MIBlocks.AUTO_CRUSHER_BLOCK.get()).add(MIBlocks.AUTO_FREEZER_BLOCK.get()).add(MIBlocks.AUTO_GROWER_BLOCK.get()).add(MIBlocks.AUTO_HAMMER_BLOCK.get()).add(MIBlocks.COLOR_ASSEMBLER_BLOCK.get()).add(MIBlocks.DATA_ENCODER_BLOCK.get()).add(MIBlocks.FLUID_BUCKETER_BLOCK.get()).add(MIBlocks.UPGRADER_BLOCK.get()).add(MIBlocks.WITHER_KILLER_BLOCK.get()).add(MIBlocks.COPPER_STORAGE_BOX_BLOCK.get()).add(MIBlocks.IRON_STORAGE_BOX_BLOCK.get()).add(MIBlocks.STEEL_STORAGE_BOX_BLOCK.get()).add(MIBlocks.GOLD_STORAGE_BOX_BLOCK.get()).add(MIBlocks.DIAMOND_STORAGE_BOX_BLOCK.get()).add(MIBlocks.OBSIDIAN_STORAGE_BOX_BLOCK.get()).add(MIBlocks.EMERALD_STORAGE_BOX_BLOCK.get()).add(MIBlocks.ULTIMATE_STORAGE_BOX_BLOCK.get());
        getOrCreateTagBuilder(class_3481.field_33719).add(MIBlocks.AUTO_CRUSHER_BLOCK.get()).add(MIBlocks.AUTO_FREEZER_BLOCK.get()).add(MIBlocks.AUTO_GROWER_BLOCK.get()).add(MIBlocks.AUTO_HAMMER_BLOCK.get()).add(MIBlocks.COLOR_ASSEMBLER_BLOCK.get()).add(MIBlocks.DATA_ENCODER_BLOCK.get()).add(MIBlocks.FLUID_BUCKETER_BLOCK.get()).add(MIBlocks.UPGRADER_BLOCK.get()).add(MIBlocks.WITHER_KILLER_BLOCK.get()).add(MIBlocks.COPPER_STORAGE_BOX_BLOCK.get()).add(MIBlocks.IRON_STORAGE_BOX_BLOCK.get()).add(MIBlocks.STEEL_STORAGE_BOX_BLOCK.get()).add(MIBlocks.GOLD_STORAGE_BOX_BLOCK.get()).add(MIBlocks.DIAMOND_STORAGE_BOX_BLOCK.get()).add(MIBlocks.OBSIDIAN_STORAGE_BOX_BLOCK.get()).add(MIBlocks.EMERALD_STORAGE_BOX_BLOCK.get()).add(MIBlocks.ULTIMATE_STORAGE_BOX_BLOCK.get());
        getOrCreateTagBuilder(class_3481.field_33713).add(MIBlocks.WOODEN_STORAGE_BOX_BLOCK.get());
    }
}
