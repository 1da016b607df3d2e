/*
 * Spawns one mob of a fixed entity type when the item is used on a block on the server, then takes
 * one item from the stack. The type is held as a deferred holder and resolved only inside useOn.
 * An optional SpawnCustomizer receives the mob after it is positioned but before it is added to
 * the world, so its changes are in place when the mob first appears.
 */
package net.dalvevio.ultimatebosses.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * Summons a specific boss entity when used on a block.
 * The crystal is consumed on use.
 */
public class BossSummonCrystalItem extends Item {

    /**
     * Resolved with get() on each use, so the item can be constructed before the entity type
     * itself is registered.
     */
    private final DeferredHolder<EntityType<?>, ? extends EntityType<? extends Mob>> entityType;
    /**
     * Null when the two-argument constructor is used; the mob then spawns without any extra setup.
     */
    private final SpawnCustomizer customizer;

    @FunctionalInterface
    public interface SpawnCustomizer {
        void customize(Mob mob, ServerLevel level);
    }

    public BossSummonCrystalItem(DeferredHolder<EntityType<?>, ? extends EntityType<? extends Mob>> entityType,
                                  Properties properties) {
        this(entityType, properties, null);
    }

    public BossSummonCrystalItem(DeferredHolder<EntityType<?>, ? extends EntityType<? extends Mob>> entityType,
                                  Properties properties,
                                  SpawnCustomizer customizer) {
        super(properties);
        this.entityType = entityType;
        this.customizer = customizer;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        // On the client nothing is spawned or consumed; it only reports SUCCESS and leaves the
        // work to the server-side call.
        if (!(level instanceof ServerLevel serverLevel)) {
            return InteractionResult.SUCCESS;
        }

        // If the clicked block has any collision shape, spawn next to it on the clicked face.
        // Otherwise, spawn at the clicked position itself.
        BlockPos clickedPos = context.getClickedPos();
        BlockState clickedState = level.getBlockState(clickedPos);
        boolean clickedHasCollision = !clickedState.getCollisionShape(level, clickedPos,
            CollisionContext.empty()).isEmpty();

        // Example: clicking the top face of a stone block at (10, 64, -3) gives (10, 65, -3),
        // while clicking tall grass there keeps (10, 64, -3) because grass has no collision shape.
        BlockPos spawnPos = clickedHasCollision
            ? clickedPos.relative(context.getClickedFace())
            : clickedPos;

        Mob mob = entityType.get().create(serverLevel);
        // Returning FAIL here happens before the stack is shrunk, so a failed creation costs no
        // crystal.
        if (mob == null) return InteractionResult.FAIL;

        // Centres the mob on the block, e.g. (10.5, 65, -2.5) for the example above, with a random
        // yaw in [0, 360) and level pitch.
        mob.moveTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5,
            serverLevel.getRandom().nextFloat() * 360F, 0F);

        if (customizer != null) {
            customizer.customize(mob, serverLevel);
        }

        serverLevel.addFreshEntity(mob);

        level.playSound(null, spawnPos, SoundEvents.TRIAL_SPAWNER_SPAWN_MOB,
            SoundSource.NEUTRAL, 1.0F, 1.0F);

        context.getItemInHand().shrink(1);
        return InteractionResult.CONSUME;
    }
}
