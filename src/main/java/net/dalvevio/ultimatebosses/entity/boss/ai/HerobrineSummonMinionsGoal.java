/*
 * Goal that, while Herobrine has a living target, summons one random minion of five registered
 * types three blocks away and sets it on the same target. It skips the summon when three or more
 * such minions are already nearby. A summon attempt starts a 300-check cooldown, and hitting the
 * cap starts half that. With no flags it can run beside movement and look goals. The inherited
 * canContinueToUse re-runs canUse, which sees the new cooldown, so the goal ends right after
 * start.
 */
package net.dalvevio.ultimatebosses.entity.boss.ai;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.phys.AABB;
import net.dalvevio.ultimatebosses.registry.UBEntities;

public class HerobrineSummonMinionsGoal extends Goal {

    private final Monster herobrine;
    private int cooldown;
    private static final int COOLDOWN = 300;
    private static final int MAX_NEARBY_MINIONS = 3;
    private static final double SEARCH_RADIUS = 16.0;

    public HerobrineSummonMinionsGoal(Monster herobrine) {
        this.herobrine = herobrine;
        this.setFlags(EnumSet.noneOf(Flag.class));
    }

    @SuppressWarnings("unchecked")
    private EntityType<? extends Monster>[] minionTypes() {
        return new EntityType[]{
                UBEntities.HEROBRINE_WARRIOR.get(),
                UBEntities.HEROBRINE_MAGE.get(),
                UBEntities.HEROBRINE_BUILDER.get(),
                UBEntities.HEROBRINE_SPY.get(),
                UBEntities.HEROBRINE_STALKER.get()
        };
    }

    @Override
    public boolean canUse() {
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        LivingEntity target = herobrine.getTarget();
        return target != null && target.isAlive();
    }

    @Override
    public void start() {
        if (!(herobrine.level() instanceof ServerLevel level)) {
            cooldown = COOLDOWN;
            return;
        }

        var minionTypes = minionTypes();
        // The box is Herobrine's bounding box grown by 16 blocks on every side, so the search area
        // is a box, not a sphere.
        AABB searchBox = herobrine.getBoundingBox().inflate(SEARCH_RADIUS);

        // Counts every monster of the five types in the box, including ones this goal did not
        // summon.
        long nearbyMinions = level.getEntitiesOfClass(Monster.class, searchBox,
                e -> isMinionType(e.getType(), minionTypes)).size();

        // For example, with two minions nearby a summon goes ahead. The next start then sees three
        // and waits 150 checks.
        if (nearbyMinions >= MAX_NEARBY_MINIONS) {
            cooldown = COOLDOWN / 2;
            return;
        }

        EntityType<? extends Monster> type = minionTypes[herobrine.getRandom().nextInt(minionTypes.length)];
        // create can return null. In that case no minion appears, but the sound still plays and
        // the full cooldown still applies.
        Monster minion = type.create(level);
        if (minion != null) {
            // Picks a random point on a 3-block circle around Herobrine, at Herobrine's own Y.
            double angle = herobrine.getRandom().nextDouble() * 2 * Math.PI;
            double dx = Math.cos(angle) * 3.0;
            double dz = Math.sin(angle) * 3.0;
            minion.setPos(herobrine.getX() + dx, herobrine.getY(), herobrine.getZ() + dz);
            minion.setTarget(herobrine.getTarget());
            level.addFreshEntity(minion);
        }

        herobrine.playSound(SoundEvents.EVOKER_PREPARE_SUMMON, 1.0F, 1.0F);
        cooldown = COOLDOWN;
    }

    /**
     * Identity comparison works because each entity type is one registered instance.
     */
    private boolean isMinionType(EntityType<?> type, EntityType<? extends Monster>[] minionTypes) {
        for (EntityType<?> minionType : minionTypes) {
            if (minionType == type) return true;
        }
        return false;
    }
}
