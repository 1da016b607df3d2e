// Stand-in for Minecraft's RemoveBlockGoal (not the game): stays idle here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.block.Block;

public class RemoveBlockGoal extends Goal {
    public RemoveBlockGoal(Block block, PathfinderMob mob, double speedModifier, int verticalSearchRange) {
    }

    @Override
    public boolean canUse() { return false; }
}
