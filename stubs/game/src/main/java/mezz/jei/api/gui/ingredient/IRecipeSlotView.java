// Stand-in for JEI's IRecipeSlotView: a read view of one slot in a shown recipe.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotView {
}
