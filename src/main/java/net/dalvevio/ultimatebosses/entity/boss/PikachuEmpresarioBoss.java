/*
 * Defines a boss with config-driven health and damage. Its landed melee hits give living targets
 * five level-II effects lasting 100 to 200 ticks: Poison, Slowness, Blindness, Nausea and Mining
 * Fatigue.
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

public class PikachuEmpresarioBoss extends AbstractUBBoss {

    public PikachuEmpresarioBoss(EntityType<? extends PikachuEmpresarioBoss> type, Level level) {
        super(type, level, "pikachu_empresario");
        this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(UBConfig.PIKACHU_HEALTH.get());
        // Follows the max-health change so the boss starts at its configured maximum health.
        this.setHealth(this.getMaxHealth());
        this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(UBConfig.PIKACHU_DAMAGE.get());
    }

    /**
     * 500 health and 250 damage are only defaults, replaced by config values when an instance is
     * constructed.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return createDefaultBossAttributes()
                .add(Attributes.MAX_HEALTH, 500.0)
                .add(Attributes.ATTACK_DAMAGE, 250.0);
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        boolean damaged = super.doHurtTarget(target);
        // An amplifier of 1 is level II. Blindness lasts 5 seconds and Mining Fatigue 10, while
        // the other three last 7.
        if (damaged && target instanceof LivingEntity living) {
            living.addEffect(new MobEffectInstance(MobEffects.POISON, 140, 1));
            living.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 140, 1));
            living.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 1));
            living.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 140, 1));
            living.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 200, 1));
        }
        return damaged;
    }
}
