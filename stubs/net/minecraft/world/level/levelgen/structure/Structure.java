// Stand-in for Minecraft's Structure (not the game): a kind of structure, such as the igloo.
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}
