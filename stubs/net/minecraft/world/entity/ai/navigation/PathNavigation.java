// Stand-in for Minecraft's PathNavigation (not the game): hands back an empty path.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.pathfinder.Path;

public class PathNavigation {
    public Path createPath(Entity entity, int accuracy) {
        return new Path();
    }
}
