/*
 * Defines a Herobrine variant with 90 health, 10 damage and 0.34 speed. It adds the base class's
 * sonic boom goal at priority 2. It also blinds and nauseates each living target that one of its
 * melee hits lands on.
 */
package net.dalvevio.ultimatebosses.entity.boss.herobrine;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.dalvevio.ultimatebosses.entity.boss.AbstractUBBoss;

public class HerobrineSpyBoss extends AbstractUBBoss {

    public HerobrineSpyBoss(EntityType<? extends HerobrineSpyBoss> type, Level level) {
        super(type, level, "herobrine_spy");
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createDefaultBossAttributes()
            .add(Attributes.MAX_HEALTH, 90.0)
            .add(Attributes.ATTACK_DAMAGE, 10.0)
            .add(Attributes.MOVEMENT_SPEED, 0.34);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Calling super first keeps the inherited goals registered before the sonic boom one is
        // added.
        this.addSonicBoomGoal(2);
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        boolean hurt = super.doHurtTarget(target);
        if (hurt && target instanceof LivingEntity living) {
            // Both effects last 100 ticks, which is 5 seconds at 20 ticks per second, at level I.
            // Nothing is applied if the hit failed or the target is not a living entity.
            living.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0));
            living.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 100, 0));
        }
        return hurt;
    }
}
