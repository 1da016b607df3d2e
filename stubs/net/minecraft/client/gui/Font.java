// Stand-in for Minecraft's Font (not the game): a plain AWT monospaced font whose every glyph
// advances 6 px, as the game's ordinary glyphs do.
package net.minecraft.client.gui;

public class Font {
    final java.awt.Font awtFont = new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 10);
}
