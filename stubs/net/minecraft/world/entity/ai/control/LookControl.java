// Stand-in for Minecraft's LookControl (not the game): remembers what the mob looks at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    private Entity lookAt;

    public void setLookAt(Entity entity, float maxYRotSpeed, float maxXRotSpeed) { this.lookAt = entity; }

    public Entity getLookAt() { return lookAt; }
}
