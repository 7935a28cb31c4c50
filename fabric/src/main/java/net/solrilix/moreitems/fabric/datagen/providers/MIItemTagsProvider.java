/*
 * Generates item tags through Fabric's item tag provider. method_10514 fills common tags with the
 * mod's items and makes the matching forge tags include them by reference. It adds four tool tiers
 * plus ULTIMATE_DEMOLOSHER to five vanilla tool tags from class_3489. It also groups each base
 * device item with its ultimate variant in the mod's own device tags.
 */
package net.solrilix.moreitems.fabric.datagen.providers;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1802;
import net.minecraft.class_3489;
import net.minecraft.class_7225;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.utils.MITags;

public class MIItemTagsProvider extends FabricTagProvider.ItemTagProvider {

    /**
     * Only forwards its arguments to the Fabric superclass.
     */
    public MIItemTagsProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 provider) {
        getOrCreateTagBuilder(MITags.Items.COMMON_SHEARS).add(MIItems.STEEL_SHEARS.get()).add(MIItems.GOLD_SHEARS.get()).add(MIItems.DIAMOND_SHEARS.get()).add(MIItems.OBSIDIAN_SHEARS.get()).add(MIItems.EMERALD_SHEARS.get()).add(MIItems.ULTIMATE_SHEARS.get());
        // FORGE_SHEARS holds COMMON_SHEARS as a reference rather than a copy, so new shears are
        // added only on the common line above.
        getOrCreateTagBuilder(MITags.Items.FORGE_SHEARS).forceAddTag(MITags.Items.COMMON_SHEARS);
        // Each of the five tool tags gets the steel, obsidian, emerald and ultimate tool of its
        // kind, and ULTIMATE_DEMOLOSHER is appended to every one of them.
        getOrCreateTagBuilder(class_3489.field_42614).add(MIItems.STEEL_PICKAXE.get()).add(MIItems.OBSIDIAN_PICKAXE.get()).add(MIItems.EMERALD_PICKAXE.get()).add(MIItems.ULTIMATE_PICKAXE.get()).add(MIItems.ULTIMATE_DEMOLOSHER.get());
        getOrCreateTagBuilder(class_3489.field_42612).add(MIItems.STEEL_AXE.get()).add(MIItems.OBSIDIAN_AXE.get()).add(MIItems.EMERALD_AXE.get()).add(MIItems.ULTIMATE_AXE.get()).add(MIItems.ULTIMATE_DEMOLOSHER.get());
        getOrCreateTagBuilder(class_3489.field_42615).add(MIItems.STEEL_SHOVEL.get()).add(MIItems.OBSIDIAN_SHOVEL.get()).add(MIItems.EMERALD_SHOVEL.get()).add(MIItems.ULTIMATE_SHOVEL.get()).add(MIItems.ULTIMATE_DEMOLOSHER.get());
        getOrCreateTagBuilder(class_3489.field_42611).add(MIItems.STEEL_SWORD.get()).add(MIItems.OBSIDIAN_SWORD.get()).add(MIItems.EMERALD_SWORD.get()).add(MIItems.ULTIMATE_SWORD.get()).add(MIItems.ULTIMATE_DEMOLOSHER.get());
        getOrCreateTagBuilder(class_3489.field_42613).add(MIItems.STEEL_HOE.get()).add(MIItems.OBSIDIAN_HOE.get()).add(MIItems.EMERALD_HOE.get()).add(MIItems.ULTIMATE_HOE.get()).add(MIItems.ULTIMATE_DEMOLOSHER.get());
        getOrCreateTagBuilder(MITags.Items.COMMON_WRENCH).add(MIItems.WRENCH.get());
        // The common slime ball tag mixes a vanilla item, class_1802.field_8777, with the mod's
        // FLOUR_BALL, and the next line nests it into the forge tag the same way as the shears.
        getOrCreateTagBuilder(MITags.Items.COMMON_SLIME_BALLS).add(class_1802.field_8777).add(MIItems.FLOUR_BALL.get());
        getOrCreateTagBuilder(MITags.Items.FORGE_SLIME_BALLS).forceAddTag(MITags.Items.COMMON_SLIME_BALLS);
        // Each of these four mod tags pairs a base device item with its ULTIMATE_ counterpart and
        // nothing else.
        getOrCreateTagBuilder(MITags.Items.BLENDERS).add(MIItems.BLENDER.get()).add(MIItems.ULTIMATE_BLENDER.get());
        getOrCreateTagBuilder(MITags.Items.CRUSHERS).add(MIItems.CRUSHER.get()).add(MIItems.ULTIMATE_CRUSHER.get());
        getOrCreateTagBuilder(MITags.Items.FREEZERS).add(MIItems.FREEZER.get()).add(MIItems.ULTIMATE_FREEZER.get());
        getOrCreateTagBuilder(MITags.Items.HAMMERS).add(MIItems.HAMMER.get()).add(MIItems.ULTIMATE_HAMMER.get());
    }
}
