// Stand-in for JEI's IDrawable (not JEI): something JEI draws, of a size.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
    int getWidth();

    int getHeight();
}
