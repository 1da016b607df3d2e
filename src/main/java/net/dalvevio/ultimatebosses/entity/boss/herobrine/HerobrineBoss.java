/*
 * Defines the main Herobrine boss. Its registered attributes give 200 health, 40 damage, 0.32
 * speed and 1.5 knockback. The constructor then replaces max health with the configured value
 * whenever the config can be read. Its goals add minion summoning at priority 2 on top of the
 * inherited ones.
 */
package net.dalvevio.ultimatebosses.entity.boss.herobrine;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.dalvevio.ultimatebosses.UltimateBosses;
import net.dalvevio.ultimatebosses.config.UBConfig;
import net.dalvevio.ultimatebosses.entity.boss.AbstractUBBoss;
import net.dalvevio.ultimatebosses.entity.boss.ai.HerobrineSummonMinionsGoal;

public class HerobrineBoss extends AbstractUBBoss {
    private static final double DEFAULT_MAX_HEALTH = 200.0;

    public HerobrineBoss(EntityType<? extends HerobrineBoss> type, Level level) {
        super(type, level, "herobrine");

        // Reading the config before it has loaded throws IllegalStateException. The catch logs a
        // warning and leaves the attribute at DEFAULT_MAX_HEALTH, so construction does not fail on
        // it.
        try {
            double configuredHealth = UBConfig.HEROBRINE_HEALTH.get();
            AttributeInstance maxHealthAttribute = this.getAttribute(Attributes.MAX_HEALTH);

            if (maxHealthAttribute != null) {
                maxHealthAttribute.setBaseValue(configuredHealth);
                // Refilling health after raising or lowering the maximum makes the boss start full
                // at the configured value.
                this.setHealth(this.getMaxHealth());
            }
        } catch (IllegalStateException ignored) {
            UltimateBosses.LOGGER.warn("[HerobrineBoss] Config not loaded yet when constructing entity, using default max health.");
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createDefaultBossAttributes()
            .add(Attributes.MAX_HEALTH, DEFAULT_MAX_HEALTH)
            .add(Attributes.ATTACK_DAMAGE, 40.0)
            .add(Attributes.MOVEMENT_SPEED, 0.32)
            .add(Attributes.ATTACK_KNOCKBACK, 1.5);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Calling super first keeps the inherited goals in place alongside the summoning goal.
        this.goalSelector.addGoal(2, new HerobrineSummonMinionsGoal(this));
    }
}
