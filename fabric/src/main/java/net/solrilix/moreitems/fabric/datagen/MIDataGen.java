package net.solrilix.moreitems.fabric.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.solrilix.moreitems.fabric.datagen.providers.MIBlockLootTableProvider;
import net.solrilix.moreitems.fabric.datagen.providers.MIBlockTagsProvider;
import net.solrilix.moreitems.fabric.datagen.providers.MIFluidTagsProvider;
import net.solrilix.moreitems.fabric.datagen.providers.MIItemTagsProvider;
import net.solrilix.moreitems.fabric.datagen.providers.MILangProvider;
import net.solrilix.moreitems.fabric.datagen.providers.MIModelProvider;
import net.solrilix.moreitems.fabric.datagen.providers.MIRecipeProvider;

public class MIDataGen
        implements DataGeneratorEntrypoint {
    /**
     * A user-defined entrypoint that is called during data generation.
     * <p>
     * This method is called based on run configurations. If a {@code client} configuration
     * is created and its entrypoint is set to a class implementing {@code DataGeneratorEntrypoint},
     * its {@code onInitializeDataGenerator} method will be invoked during data generation.
     *
     * @param dataGenerator the {@linkplain FabricDataGenerator data generator} instance which can be used
     *                      to create different data providers. To register new data providers, call
     *                      {@link FabricDataGenerator#createPack()} and then
     *                      {@link FabricDataGenerator.Pack#addProvider(FabricDataGenerator.Pack.Factory)}.
     */
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator dataGenerator) {
        // All seven providers write into this single pack.
        var pack = dataGenerator.createPack();
        // Each provider is handed over as a constructor reference. Adding another data type means
        // adding one more addProvider line here.
        pack.addProvider(MIBlockTagsProvider::new);
        pack.addProvider(MIItemTagsProvider::new);
        pack.addProvider(MIFluidTagsProvider::new);
        pack.addProvider(MIBlockLootTableProvider::new);
        pack.addProvider(MIRecipeProvider::new);
        pack.addProvider(MIModelProvider::new);
        pack.addProvider(MILangProvider::new);
    }
}
