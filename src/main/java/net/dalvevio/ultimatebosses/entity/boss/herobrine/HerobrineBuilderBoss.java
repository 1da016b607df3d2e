/*
 * Defines a weaker Herobrine variant with 100 health and 6 attack damage that wanders at random in
 * addition to its inherited goals.
 */
package net.dalvevio.ultimatebosses.entity.boss.herobrine;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;
import net.dalvevio.ultimatebosses.entity.boss.AbstractUBBoss;

public class HerobrineBuilderBoss extends AbstractUBBoss {

    public HerobrineBuilderBoss(EntityType<? extends HerobrineBuilderBoss> type, Level level) {
        super(type, level, "herobrine_builder");
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createDefaultBossAttributes()
            .add(Attributes.MAX_HEALTH, 100.0)
            .add(Attributes.ATTACK_DAMAGE, 6.0);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Priority 3 ranks below goals registered at lower numbers, so strolling yields to them.
        // The 0.6 value scales its movement speed while it strolls.
        this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.6D));
    }
}
