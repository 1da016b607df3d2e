/*
 * Defines a boss with config-driven health and damage. Its landed melee hits blind living targets
 * for 100 ticks (5 seconds) and give them Nausea II for 140 ticks (7 seconds).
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

public class MiguelBoss extends AbstractUBBoss {

    public MiguelBoss(EntityType<? extends MiguelBoss> type, Level level) {
        super(type, level, "miguel");
        this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(UBConfig.MIGUEL_HEALTH.get());
        // Has to run after the max-health base value is set, or current health would not match the
        // new maximum.
        this.setHealth(this.getMaxHealth());
        this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(UBConfig.MIGUEL_DAMAGE.get());
    }

    /**
     * 200 health and 57 damage are registration defaults, overwritten per instance from config.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return createDefaultBossAttributes()
                .add(Attributes.MAX_HEALTH, 200.0)
                .add(Attributes.ATTACK_DAMAGE, 57.0);
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        boolean damaged = super.doHurtTarget(target);
        // Effects apply only when the parent reports a hit on a living entity, and the hit result
        // is returned as is.
        if (damaged && target instanceof LivingEntity living) {
            living.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0));
            living.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 140, 1));
        }
        return damaged;
    }
}
