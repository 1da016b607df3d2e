// Stand-in for Minecraft's GuiGraphics (not the game): draws ARGB fills, outlines and text into a
// BufferedImage.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    private final Graphics2D graphics;

    public GuiGraphics(BufferedImage image) {
        this.graphics = image.createGraphics();
    }

    /** Fills x1..x2-1, y1..y2-1. */
    public void fill(int x1, int y1, int x2, int y2, int argb) {
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    /** A one-pixel border around width x height at x, y. */
    public void renderOutline(int x, int y, int width, int height, int argb) {
        fill(x, y, x + width, y + 1, argb);
        fill(x, y + height - 1, x + width, y + height, argb);
        fill(x, y + 1, x + 1, y + height - 1, argb);
        fill(x + width - 1, y + 1, x + width, y + height - 1, argb);
    }

    /** A colour with no alpha is drawn opaque, as in the game. Returns the x after the text. */
    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        graphics.setColor(new Color((color & 0xFC000000) == 0 ? color | 0xFF000000 : color, true));
        graphics.setFont(font.awtFont);
        String string = text.getString();
        graphics.drawString(string, x, y + graphics.getFontMetrics().getAscent());
        return x + graphics.getFontMetrics().stringWidth(string);
    }
}
