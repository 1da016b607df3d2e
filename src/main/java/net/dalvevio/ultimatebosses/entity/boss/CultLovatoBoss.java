/*
 * Defines a boss with a sonic-boom goal, config-driven health and damage, and melee hits that give
 * living targets four level-IV debuffs for 200 ticks (10 seconds): Hunger, Slowness, Mining
 * Fatigue and Nausea. An amplifier of 3 means level IV.
 */
package net.dalvevio.ultimatebosses.entity.boss;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.dalvevio.ultimatebosses.config.UBConfig;

public class CultLovatoBoss extends AbstractUBBoss {

    public CultLovatoBoss(EntityType<? extends CultLovatoBoss> type, Level level) {
        super(type, level, "cult_lovato");
        this.addSonicBoomGoal(2);
        this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(UBConfig.CULT_LOVATO_HEALTH.get());
        // Must follow the max-health change so current health matches the configured maximum
        // rather than the value it had under the builder default.
        this.setHealth(this.getMaxHealth());
        this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(UBConfig.CULT_LOVATO_DAMAGE.get());
    }

    /**
     * 150 health and 15 damage are registration defaults only, and each constructed instance
     * overwrites both with config values.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return createDefaultBossAttributes()
                .add(Attributes.MAX_HEALTH, 150.0)
                .add(Attributes.ATTACK_DAMAGE, 15.0);
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        boolean damaged = super.doHurtTarget(target);
        // A missed or cancelled hit, or a non-living target, skips all four debuffs, and the
        // parent's result passes straight through.
        if (damaged && target instanceof LivingEntity living) {
            living.addEffect(new MobEffectInstance(MobEffects.HUNGER, 200, 3));
            living.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 200, 3));
            living.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 200, 3));
            living.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 3));
        }
        return damaged;
    }
}
