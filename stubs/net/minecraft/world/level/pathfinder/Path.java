// Stand-in for Minecraft's Path (not the game): what a navigation returns.
package net.minecraft.world.level.pathfinder;

public class Path {
}
