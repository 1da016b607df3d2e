/*
 * Ticks fresh overworld levels and checks the three shared boss goal sets, sonic boom, the cult
 * spells and Herobrine's minion summon, each against one or more boss types spawned at x 0, z 0.
 */
package net.dalvevio.ultimatebosses;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.dalvevio.ultimatebosses.entity.boss.AbstractUBBoss;
import net.dalvevio.ultimatebosses.registry.UBEntities;

class BossAiTest extends ModTestBase {

    private static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    /**
     * With the player 6 blocks away, 30 ticks do no damage and 40 ticks take 10 health and launch
     * the player with x speed over 2 and y exactly 0.5; moved to 1 block, the next tick still
     * hurts, so melee runs between booms.
     */
    @Test
    void sonicBoomChargesThenDamagesAndKnocksBack() {
        for (EntityType<? extends Mob> type : List.of(UBEntities.CULT_LOVATO.get(),
                UBEntities.HEROBRINE_SPY.get(), UBEntities.HEROBRINE_STALKER.get())) {
            ServerLevel level = overworld();
            spawn(level, type, 0, 64, 0);
            ServerPlayer player = player(level, 6, 64, 0);
            tick(level, 30);
            assertEquals(20.0F, player.getHealth(), type + " still charging");
            tick(level, 10);
            assertEquals(10.0F, player.getHealth(), type.toString());
            assertTrue(player.getDeltaMovement().x > 2 && player.getDeltaMovement().y == 0.5, type.toString());
            player.setPos(1, 64, 0);
            tick(level, 1);
            assertTrue(player.getHealth() < 10.0F, type + " melee between booms");
        }
    }

    /**
     * One tick is enough for six fangs, blindness on the player, and the boss blinking to exactly
     * 4 blocks from its start in the horizontal plane.
     */
    @Test
    void cultGoalsSendAFangLineAndBlindAndBlink() {
        for (EntityType<? extends Mob> type : List.of(UBEntities.CULT_OWNER.get(),
                UBEntities.MATHEU.get(), UBEntities.HEROBRINE_MAGE.get())) {
            ServerLevel level = overworld();
            Mob boss = spawn(level, type, 0, 64, 0);
            ServerPlayer player = player(level, 6, 64, 0);
            tick(level, 1);
            assertEquals(6, all(level, EvokerFangs.class).size(), type.toString());
            assertTrue(player.hasEffect(MobEffects.BLINDNESS), type.toString());
            assertEquals(4.0, Math.hypot(boss.getX(), boss.getZ()), 1e-9, type.toString());
        }
    }

    /**
     * Herobrine alone summons one minion 3 blocks from the origin, already targeting the player;
     * with three bosses near it the count stays at 4 and nothing is summoned.
     */
    @Test
    void herobrineSummonsAMinionNearItselfUnlessThreeAreNear() {
        ServerLevel level = overworld();
        spawn(level, UBEntities.HEROBRINE.get(), 0, 64, 0);
        ServerPlayer player = player(level, 10, 64, 0);
        tick(level, 1);
        List<AbstractUBBoss> minions = all(level, AbstractUBBoss.class).stream()
                .filter(boss -> boss.getType() != UBEntities.HEROBRINE.get()).toList();
        assertEquals(1, minions.size());
        assertEquals(3.0, Math.hypot(minions.get(0).getX(), minions.get(0).getZ()), 1e-9);
        assertEquals(player, minions.get(0).getTarget());

        ServerLevel crowded = overworld();
        for (int i = 0; i < 3; i++) spawn(crowded, UBEntities.HEROBRINE_BUILDER.get(), 2, 64, i);
        spawn(crowded, UBEntities.HEROBRINE.get(), 0, 64, 0);
        player(crowded, 10, 64, 0);
        tick(crowded, 1);
        assertEquals(4, all(crowded, AbstractUBBoss.class).size());
    }
}
