// Stand-in for Fabric API's FabricRecipeProvider: runs the game's recipe provider and keeps each recipe (and advancement) as JSON.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.impl.datagen.DataGenProvider;
import net.minecraft.class_2446;
import net.minecraft.class_2960;

public abstract class FabricRecipeProvider extends class_2446 implements DataGenProvider {
    protected final FabricDataOutput output;

    public FabricRecipeProvider(FabricDataOutput output) {
        super(output);
        this.output = output;
    }

    @Override
    public String getName() {
        return "Recipes";
    }

    @Override
    public void generate() {
        Set<class_2960> ids = new HashSet<>();
        method_10419(recipe -> {
            // Fabric files every recipe (and its advancement) under the mod id, whatever namespace it was saved with.
            class_2960 id = new class_2960(output.getModId(), recipe.method_10417().method_12832());
            if (!ids.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
            output.addJson("data/" + id.method_12836() + "/recipes/" + id.method_12832() + ".json", recipe.method_17799());
            JsonObject advancement = recipe.method_10415();
            class_2960 advancementId = recipe.method_10418();
            if (advancement != null && advancementId != null) {
                advancementId = new class_2960(output.getModId(), advancementId.method_12832());
                output.addJson("data/" + advancementId.method_12836() + "/advancements/" + advancementId.method_12832() + ".json", advancement);
            }
        });
    }
}
