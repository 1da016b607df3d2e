package net.dalvevio.ultimatebosses.world;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.dalvevio.ultimatebosses.config.UBConfig;
import net.dalvevio.ultimatebosses.registry.UBEntities;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.ChunkEvent;

/**
 * Spawn condicional de cultistas dentro de iglús según bioma:
 * - Cherry Grove: Cult Lovato (config CULT_LOVATO_IGLOO_CHANCE)
 * - Swamp / Mangrove Swamp: Cult Owner (config CULT_OWNER_IGLOO_CHANCE)
 *
 * Cada chunk con iglú se procesa una sola vez al cargarse. Lee el inicio del igloo guardado en el
 * propio chunk y toma su box.
 */
public class CultIglooSpawnHandler {

    private static final ResourceKey<Structure> IGLOO_KEY = ResourceKey.create(
            Registries.STRUCTURE, ResourceLocation.withDefaultNamespace("igloo"));

    /**
     * Entries are never removed here, so each chunk key is rolled at most once for the life of
     * this handler instance. Only chunks found to hold an igloo are stored.
     */
    private final Set<Long> processedChunks = new HashSet<>();

    @SubscribeEvent
    public void onChunkLoad(ChunkEvent.Load event) {
        if (event.getLevel().isClientSide()) return;
        if (!(event.getChunk() instanceof LevelChunk chunk)) return;

        ServerLevel level = (ServerLevel) event.getLevel();
        long key = chunk.getPos().toLong();
        if (processedChunks.contains(key)) return;

        var structureRegistry = level.registryAccess().lookupOrThrow(Registries.STRUCTURE);
        var iglooHolder = structureRegistry.get(IGLOO_KEY);
        if (iglooHolder.isEmpty()) return;
        Structure iglooStructure = iglooHolder.get().value();

        // Comprobar si este chunk pertenece a una estructura de igloo
        StructureStart start = chunk.getStartForStructure(iglooStructure);
        // Null when no igloo starts in this chunk. Such a chunk is not recorded, so it is queried
        // again on every load.
        if (start == null || !start.isValid()) return;

        // Recorded before the roll, so a failed roll still counts and the chunk is never retried.
        processedChunks.add(key);

        // The biome is sampled at the igloo box center, not at the chunk center.
        BlockPos center = start.getBoundingBox().getCenter();
        Holder<Biome> biome = level.getBiome(center);

        if (biome.is(Biomes.CHERRY_GROVE)) {
            rollSpawn(level, center, UBConfig.CULT_LOVATO_IGLOO_CHANCE.get(), UBEntities.CULT_LOVATO.get());
        } else if (biome.is(Biomes.SWAMP) || biome.is(Biomes.MANGROVE_SWAMP)) {
            rollSpawn(level, center, UBConfig.CULT_OWNER_IGLOO_CHANCE.get(), UBEntities.CULT_OWNER.get());
        }
    }

    private void rollSpawn(ServerLevel level, BlockPos pos, double chance, EntityType<?> type) {
        // nextDouble is in [0, 1), so a chance of 0.25 spawns about one igloo in four, and 1.0 or
        // more always spawns.
        if (level.getRandom().nextDouble() > chance) return;
        var entity = type.create(level);
        if (entity == null) return;
        // Placed one block above the box center, in the middle of that block.
        entity.setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
        level.addFreshEntity(entity);
    }
}
