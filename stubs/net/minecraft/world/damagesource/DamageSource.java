// Stand-in for Minecraft's DamageSource (not the game): a kind of damage and the entity that dealt it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String type;
    private final Entity directEntity;

    public DamageSource(String type, Entity directEntity) {
        this.type = type;
        this.directEntity = directEntity;
    }

    public String type() { return type; }

    public Entity getDirectEntity() { return directEntity; }
}
