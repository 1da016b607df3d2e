// Stand-in for Minecraft's BlockState (not the game): one state per block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() { return block; }

    public boolean is(Block other) { return block == other; }

    public boolean isAir() { return block == Blocks.AIR; }

    public VoxelShape getCollisionShape(Level level, BlockPos pos, CollisionContext context) {
        // All three arguments are ignored: the shape is a full cube or nothing, unlike the game's
        // per-block shapes.
        return block.isSolid() ? VoxelShape.BLOCK : VoxelShape.EMPTY;
    }
}
