// Stand-in for Minecraft's Heightmap (not the game): the heightmap kinds.
package net.minecraft.world.level.levelgen;

public final class Heightmap {
    public enum Types { WORLD_SURFACE, MOTION_BLOCKING }

    private Heightmap() {}
}
