// Stand-in for Minecraft's Path (not the game): only where it ends.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

public class Path {
    private final BlockPos end;

    public Path(BlockPos end) {
        this.end = end;
    }

    public BlockPos getEndNode() { return end; }
}
