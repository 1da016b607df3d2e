/*
 * Checks two natural spawn rules. Posting ChunkEvent.Load for a chunk with an igloo structure
 * start spawns a CultLovatoBoss in cherry groves, or a CultOwnerBoss in swamps and mangrove
 * swamps. This happens once even when the chunk is loaded twice, and not at all without an igloo,
 * in another biome or at chance 0. A separate test ticks a level with a player on a stone floor
 * and expects a single Illusioner near the player only after the time is set to night. Spawn
 * chances are set to 1.0 so the outcomes do not depend on random rolls.
 */
package net.dalvevio.ultimatebosses;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.dalvevio.ultimatebosses.config.UBConfig;
import net.dalvevio.ultimatebosses.entity.boss.CultLovatoBoss;
import net.dalvevio.ultimatebosses.entity.boss.CultOwnerBoss;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.ChunkEvent;

/** Igloo cultists and Illusioners; chunk positions are not reused, as the igloo handler remembers them. */
class WorldSpawnsTest extends ModTestBase {

    /** Loads a chunk of a level in the biome, with an igloo starting in it at the surface when igloo is set. */
    private static ServerLevel loadChunk(ResourceKey<Biome> biome, ChunkPos pos, boolean igloo, int times) {
        ServerLevel level = overworld();
        level.setBiome(biome);
        // The biome is set on the level before the chunk is built from it.
        LevelChunk chunk = new LevelChunk(level, pos);
        if (igloo) {
            Structure structure = level.registryAccess().lookupOrThrow(Registries.STRUCTURE)
                    .get(ResourceKey.create(Registries.STRUCTURE, ResourceLocation.withDefaultNamespace("igloo")))
                    .orElseThrow().value();
            // Chunk coordinates times 16 give the chunk's corner in blocks; chunk (10,3) starts at
            // x 160, z 48.
            int x = pos.x() * 16;
            int z = pos.z() * 16;
            // The igloo box spans 6 blocks across and y 70 to 74; for chunk (10,3) it runs from
            // (160,70,48) to (166,74,54).
            chunk.setStartForStructure(structure, new StructureStart(structure, new BoundingBox(x, 70, z, x + 6, 74, z + 6)));
        }
        // The same chunk object is loaded times over, which tests whether a reload spawns a second
        // cultist.
        for (int i = 0; i < times; i++) NeoForge.EVENT_BUS.post(new ChunkEvent.Load(chunk));
        return level;
    }

    @Test
    void iglooChunksSpawnTheirBiomesCultistOnce() {
        UBConfig.CULT_LOVATO_IGLOO_CHANCE.set(1.0);
        UBConfig.CULT_OWNER_IGLOO_CHANCE.set(1.0);
        List<CultLovatoBoss> lovatos = all(loadChunk(Biomes.CHERRY_GROVE, new ChunkPos(10, 3), true, 2), CultLovatoBoss.class);
        assertEquals(1, lovatos.size());
        // x 163 and z 51 are the horizontal centre of that chunk's igloo box, (160+166)/2 and
        // (48+54)/2, at y 73.
        assertEquals(new BlockPos(163, 73, 51), lovatos.get(0).blockPosition());
        // Each call uses a new chunk position, since positions are never reused here.
        assertEquals(1, all(loadChunk(Biomes.SWAMP, new ChunkPos(11, 3), true, 1), CultOwnerBoss.class).size());
        assertEquals(1, all(loadChunk(Biomes.MANGROVE_SWAMP, new ChunkPos(12, 3), true, 1), CultOwnerBoss.class).size());
    }

    @Test
    void noIglooOtherBiomeOrZeroChanceSpawnsNothing() {
        UBConfig.CULT_LOVATO_IGLOO_CHANCE.set(1.0);
        assertTrue(loadChunk(Biomes.CHERRY_GROVE, new ChunkPos(20, 3), false, 1).getAllEntities().isEmpty());
        // Plains has an igloo but is not a cultist biome, so nothing spawns.
        assertTrue(loadChunk(Biomes.PLAINS, new ChunkPos(21, 3), true, 1).getAllEntities().isEmpty());
        UBConfig.CULT_LOVATO_IGLOO_CHANCE.set(0.0);
        // Twenty separate chunks at chance 0, to show that no roll can still let a spawn through.
        for (int i = 0; i < 20; i++) {
            assertTrue(loadChunk(Biomes.CHERRY_GROVE, new ChunkPos(30 + i, 3), true, 1).getAllEntities().isEmpty());
        }
    }

    @Test
    void illusionerSpawnsNearAPlayerAtNightOnly() {
        UBConfig.ILLUSIONER_NATURAL_SPAWN_CHANCE.set(1.0);
        ServerLevel level = overworld();
        for (int x = -20; x < 20; x++) {
            // A 40 by 40 stone floor at y 63, so the ground top is y 64, where the Illusioner is
            // expected to stand.
            for (int z = -20; z < 20; z++) level.setBlock(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState(), 3);
        }
        ServerPlayer player = player(level, 0.5, 64, 0.5);
        // 1000 is morning, so 200 ticks must spawn nothing even at chance 1.0.
        level.setDayTime(1000);
        for (int i = 0; i < 200; i++) level.tick();
        assertTrue(all(level, Illusioner.class).isEmpty());

        // 37000 is a day past 13000, the start of night, so a spawn here shows the rule goes by
        // the time within a day.
        level.setDayTime(24000 + 13000);
        // 100 ticks at chance 1.0 must still leave exactly one Illusioner, not one per tick.
        for (int i = 0; i < 100; i++) level.tick();
        List<Illusioner> illusioners = all(level, Illusioner.class);
        assertEquals(1, illusioners.size());
        assertEquals(64.0, illusioners.get(0).getY());
        // A squared distance under 512 means within about 22.6 blocks of the player.
        assertTrue(illusioners.get(0).distanceToSqr(player) < 2 * 16 * 16);
    }
}
