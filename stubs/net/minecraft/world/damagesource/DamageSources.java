// Stand-in for Minecraft's DamageSources (not the game): the damage kinds that are dealt.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;

public class DamageSources {
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(mob); }

    public DamageSource arrow(Arrow arrow, Entity shooter) { return new DamageSource(arrow); }

    public DamageSource sonicBoom(Entity attacker) { return new DamageSource(attacker); }
}
