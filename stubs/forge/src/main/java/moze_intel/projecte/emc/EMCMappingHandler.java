// Stand-in for ProjectE's EMCMappingHandler: runs the EMC mappers and the recipe type mappers found by annotation and keeps what they report (conversions, values); no EMC is solved.
package moze_intel.projecte.emc;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import dev.architectury.platform.Platform;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import moze_intel.projecte.api.mapper.IEMCMapper;
import moze_intel.projecte.api.mapper.collector.IMappingCollector;
import moze_intel.projecte.api.mapper.recipe.INSSFakeGroupManager;
import moze_intel.projecte.api.mapper.recipe.IRecipeTypeMapper;
import moze_intel.projecte.api.nss.NormalizedSimpleStack;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.ReloadableServerResources;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;

public final class EMCMappingHandler {
    public record Conversion(int outnumber, NormalizedSimpleStack output, Map<NormalizedSimpleStack, Integer> ingredients) {
    }

    private final List<Conversion> conversions = new ArrayList<>();
    private final Map<NormalizedSimpleStack, Long> valuesBefore = new LinkedHashMap<>();
    private final Map<String, Integer> handledByMapper = new LinkedHashMap<>();

    private final IMappingCollector<NormalizedSimpleStack, Long> collector = new IMappingCollector<>() {
        @Override
        public void addConversion(int outnumber, NormalizedSimpleStack output, Map<NormalizedSimpleStack, Integer> ingredientsWithAmount) {
            conversions.add(new Conversion(outnumber, output, Map.copyOf(ingredientsWithAmount)));
        }

        @Override
        public void setValueBefore(NormalizedSimpleStack something, Long value) {
            valuesBefore.put(something, value);
        }
    };

    /**
     * One mapping run: each EMC mapper adds its values, then each recipe of the manager goes to the first recipe type
     * mapper that can handle its type and handles it.
     */
    public static EMCMappingHandler map(List<IEMCMapper<NormalizedSimpleStack, Long>> emcMappers, List<IRecipeTypeMapper> recipeTypeMappers,
                                        RecipeManager recipeManager, RegistryAccess registryAccess) {
        EMCMappingHandler handler = new EMCMappingHandler();
        // Built without load(), so values already in mapping.toml are not read and every mapper
        // runs; ProjectE loads this file and lets it switch mappers off.
        CommentedFileConfig config = CommentedFileConfig.builder(Platform.getConfigFolder().resolve("ProjectE/mapping.toml")).build();
        for (IEMCMapper<NormalizedSimpleStack, Long> mapper : emcMappers) {
            // Each mapper gets a newly made ReloadableServerResources and an anonymous
            // ResourceManager, not the server's own.
            mapper.addMappings(handler.collector, config, new ReloadableServerResources(), registryAccess, new ResourceManager() {});
        }
        INSSFakeGroupManager groups = new INSSFakeGroupManager() {};
        for (Recipe<?> recipe : recipeManager.method_8126()) {
            for (IRecipeTypeMapper mapper : recipeTypeMappers) {
                if (mapper.canHandle(recipe.method_17716()) && mapper.handleRecipe(handler.collector, recipe, registryAccess, groups)) {
                    handler.handledByMapper.merge(mapper.getName(), 1, Integer::sum);
                    break;
                }
            }
        }
        return handler;
    }

    public List<Conversion> getConversions() {
        return List.copyOf(conversions);
    }

    public Map<NormalizedSimpleStack, Long> getValuesBefore() {
        return Map.copyOf(valuesBefore);
    }

    /** Recipes handled, by recipe type mapper name. */
    public Map<String, Integer> getHandledByMapper() {
        return Map.copyOf(handledByMapper);
    }
}
