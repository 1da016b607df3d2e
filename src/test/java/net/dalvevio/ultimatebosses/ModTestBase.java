/*
 * Gives every test class the same mod load, run once before its tests, and a config reset after
 * each test, so values set with set() do not carry over. The helpers build a new server overworld
 * on each call, add a player or entity at a position, and list the entities of a class. Because
 * each overworld() is new, tests never share blocks or entities.
 */
package net.dalvevio.ultimatebosses;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.dalvevio.ultimatebosses.config.UBConfig;
import net.neoforged.fml.ModLoader;

/** Loads the mod as the README example does, and puts the config back to its defaults after each test. */
public abstract class ModTestBase {

    @BeforeAll
    static void loadMod() {
        ModLoader.load(UltimateBosses.class, UltimateBossesClient.class);
    }

    @AfterEach
    void resetConfig() {
        UBConfig.SPEC.load();
    }

    protected static ServerPlayer player(ServerLevel level, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(level, "Steve");
        player.setPos(x, y, z);
        // The position is set before addFreshEntity, so the player joins the level already at that
        // spot.
        level.addFreshEntity(player);
        return player;
    }

    protected static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double y, double z) {
        T entity = type.create(level);
        entity.setPos(x, y, z);
        // Same order as player(): position first, then the join, so join-event handlers see the
        // final position.
        level.addFreshEntity(entity);
        return entity;
    }

    protected static <T> List<T> all(Level level, Class<T> type) {
        // Filters with isInstance, so subclasses count: all(level, Mob.class) returns mobs of
        // every type.
        return level.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    protected static ServerLevel overworld() {
        return new ServerLevel(Level.OVERWORLD);
    }
}
