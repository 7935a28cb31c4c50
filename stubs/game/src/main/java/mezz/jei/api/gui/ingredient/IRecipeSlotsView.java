// Stand-in for JEI's IRecipeSlotsView: a read view of all slots in a shown recipe.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
