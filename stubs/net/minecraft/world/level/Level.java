// Stand-in for Minecraft's Level (not the game): a block map (air by default), its entities, the
// time of day and a settable biome. tick() advances time, ticks the mobs and posts the tick events.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = key("overworld");
    public static final ResourceKey<Level> NETHER = key("the_nether");
    private static final int MIN_Y = -64;

    public final boolean isClientSide;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final RandomSource random = RandomSource.create(42L);
    private final RegistryAccess registryAccess = new RegistryAccess();
    private long dayTime;
    private ResourceKey<Biome> biome = Biomes.PLAINS;

    public Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.isClientSide = isClientSide;
    }

    private static ResourceKey<Level> key(String path) {
        return ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace(path));
    }

    public boolean isClientSide() { return isClientSide; }

    public ResourceKey<Level> dimension() { return dimension; }

    public RandomSource getRandom() { return random; }

    public RegistryAccess registryAccess() { return registryAccess; }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored and true is always returned, while the game returns false when nothing
        // changes.
        blocks.put(pos, state);
        return true;
    }

    /** The first air block above the column's top non-air block. */
    public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
        // The heightmap type is ignored, so short grass tops MOTION_BLOCKING too, unlike the game;
        // an empty column gives -64.
        int top = MIN_Y - 1;
        for (BlockPos p : blocks.keySet()) {
            if (p.getX() == pos.getX() && p.getZ() == pos.getZ() && !blocks.get(p).isAir()) top = Math.max(top, p.getY());
        }
        return new BlockPos(pos.getX(), top + 1, pos.getZ());
    }

    /** Sky light is 15 under open sky and 0 under a block; block light is 0. */
    public int getBrightness(LightLayer layer, BlockPos pos) {
        return layer == LightLayer.SKY && getHeightmapPos(Heightmap.Types.WORLD_SURFACE, pos).getY() <= pos.getY() ? 15 : 0;
    }

    public long getDayTime() { return dayTime; }

    public void setDayTime(long dayTime) { this.dayTime = dayTime; }

    /** 11 at night (time of day 13000 to 22999), 0 by day. */
    public int getSkyDarken() {
        // This jumps straight from 0 to 11, while the game's darkening changes gradually at dusk
        // and dawn.
        long timeOfDay = dayTime % 24000L;
        return timeOfDay >= 13000L && timeOfDay < 23000L ? 11 : 0;
    }

    /** Never in the Nether, whose time is fixed. */
    public boolean isNight() { return dimension != NETHER && getSkyDarken() >= 4; }

    /**
     * The position is ignored, so one biome covers the whole level here, unlike the game.
     */
    public Holder<Biome> getBiome(BlockPos pos) { return new Holder<>(biome, new Biome()); }

    public void setBiome(ResourceKey<Biome> biome) { this.biome = biome; }

    /** Adds the entity, then posts EntityJoinLevelEvent as for a new entity. */
    public boolean addFreshEntity(Entity entity) {
        // The entity is added before the event and always kept, while the game lets a cancelled
        // join stop it.
        entities.add(entity);
        NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, false));
        return true;
    }

    public void removeEntity(Entity entity) { entities.remove(entity); }

    public List<Entity> getAllEntities() { return new ArrayList<>(entities); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /**
     * This body is empty, so no sound is played, unlike the game.
     */
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
                          float volume, float pitch) {
    }

    /** One game tick: time +1, each mob's goals, then the level's and each player's tick event. */
    public void tick() {
        dayTime++;
        for (Entity entity : getAllEntities()) {
            if (entity instanceof Mob mob && !mob.isRemoved()) mob.tick();
        }
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
        for (Entity entity : getAllEntities()) {
            if (entity instanceof Player player) NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        }
    }
}
