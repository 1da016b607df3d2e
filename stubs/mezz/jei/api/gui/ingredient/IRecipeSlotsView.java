// Stand-in for JEI's IRecipeSlotsView (not JEI): the laid-out slots, which the mod does not read.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
