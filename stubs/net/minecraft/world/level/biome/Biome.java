// Stand-in for Minecraft's Biome (not the game): known by its key alone.
package net.minecraft.world.level.biome;

public final class Biome {
}
