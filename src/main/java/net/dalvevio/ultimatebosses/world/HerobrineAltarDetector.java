package net.dalvevio.ultimatebosses.world;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.dalvevio.ultimatebosses.UltimateBosses;
import net.dalvevio.ultimatebosses.config.UBConfig;
import net.dalvevio.ultimatebosses.entity.boss.herobrine.HerobrineBoss;
import net.dalvevio.ultimatebosses.registry.UBEntities;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Detecta el click derecho con el item de invocación sobre un bloque de netherrack.
 * Valida la estructura del altar y, si es correcta, consume el item e invoca al boss.
 *
 * Diseño del altar:
 * ';' = netherrack donde se clicka
 * 'F' = fuego encima del netherrack
 * 'T' = redstone torch pegada a cada cara horizontal del nivel Y del netherrack
 * 'G' = bloque de oro en el nivel Y-1 (una sola altura por debajo del netherrack)
 *
 * Patrón horizontal (nivel Y-1):
 * G   G   G
 * G   G   G
 * G   G   G
 *
 * Patrón horizontal (nivel Y, torches en las caras, no en las esquinas):
 * .   T   .
 * T   ';' T
 * .   T   .
 */
public class HerobrineAltarDetector {

    /**
     * Gates run in this order: config, server side, main hand, item id, altar, then summon and
     * consume. An early return leaves the event untouched.
     */
    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (!UBConfig.HEROBRINE_ENABLED.get()) return;
        // Client-side calls stop here, so the summon and item use happen once, on the server.
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        Player player = event.getEntity();
        // The event fires once per hand. Keeping only the main hand gives at most one summon per
        // click.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        // Verificar que el item en mano es el item de invocación (id configurable)
        String summonItemId = UBConfig.HEROBRINE_SUMMON_ITEM.get();
        var heldItem = player.getMainHandItem().getItem();
        var heldKey = BuiltInRegistries.ITEM.getKey(heldItem);
        // The config value is compared with the full registry id, namespace included, such as
        // "minecraft:stick". A bare path never matches.
        if (!heldKey.toString().equals(summonItemId)) return;

        BlockPos center = event.getPos(); // el bloque netherrack clickeado
        UltimateBosses.LOGGER.info("[HerobrineRitual] Right-click with summon item detected at {} by {}", center, player.getName().getString());

        // With the structure check off, any block clicked with the item summons, not only
        // netherrack.
        if (UBConfig.RITUAL_REQUIRES_STRUCTURE.get()) {
            if (!isValidAltar(level, center)) {
                UltimateBosses.LOGGER.info("[HerobrineRitual] Altar check failed, see previous log lines for the specific reason.");
                return;
            }
        }

        // Shrinking follows the summon. summonHerobrine reports no failure, so one item is spent
        // per accepted click.
        UltimateBosses.LOGGER.info("[HerobrineRitual] Altar valid (or structure check disabled), summoning Herobrine.");

        // Invocar al boss:
        summonHerobrine(level, center.above());

