/*
 * Goal that fires when the boss has a living target within 20 blocks. It spawns a line of up to
 * eight evoker fangs from the boss toward the target, one block apart and two ticks later each,
 * then waits 140 canUse checks. All the work happens in start. The inherited canContinueToUse
 * calls canUse, which sees the fresh cooldown, decrements it and returns false, so the goal ends
 * right after starting.
 */
package net.dalvevio.ultimatebosses.entity.boss.ai;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.EvokerFangs;

public class EvokerFangsAttackGoal extends Goal {

    private final Monster boss;
    /**
     * Drops by one per canUse call while positive. Start always resets it to COOLDOWN, including
     * on its early return.
     */
    private int cooldown;
    private static final int COOLDOWN = 140;
    private static final int FANG_COUNT = 8;

    public EvokerFangsAttackGoal(Monster boss) {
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
        // 400 is 20 squared, so the target must be within 20 blocks in full 3D distance.
        return target != null && target.isAlive()
                && boss.distanceToSqr(target) <= 400.0;
    }

    @Override
    public void start() {
        LivingEntity target = boss.getTarget();
        if (target == null || !(boss.level() instanceof ServerLevel serverLevel)) {
            cooldown = COOLDOWN;
            return;
        }

        double dx = target.getX() - boss.getX();
        double dz = target.getZ() - boss.getZ();
        boss.getNavigation().createPath(target, 1);

        double distance = Math.sqrt(dx * dx + dz * dz);
        // The Math.max guard keeps the division finite when the target is straight above or below.
        // With a distance of 0, the loop below spawns nothing.
        double stepX = dx / Math.max(distance, 0.0001);
        double stepZ = dz / Math.max(distance, 0.0001);

        double x = boss.getX();
        double z = boss.getZ();
        // Angle in radians from the +X axis toward the target, used as each fang's rotation.
        float yRot = (float) Mth.atan2(dz, dx);

        // Stops at eight fangs or before reaching the target's horizontal distance. A distance of
        // 5.3 gives i = 0 to 5, six fangs with the first at the boss's feet, and a distance of 12
        // gives eight.
        for (int i = 0; i < FANG_COUNT && i < distance; i++) {
            double fx = x + stepX * i;
            double fz = z + stepZ * i;
            double fy = findFangY(fx, fz);

            // A warmup delay of i * 2 ticks makes the fangs erupt in a wave moving outward from
            // the boss.
            EvokerFangs fangs = new EvokerFangs(serverLevel, fx, fy, fz, yRot, i * 2, boss);
            serverLevel.addFreshEntity(fangs);
        }

        boss.playSound(SoundEvents.EVOKER_CAST_SPELL, 1.0F, 1.0F);
        cooldown = COOLDOWN;
    }

    // Fangs always spawn at the boss's own height.
    private double findFangY(double x, double z) {
        return boss.getY();
    }
}
