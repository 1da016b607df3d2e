/*
 * Checks the blood moon with endermites, which the tests expect at 20 max health and 2 damage when
 * not boosted, by setting the day time and ticking overworld and nether levels.
 */
package net.dalvevio.ultimatebosses;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.level.Level;
import net.dalvevio.ultimatebosses.config.UBConfig;

/** Each test uses its own days: the handler remembers the last day it boosted. */
class BloodMoonTest extends ModTestBase {

    /**
     * Ticks per day, and the time of day the tests use as nightfall.
     */
    private static final long DAY = 24000L;
    private static final long NIGHTFALL = 13000L;

    /** Ticks the level once, into the night of the given day. */
    private static void nightOf(ServerLevel level, long day) {
        // One tick before nightfall of that day, e.g. 33 * 24000 + 12999 = 804999, so the
        // following tick starts that night.
        level.setDayTime(day * DAY + NIGHTFALL - 1);
        level.tick();
    }

    /**
     * Day 33 with the default interval 3 and multiplier 0.5: max health 20 becomes 30, current
     * health rises with it, and damage 2 becomes 3, for both the mob spawned before nightfall and
     * the one spawned during the night.
     */
    @Test
    void everyIntervalthNightBoostsLoadedAndJoiningMonstersOnce() {
        ServerLevel level = overworld();
        Endermite loaded = spawn(level, EntityType.ENDERMITE, 0, 64, 0);
        nightOf(level, 33);
        Endermite joining = spawn(level, EntityType.ENDERMITE, 0, 64, 0);
        for (Endermite monster : new Endermite[]{loaded, joining}) {
            assertEquals(30.0F, monster.getMaxHealth());
            assertEquals(30.0F, monster.getHealth());
            assertEquals(3.0, monster.getAttributeValue(Attributes.ATTACK_DAMAGE));
        }
        // Another tick the same night and the next qualifying night, day 36, both leave max health
        // at 30, so the boost does not stack.
        level.tick();
        nightOf(level, 36);
        assertEquals(30.0F, loaded.getMaxHealth());
    }

    @Test
    void otherNightsDaysAndDimensionsBoostNothing() {
        ServerLevel level = overworld();
        Endermite monster = spawn(level, EntityType.ENDERMITE, 0, 64, 0);
        nightOf(level, 34);
        // Day 39 is a multiple of 3, but 1000 ticks in is daytime.
        level.setDayTime(39 * DAY + 1000);
        level.tick();
        spawn(level, EntityType.ENDERMITE, 0, 64, 0);
        ServerLevel nether = new ServerLevel(Level.NETHER);
        Endermite netherMonster = spawn(nether, EntityType.ENDERMITE, 0, 64, 0);
        nightOf(nether, 42);
        Endermite joiningNether = spawn(nether, EntityType.ENDERMITE, 0, 64, 0);
        assertEquals(20.0F, monster.getMaxHealth());
        assertEquals(20.0F, netherMonster.getMaxHealth());
        assertEquals(20.0F, joiningNether.getMaxHealth());
        // This count includes the endermite spawned in daytime; no overworld endermite may differ
        // from 20.
        assertEquals(0, all(level, Endermite.class).stream().filter(m -> m.getMaxHealth() != 20.0F).count());
    }

    @Test
    void intervalAndMultiplierFollowTheConfig() {
        UBConfig.BLOOD_MOON_INTERVAL_NIGHTS.set(5);
        UBConfig.BLOOD_MOON_STAT_MULTIPLIER.set(1.0);
        UBConfig.BLOOD_MOON_AFFECTS_HEALTH.set(false);
        ServerLevel level = overworld();
        Endermite monster = spawn(level, EntityType.ENDERMITE, 0, 64, 0);
        // Interval 5 means day 48 leaves damage at 2 and day 50 doubles it to 4; health stays 20
        // because its flag is off.
        nightOf(level, 48);
        assertEquals(2.0, monster.getAttributeValue(Attributes.ATTACK_DAMAGE));
        nightOf(level, 50);
        assertEquals(4.0, monster.getAttributeValue(Attributes.ATTACK_DAMAGE));
        assertEquals(20.0F, monster.getMaxHealth());
    }
}