        // Consumir un item de invocación
        player.getMainHandItem().shrink(1);
    }

    /**
     * Verifica que el centro sea netherrack con fuego encima, sobre oro, con 4 torches al nivel del netherrack.
     */
    private boolean isValidAltar(ServerLevel level, BlockPos center) {
        // 1. El bloque clickeado debe ser netherrack
        BlockState centerState = level.getBlockState(center);
        // Checks stop at the first failure, which is logged. Only the gold ring logs every missing
        // block before failing.
        if (!centerState.is(Blocks.NETHERRACK)) {
            UltimateBosses.LOGGER.info("[HerobrineRitual] FAIL: clicked block at {} is {} instead of minecraft:netherrack.", center, centerState.getBlock());
            return false;
        }

        // 2. Encima del netherrack debe haber fuego
        BlockState aboveCenter = level.getBlockState(center.above());
        if (!aboveCenter.is(Blocks.FIRE)) {
            UltimateBosses.LOGGER.info("[HerobrineRitual] FAIL: block above the netherrack at {} is {} instead of minecraft:fire. Make sure you lit it with Flint and Steel (not lava/magma/a different block).", center.above(), aboveCenter.getBlock());
            return false;
        }

        // 3. Debajo del centro (Y-1) debe haber oro (el netherrack se apoya aquí)
        BlockPos basePos = center.below();
        // basePos is the gold block under the netherrack. The ring and torch positions are offsets
        // from it.
        BlockState baseState = level.getBlockState(basePos);
        if (!baseState.is(Blocks.GOLD_BLOCK)) {
            UltimateBosses.LOGGER.info("[HerobrineRitual] FAIL: block below the netherrack at {} is {} instead of minecraft:gold_block. The netherrack must sit directly on top of the center gold block.", basePos, baseState.getBlock());
            return false;
        }

        // 4. Las 8 posiciones alrededor del centro a nivel Y-1 deben ser oro
        int goldCount = 0;
        // A 3x3 square minus its center gives 8 positions, all at Y-1.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                if (dx == 0 && dz == 0) continue;
                BlockPos pos = basePos.offset(dx, 0, dz);
                if (level.getBlockState(pos).is(Blocks.GOLD_BLOCK)) {
                    goldCount++;
                } else {
                    UltimateBosses.LOGGER.info("[HerobrineRitual] Missing gold block at {} (dx={}, dz={}).", pos, dx, dz);
                }
            }
        }
        // All 8 are required, so 7/8 fails.
        if (goldCount < 8) {
            UltimateBosses.LOGGER.info("[HerobrineRitual] FAIL: gold platform incomplete ({}/8 outer gold blocks found). Remember: the gold platform must be one Y level BELOW the netherrack you clicked.", goldCount);
            return false;
        }

        // 5. Al mismo nivel del netherrack, los 4 lados cardinales (x+1, x-1, z+1, z-1)
        //    deben tener redstone torches.
        int torchCount = 0;
        // Each pair is (dx, dz): -Z, +Z, -X, +X. Corners are not checked.
        int[][] faces = {{0, -1}, {0, 1}, {-1, 0}, {1, 0}};
        for (int[] face : faces) {
            // A Y offset of 1 from basePos is the netherrack level. For example, {0, -1} tests the
            // block at center.z - 1.
            BlockPos torchPos = basePos.offset(face[0], 1, face[1]);
            BlockState torchState = level.getBlockState(torchPos);
            // Only the standing torch block matches. A torch stuck to the side of the netherrack
            // is Blocks.REDSTONE_WALL_TORCH and fails.
            if (torchState.is(Blocks.REDSTONE_TORCH)) {
                torchCount++;
            } else {
                UltimateBosses.LOGGER.info("[HerobrineRitual] Missing redstone torch at {} (found {}). Torches go ONE block above the gold platform on the 4 faces (not the corners), at the same height as the netherrack.", torchPos, torchState.getBlock());
            }
        }
        if (torchCount != 4) {
            UltimateBosses.LOGGER.info("[HerobrineRitual] FAIL: redstone torches incomplete ({}/4 found).", torchCount);
            return false;
        }

        return true;
    }

    /**
     * above is the fire block. Both entities are centered on it, with their feet at its Y.
     */
    private void summonHerobrine(ServerLevel level, BlockPos above) {
        // Rayo + boss en el centro del altar, ligeramente arriba.
        LightningBolt bolt = EntityType.LIGHTNING_BOLT.create(level);
        // If the bolt cannot be created, the boss still spawns.
        if (bolt != null) {
            bolt.setPos(above.getX() + 0.5, above.getY(), above.getZ() + 0.5);
            level.addFreshEntity(bolt);
        }

        HerobrineBoss boss = UBEntities.HEROBRINE.get().create(level);
        if (boss == null) return;
        boss.setPos(above.getX() + 0.5, above.getY(), above.getZ() + 0.5);
        level.addFreshEntity(boss);
    }
}
