/*
 * Defines a boss with cult goals added at construction and health and damage read from config. It
 * refuses any damage delivered directly by an arrow. Its landed melee hits give living targets
 * five level-VII debuffs for 400 ticks (20 seconds), including Wither.
 */
package net.dalvevio.ultimatebosses.entity.boss;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.dalvevio.ultimatebosses.config.UBConfig;

public class CultOwnerBoss extends AbstractUBBoss {

    public CultOwnerBoss(EntityType<? extends CultOwnerBoss> type, Level level) {
        super(type, level, "cult_owner");
        this.addCultGoals(2);
        this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(UBConfig.CULT_OWNER_HEALTH.get());
        // Placed after the max-health change so the boss starts at the configured cap.
        this.setHealth(this.getMaxHealth());
        this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(UBConfig.CULT_OWNER_DAMAGE.get());
    }

    /**
     * 350 health and 55 damage are defaults that the constructor replaces with config values.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return createDefaultBossAttributes()
                .add(Attributes.MAX_HEALTH, 350.0)
                .add(Attributes.ATTACK_DAMAGE, 55.0);
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // When the direct entity is an Arrow or a subclass of it, the damage is rejected with
        // false before the parent runs, no matter who shot it. Melee and other projectiles reach
        // the normal damage path.
        if (source.getDirectEntity() instanceof Arrow) return false;
        return super.hurt(source, amount);
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        boolean damaged = super.doHurtTarget(target);
        // An amplifier of 6 is level VII. All five effects apply only on a landed hit against a
        // living target.
        if (damaged && target instanceof LivingEntity living) {
            living.addEffect(new MobEffectInstance(MobEffects.HUNGER, 400, 6));
            living.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 400, 6));
            living.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 400, 6));
            living.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 400, 6));
            living.addEffect(new MobEffectInstance(MobEffects.WITHER, 400, 6));
        }
        return damaged;
    }
}
