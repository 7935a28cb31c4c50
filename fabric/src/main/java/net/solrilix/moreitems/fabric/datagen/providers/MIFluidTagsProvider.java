/*
 * Fabric data-generation provider that fills the mod's milk fluid tag from its registered milk
 * fluids when data generation runs.
 */
package net.solrilix.moreitems.fabric.datagen.providers;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_7225;
import net.solrilix.moreitems.fabric.MIFabric;
import net.solrilix.moreitems.utils.MITags;

/**
 * Generates fluid tags: both milk fluids go into c:milk.
 */
public class MIFluidTagsProvider extends FabricTagProvider.FluidTagProvider {

    public MIFluidTagsProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Both still and flowing milk are listed, so a check against the tag matches either form.
        getOrCreateTagBuilder(MITags.Fluids.MILK).add(MIFabric.MILK_STILL).add(MIFabric.FLOWING_MILK);
    }
}
