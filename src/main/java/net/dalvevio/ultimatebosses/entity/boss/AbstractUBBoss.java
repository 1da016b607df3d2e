package net.dalvevio.ultimatebosses.entity.boss;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.dalvevio.ultimatebosses.entity.boss.ai.EvokerFangsAttackGoal;
import net.dalvevio.ultimatebosses.entity.boss.ai.IllusionerCloneGoal;
import net.dalvevio.ultimatebosses.entity.boss.ai.WardenSonicBoomGoal;

/**
 * Base of every boss: melee attacks on the nearest player, plus the shared goal sets the
 * subclasses opt into.
 */
public abstract class AbstractUBBoss extends Monster {

    protected final String bossId;

    protected AbstractUBBoss(EntityType<? extends AbstractUBBoss> type, Level level, String bossId) {
        super(type, level);
        this.bossId = bossId;
    }

    /**
     * Monster attributes plus speed and a 40-block follow range; subclasses add health, damage
     * and, some, their own speed.
     */
    public static AttributeSupplier.Builder createDefaultBossAttributes() {
        return Monster.createMonsterAttributes()
            .add(Attributes.MOVEMENT_SPEED, 0.3)
            .add(Attributes.FOLLOW_RANGE, 40.0);
    }

    @Override
    protected void registerGoals() {
        // After the subclasses' special goals (priority 2), which take its LOOK flag when they fire.
        this.goalSelector.addGoal(3, new MeleeAttackGoal(this, 1.0D, true));
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    protected void addSonicBoomGoal(int priority) {
        this.goalSelector.addGoal(priority, new WardenSonicBoomGoal(this));
    }

    /** The fangs line and the blind-and-blink spell. */
    protected void addCultGoals(int priority) {
        this.goalSelector.addGoal(priority, new EvokerFangsAttackGoal(this));
        this.goalSelector.addGoal(priority, new IllusionerCloneGoal(this));
    }

    /** Sends the message, as written, to every player in this boss's level. */
    protected void announceDeath(Component message) {
        if (level() instanceof ServerLevel serverLevel) {
            for (ServerPlayer player : serverLevel.players()) {
                player.sendSystemMessage(message);
            }
        }
    }
}
