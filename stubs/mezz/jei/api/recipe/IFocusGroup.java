// Stand-in for JEI's IFocusGroup (not JEI): what the player looks up, which the mod does not read.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
