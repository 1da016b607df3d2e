/*
 * Goal that charges for 34 ticks while facing a target that was within 15 blocks at the start. It
 * then hits the target with a sonic boom: particles along the line of sight, damage scaled from
 * the boss's attack damage, and a push away from the boss. Unlike the one-shot goals, it runs over
 * several ticks. Start arms the charge, tick counts it down and fires at zero, canContinueToUse
 * ends it once the charge is spent or the target is gone, and stop sets the cooldown.
 */
package net.dalvevio.ultimatebosses.entity.boss.ai;

import java.util.EnumSet;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.phys.Vec3;

public class WardenSonicBoomGoal extends Goal {

    private final Monster boss;
    /**
     * Ticks left before firing. Zero means no charge is under way.
     */
    private int chargeTicks;
    private int cooldown;
    private static final int CHARGE_TIME = 34;
    private static final int COOLDOWN = 100;
    private static final double RANGE = 15.0;

    public WardenSonicBoomGoal(Monster boss) {
        this.boss = boss;
        this.setFlags(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        LivingEntity target = boss.getTarget();
        // Range is checked only here, so a target that moves out of range mid-charge is still hit.
        return target != null && target.isAlive()
                && boss.distanceToSqr(target) <= RANGE * RANGE;
    }

    @Override
    public boolean canContinueToUse() {
        // Once this is false, stop runs. A target lost mid-charge therefore still triggers the
        // full cooldown, with no boom fired.
        return chargeTicks > 0 && boss.getTarget() != null && boss.getTarget().isAlive();
    }

    @Override
    public void start() {
        chargeTicks = CHARGE_TIME;
        boss.playSound(SoundEvents.WARDEN_SONIC_CHARGE, 3.0F, 1.0F);
    }

    @Override
    public void stop() {
        chargeTicks = 0;
        cooldown = COOLDOWN;
    }

    @Override
    public void tick() {
        LivingEntity target = boss.getTarget();
        // Returning here leaves the charge counter unchanged for this tick.
        if (target == null) return;

        // The LOOK flag set in the constructor keeps other goals from taking over the look control
        // while charging.
        boss.getLookControl().setLookAt(target, 90.0F, 90.0F);
        chargeTicks--;

        if (chargeTicks == 0) {
            fireSonicBoom(target);
        }
    }

    private void fireSonicBoom(LivingEntity target) {
        // A null player sends the sound to all nearby players.
        boss.level().playSound(null,
                boss.getX(), boss.getY(), boss.getZ(),
                SoundEvents.WARDEN_SONIC_BOOM, boss.getSoundSource(), 3.0F, 1.0F);

        Vec3 from = boss.getEyePosition();
        Vec3 to = target.getEyePosition();
        Vec3 direction = to.subtract(from).normalize();

        if (boss.level() instanceof ServerLevel serverLevel) {
            // One particle per whole block between the eyes. At 9.7 blocks, the cast gives 9
            // particles, placed from 1 to 9 blocks out.
            int steps = (int) from.distanceTo(to);
            for (int i = 1; i <= steps; i++) {
                Vec3 point = from.add(direction.scale(i));
                serverLevel.sendParticles(ParticleTypes.SONIC_BOOM,
                        point.x, point.y, point.z, 1, 0, 0, 0, 0.0);
            }
        }

        DamageSource source = boss.damageSources().sonicBoom(boss);
        // Half the boss's current attack damage, clamped to 10..60. Attack 15 gives 7.5, raised to
        // 10. Attack 55 gives 27.5. Attack 250 gives 125, capped at 60.
        target.hurt(source, Mth.clamp((float) boss.getAttributeValue(Attributes.ATTACK_DAMAGE) * 0.5f, 10.0f, 60.0f));

        // Only the horizontal part of the 2.5-long push is used, with a fixed upward 0.5 added.
        // The push applies even if hurt returned false.
        Vec3 knockback = target.position().subtract(boss.position()).normalize().scale(2.5);
        target.setDeltaMovement(target.getDeltaMovement().add(knockback.x, 0.5, knockback.z));
    }
}
