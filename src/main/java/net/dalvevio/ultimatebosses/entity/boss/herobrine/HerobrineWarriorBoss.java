/*
 * Defines a Herobrine variant with 150 health, 18 attack damage and 0.30 movement speed that seeks
 * out and breaks dirt blocks on top of its inherited goals.
 */
package net.dalvevio.ultimatebosses.entity.boss.herobrine;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RemoveBlockGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.dalvevio.ultimatebosses.entity.boss.AbstractUBBoss;

public class HerobrineWarriorBoss extends AbstractUBBoss {

    public HerobrineWarriorBoss(EntityType<? extends HerobrineWarriorBoss> type, Level level) {
        super(type, level, "herobrine_warrior");
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createDefaultBossAttributes()
            .add(Attributes.MAX_HEALTH, 150.0)
            .add(Attributes.ATTACK_DAMAGE, 18.0)
            .add(Attributes.MOVEMENT_SPEED, 0.30);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // RemoveBlockGoal walks to a nearby dirt block at speed modifier 1.0, searching up to 12
        // blocks vertically, and breaks it. Priority 2 gives it precedence over goals with higher
        // numbers.
        this.goalSelector.addGoal(2, new RemoveBlockGoal(Blocks.DIRT, this, 1.0D, 12));
    }
}
