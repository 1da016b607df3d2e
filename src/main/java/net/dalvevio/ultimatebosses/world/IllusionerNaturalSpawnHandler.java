/*
 * Occasionally spawns a vanilla Illusioner at the surface near an Overworld player at night. A
 * tick counter limits attempts to one per 100 night ticks, and each attempt rolls the configured
 * chance before choosing a player, a nearby surface column and a dark, empty spot.
 */
package net.dalvevio.ultimatebosses.world;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.levelgen.Heightmap;
import net.dalvevio.ultimatebosses.config.UBConfig;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * Spawn natural ocasional del Ilusionador cerca de los jugadores, de noche en el Overworld.
 */
public class IllusionerNaturalSpawnHandler {

    private int tickCounter = 0;

    @SubscribeEvent
    public void onLevelTick(LevelTickEvent.Post event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        if (level.dimension() != ServerLevel.OVERWORLD) return;
        if (!level.isNight()) return;

        // Solo ejecutar cada ~100 ticks (~5 segundos)
        tickCounter++;
        // The counter only advances on Overworld night ticks, so daytime ticks never count toward
        // the 100.
        if (tickCounter < 100) return;
        tickCounter = 0;

        double chance = UBConfig.ILLUSIONER_NATURAL_SPAWN_CHANCE.get();
        // With a chance of 0.1, about one cycle in ten goes on to try a spawn.
        if (level.getRandom().nextDouble() > chance) return; // probabilidad por ciclo

        // Elegir un jugador aleatorio y spawnear cerca
        for (ServerPlayer player : level.players()) {
            // Each player passes with probability 1/N, so with 4 players an attempt may pick none
            // and spawn nothing.
            if (level.getRandom().nextInt(level.players().size()) != 0) continue;
            // nextInt(32) - 16 gives an offset from -16 to 15 on each horizontal axis.
            BlockPos pos = player.blockPosition().offset(
                    level.getRandom().nextInt(32) - 16,
                    0,
                    level.getRandom().nextInt(32) - 16);
            // Ajustar a superficie
            BlockPos spawnPos = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, pos);
            // Evitar posiciones ocupadas o con mucha luz de cielo
            if (!level.getBlockState(spawnPos).isAir() || level.getBrightness(LightLayer.SKY, spawnPos) - level.getSkyDarken() > 8) {
                continue;
            }
            Illusioner illusioner = EntityType.ILLUSIONER.create(level);
            if (illusioner != null) {
                illusioner.setPos(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5);
                level.addFreshEntity(illusioner);
                // The break stops the loop after one spawn, but a rejected position lets later
                // players still roll.
                break;
            }
        }
    }
}
