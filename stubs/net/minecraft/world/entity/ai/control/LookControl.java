// Stand-in for Minecraft's LookControl (not the game): nothing turns a head here.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    public void setLookAt(Entity entity, float maxYRotSpeed, float maxXRotSpeed) {
    }
}
