/*
 * Checks the Miguel summon crystal's useOn. On a server level it spawns a MiguelBoss beside the
 * clicked face of a solid block, or inside the clicked block when that block is open like short
 * grass. It returns CONSUME and takes one crystal per use. On a client level it returns SUCCESS
 * without spawning anything or taking a crystal. use() calls the item directly with a UseOnContext
 * rather than posting an event.
 */
package net.dalvevio.ultimatebosses;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.dalvevio.ultimatebosses.entity.boss.MiguelBoss;
import net.dalvevio.ultimatebosses.registry.UBItems;

class SummonCrystalTest extends ModTestBase {

    /**
     * A plain Player, not added to the level, holds the stack; the stack object is shared, so
     * callers can read its count afterwards.
     */
    private static InteractionResult use(Level level, ItemStack crystals, BlockPos pos, Direction face) {
        Player player = new Player(level, "Steve");
        player.setItemInHand(InteractionHand.MAIN_HAND, crystals);
        return crystals.getItem().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, pos, face));
    }

    @Test
    void crystalSpawnsItsBossBesideASolidBlockOrInsideAnOpenOne() {
        ServerLevel level = overworld();
        ItemStack crystals = new ItemStack(UBItems.MIGUEL_SUMMON_CRYSTAL.get(), 3);
        // One solid block and one replaceable block as the two targets.
        level.setBlock(new BlockPos(0, 64, 0), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(new BlockPos(5, 64, 0), Blocks.SHORT_GRASS.defaultBlockState(), 3);

        // The east face of stone at (0,64,0) puts the boss one block east, at (1,64,0).
        assertEquals(InteractionResult.CONSUME, use(level, crystals, new BlockPos(0, 64, 0), Direction.EAST));
        // The top face of short grass at (5,64,0) still spawns the boss at (5,64,0), not above it,
        // because grass is open.
        assertEquals(InteractionResult.CONSUME, use(level, crystals, new BlockPos(5, 64, 0), Direction.UP));

        List<MiguelBoss> bosses = all(level, MiguelBoss.class);
        assertEquals(2, bosses.size());
        // These index checks depend on all() returning the bosses in the order they were added.
        assertEquals(new BlockPos(1, 64, 0), bosses.get(0).blockPosition());
        assertEquals(new BlockPos(5, 64, 0), bosses.get(1).blockPosition());
        // Three crystals minus two uses leaves 1.
        assertEquals(1, crystals.getCount());
    }

    @Test
    void onTheClientTheCrystalOnlyAnswersSuccess() {
        Level client = new Level(Level.OVERWORLD, true);
        ItemStack crystals = new ItemStack(UBItems.MIGUEL_SUMMON_CRYSTAL.get(), 1);
        // The client answers SUCCESS yet the level stays empty and the stack keeps its one
        // crystal.
        assertEquals(InteractionResult.SUCCESS, use(client, crystals, new BlockPos(0, 64, 0), Direction.UP));
        assertTrue(client.getAllEntities().isEmpty());
        assertEquals(1, crystals.getCount());
    }
}
