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

public class ChillBoss extends AbstractUBBoss {

    public ChillBoss(EntityType<? extends ChillBoss> type, Level level) {
        super(type, level, "chill");
        this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(UBConfig.CHILL_HEALTH.get());
        // Changing the max-health attribute does not change current health, so this call must come
        // after it for the boss to spawn at its configured maximum.
        this.setHealth(this.getMaxHealth());
        this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(UBConfig.CHILL_DAMAGE.get());
    }

    /**
     * The 120 health and 30 damage here are only registration defaults, because the constructor
     * replaces both base values with config values.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return createDefaultBossAttributes()
                .add(Attributes.MAX_HEALTH, 120.0)
                .add(Attributes.ATTACK_DAMAGE, 30.0);
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        boolean damaged = super.doHurtTarget(target);
        // Effects are added only when the parent attack reports a hit and the target can hold
        // effects, and the hit result is returned unchanged.
        if (damaged && target instanceof LivingEntity living) {
            living.addEffect(new MobEffectInstance(MobEffects.POISON, 140, 0));
            living.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 140, 1));
        }
        return damaged;
    }
}
