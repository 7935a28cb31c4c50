// Stand-in for JEI's plugin loading: runs a mod plugin's register steps and records what it registered.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3917;
import net.minecraft.class_465;

public class PluginRecorder implements IRecipeCategoryRegistration, IRecipeCatalystRegistration, IRecipeRegistration,
        IGuiHandlerRegistration, IRecipeTransferRegistration, IJeiHelpers {
    public final RecordingGuiHelper guiHelper = new RecordingGuiHelper();
    public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<class_1799>> catalysts = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final List<ClickArea> clickAreas = new ArrayList<>();
    public final List<TransferHandler> transferHandlers = new ArrayList<>();

    public record ClickArea(Class<?> screenClass, int x, int y, int width, int height, List<RecipeType<?>> recipeTypes) {
    }

    public record TransferHandler(Class<?> containerClass, class_3917<?> menuType, RecipeType<?> recipeType,
                                  int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
    }

    /** Runs the plugin's register steps in JEI's order: categories, recipes, transfer handlers, catalysts, GUI handlers. */
    public void run(IModPlugin plugin) {
        // Only these five steps run. JEI also calls a plugin's other register steps, such as
        // subtypes, ingredients, advanced and runtime, and they are skipped here.
        plugin.registerCategories(this);
        plugin.registerRecipes(this);
        plugin.registerRecipeTransferHandlers(this);
        plugin.registerRecipeCatalysts(this);
        plugin.registerGuiHandlers(this);
    }

    @SuppressWarnings("unchecked")
    public <T> IRecipeCategory<T> getCategory(RecipeType<T> recipeType) {
        return (IRecipeCategory<T>) requireCategory(recipeType);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getRecipes(RecipeType<T> recipeType) {
        return (List<T>) (List<?>) recipes.getOrDefault(recipeType, List.of());
    }

    /** Lays out one recipe with its category, as the recipe view would. */
    public <T> RecordingLayoutBuilder layout(RecipeType<T> recipeType, T recipe) {
        RecordingLayoutBuilder builder = new RecordingLayoutBuilder();
        getCategory(recipeType).setRecipe(builder, recipe, RecordingLayoutBuilder.NO_FOCUS);
        return builder;
    }

    /**
     * The "+" button of a shown recipe: moves one of each input of the recipe from the handler's player slots into its
     * recipe slots (the i-th input slot of the layout goes to recipe slot recipeSlotStart + i). Moves nothing and returns
     * false when an input is missing or a recipe slot holds something else.
     */
    public <T> boolean transfer(class_1703 menu, RecipeType<T> recipeType, T recipe) {
        // Items move at once on this menu object and the result is only true or false. JEI's basic
        // handler does the move on the server and first empties the recipe slots into the
        // inventory. Here, a recipe slot that holds another item or a full stack makes the whole
        // transfer fail instead.
        TransferHandler handler = null;
        for (TransferHandler candidate : transferHandlers) {
            if (candidate.recipeType().equals(recipeType) && candidate.containerClass().isInstance(menu)) {
                handler = candidate;
                break;
            }
        }
        if (handler == null) {
            throw new IllegalArgumentException("No recipe transfer handler for " + recipeType + " and " + menu.getClass().getName());
        }
        List<RecordingLayoutBuilder.Slot> inputs = new ArrayList<>();
        for (RecordingLayoutBuilder.Slot slot : layout(recipeType, recipe).slots) {
            if (slot.role == RecipeIngredientRole.INPUT) {
                inputs.add(slot);
            }
        }
        if (inputs.size() > handler.recipeSlotCount()) {
            return false;
        }
        Map<class_1735, Integer> taken = new LinkedHashMap<>();
        List<class_1735[]> moves = new ArrayList<>();
        for (int i = 0; i < inputs.size(); i++) {
            List<class_1799> choices = inputs.get(i).getItemStacks();
            if (choices.isEmpty()) {
                continue;
            }
            class_1735 target = menu.method_7611(handler.recipeSlotStart() + i);
            class_1735 source = findSource(menu, handler, choices, taken);
            if (source == null) {
                return false;
            }
            class_1799 present = target.method_7677();
            if (!present.method_7960() && (present.method_7909() != source.method_7677().method_7909() || present.method_7947() >= target.method_7676(present))) {
                return false;
            }
            taken.merge(source, 1, Integer::sum);
            moves.add(new class_1735[] {source, target});
        }
        for (class_1735[] move : moves) {
            // One item per input is moved each time. JEI moves up to a full stack per slot when
            // the player shift-clicks the button.
            class_1799 moved = move[0].method_7671(1);
            class_1799 present = move[1].method_7677();
            if (present.method_7960()) {
                move[1].method_7673(moved);
            } else {
                present.method_7933(1);
                move[1].method_7668();
            }
        }
        return true;
    }

    private static class_1735 findSource(class_1703 menu, TransferHandler handler, List<class_1799> choices, Map<class_1735, Integer> taken) {
        for (int index = handler.inventorySlotStart(); index < handler.inventorySlotStart() + handler.inventorySlotCount(); index++) {
            class_1735 slot = menu.method_7611(index);
            class_1799 stack = slot.method_7677();
            if (stack.method_7960() || stack.method_7947() <= taken.getOrDefault(slot, 0)) {
                continue;
            }
            for (class_1799 choice : choices) {
                if (!choice.method_7960() && choice.method_7909() == stack.method_7909()) {
                    return slot;
                }
            }
        }
        return null;
    }

    private IRecipeCategory<?> requireCategory(RecipeType<?> recipeType) {
        IRecipeCategory<?> category = categories.get(recipeType);
        if (category == null) {
            throw new IllegalArgumentException("No recipe category registered for " + recipeType);
        }
        return category;
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return guiHelper;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories) {
            if (categories.putIfAbsent(category.getRecipeType(), category) != null) {
                throw new IllegalArgumentException("Recipe category registered twice: " + category.getRecipeType());
            }
        }
    }

    @Override
    public void addRecipeCatalyst(class_1799 ingredient, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> recipeType : recipeTypes) {
            requireCategory(recipeType);
            catalysts.computeIfAbsent(recipeType, type -> new ArrayList<>()).add(ingredient);
        }
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) {
        requireCategory(recipeType);
        recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(list);
    }

    @Override
    public <T extends class_465<?>> void addRecipeClickArea(Class<? extends T> containerScreenClass, int xPos, int yPos, int width, int height, RecipeType<?>... recipeTypes) {
        clickAreas.add(new ClickArea(containerScreenClass, xPos, yPos, width, height, List.copyOf(Arrays.asList(recipeTypes))));
    }

    @Override
    public <C extends class_1703, R> void addRecipeTransferHandler(Class<? extends C> containerClass, class_3917<C> menuType, RecipeType<R> recipeType,
                                                                   int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
        transferHandlers.add(new TransferHandler(containerClass, menuType, recipeType, recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount));
    }
}
