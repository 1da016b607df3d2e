// Stand-in for Minecraft's ChunkPos (not the game): a 16x16 column's coordinates.
package net.minecraft.world.level;

public record ChunkPos(int x, int z) {
    public long toLong() { return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32; }
}
