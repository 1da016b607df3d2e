/*
 * Goal that, when the boss has a living target, blinds the target for 60 ticks if it is within 64
 * blocks. It then puffs cloud particles at the boss's spot and teleports the boss four blocks in a
 * random horizontal direction. After that it waits 200 canUse checks. It claims no flags, and the
 * inherited canContinueToUse re-runs canUse against the fresh cooldown, so it ends right after
 * start.
 */
package net.dalvevio.ultimatebosses.entity.boss.ai;

import java.util.EnumSet;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;

public class IllusionerCloneGoal extends Goal {

    private final Monster boss;
    private int cooldown;
    private static final int COOLDOWN = 200;
    private static final int BLINDNESS_DURATION = 60;

    public IllusionerCloneGoal(Monster boss) {
        this.boss = boss;
        this.setFlags(EnumSet.noneOf(Flag.class));
    }

    @Override
    public boolean canUse() {
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        return boss.getTarget() != null && boss.getTarget().isAlive();
    }

    @Override
    public void start() {
        LivingEntity target = boss.getTarget();
        // 64 * 64 = 4096, so squared distances are compared and no square root is needed.
        if (target != null && target.distanceToSqr(boss) < 64 * 64) {
            target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, BLINDNESS_DURATION, 0));
        }

        if (boss.level() instanceof ServerLevel serverLevel) {
            // Sent before the teleport, so the cloud marks where the boss used to stand. Only the
            // server level can broadcast particles.
            serverLevel.sendParticles(ParticleTypes.CLOUD,
                    boss.getX(), boss.getY() + 1.0, boss.getZ(),
                    20, 0.3, 0.5, 0.3, 0.02);
        }

        // Random angle on a 4-block circle. Y stays the same, so the boss can land inside blocks
        // or in midair.
        double angle = boss.getRandom().nextDouble() * 2 * Math.PI;
        double dx = Math.cos(angle) * 4.0;
        double dz = Math.sin(angle) * 4.0;
        boss.teleportTo(boss.getX() + dx, boss.getY(), boss.getZ() + dz);

        // Played after the move, so the sound comes from the new position.
        boss.playSound(SoundEvents.ILLUSIONER_MIRROR_MOVE, 1.0F, 1.0F);
        cooldown = COOLDOWN;
    }
}
