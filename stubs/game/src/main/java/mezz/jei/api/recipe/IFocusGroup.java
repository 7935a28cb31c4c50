// Stand-in for JEI's IFocusGroup: the ingredients the viewer is focused on (none here).
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
