// Stand-in for Minecraft's EvokerFangs (not the game): placed fangs with their warmup and owner.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EvokerFangs extends Entity {
    private final int warmupDelay;
    private final LivingEntity owner;

    public EvokerFangs(Level level, double x, double y, double z, float yRot, int warmupDelay, LivingEntity owner) {
        super(EntityType.EVOKER_FANGS, level);
        this.warmupDelay = warmupDelay;
        this.owner = owner;
        setPos(x, y, z);
    }

    public int getWarmupDelay() { return warmupDelay; }

    public LivingEntity getOwner() { return owner; }
}
