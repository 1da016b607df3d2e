/*
 * A melee boss whose spell goals are layered above its melee goal, so when they fire they take
 * precedence.
 */
package net.dalvevio.ultimatebosses.entity.boss.herobrine;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.dalvevio.ultimatebosses.entity.boss.AbstractUBBoss;

public class HerobrineMageBoss extends AbstractUBBoss {

    public HerobrineMageBoss(EntityType<? extends HerobrineMageBoss> type, Level level) {
        super(type, level, "herobrine_mage");
    }

    /**
     * Registration values are 120 health, 12 damage and speed 0.31, which replaces the 0.3 from
     * createDefaultBossAttributes.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return createDefaultBossAttributes()
            .add(Attributes.MAX_HEALTH, 120.0)
            .add(Attributes.ATTACK_DAMAGE, 12.0)
            .add(Attributes.MOVEMENT_SPEED, 0.31);
    }

    @Override
    protected void registerGoals() {
        // Called first, so the melee goal at priority 3 and the player target goal exist before
        // the priority-2 goals.
        super.registerGoals();
        // Priority 2: evoker fangs and the blind-and-blink spell.
        this.addCultGoals(2);
    }
}
