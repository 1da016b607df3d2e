/*
 * Defines a Herobrine variant with 130 health, 14 attack damage and 0.36 movement speed. Its only
 * behaviour beyond the inherited goals is the base class's sonic boom goal, registered at priority
 * 2.
 */
package net.dalvevio.ultimatebosses.entity.boss.herobrine;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.dalvevio.ultimatebosses.entity.boss.AbstractUBBoss;

public class HerobrineStalkerBoss extends AbstractUBBoss {

    public HerobrineStalkerBoss(EntityType<? extends HerobrineStalkerBoss> type, Level level) {
        super(type, level, "herobrine_stalker");
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createDefaultBossAttributes()
            .add(Attributes.MAX_HEALTH, 130.0)
            .add(Attributes.ATTACK_DAMAGE, 14.0)
            .add(Attributes.MOVEMENT_SPEED, 0.36);
    }

    @Override
    protected void registerGoals() {
        // Calling super first keeps the inherited goals registered alongside the sonic boom goal.
        super.registerGoals();
        this.addSonicBoomGoal(2);
    }
}
