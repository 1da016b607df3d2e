/*
 * Exercises the ritual that summons a HerobrineBoss when a player right-clicks with the summon
 * item. altar() builds the full structure, and rightClick posts the RightClickBlock event on the
 * NeoForge bus. Each test then reads back the stack count and the entities in the level. A
 * successful ritual takes one item, adds one lightning bolt and puts the boss one block above the
 * clicked block. A missing altar block, another item, the off hand, a client level or a disabled
 * config must leave both the stack and the level unchanged. Config can swap the item and drop the
 * structure check.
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
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.dalvevio.ultimatebosses.config.UBConfig;
import net.dalvevio.ultimatebosses.entity.boss.herobrine.HerobrineBoss;
import net.dalvevio.ultimatebosses.registry.UBItems;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

class HerobrineRitualTest extends ModTestBase {

    /**
     * The block that is clicked: a 3 by 3 gold floor lies one below it, fire sits on top, and
     * redstone torches are on its four sides.
     */
    private static final BlockPos NETHERRACK = new BlockPos(0, 65, 0);

    private static ServerLevel altar() {
        ServerLevel level = overworld();
        for (int dx = -1; dx <= 1; dx++) {
            // Nine gold blocks at y 64, from (-1,64,-1) to (1,64,1).
            for (int dz = -1; dz <= 1; dz++) set(level, NETHERRACK.offset(dx, -1, dz), Blocks.GOLD_BLOCK);
        }
        set(level, NETHERRACK, Blocks.NETHERRACK);
        set(level, NETHERRACK.above(), Blocks.FIRE);
        for (Direction side : List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST)) {
            set(level, NETHERRACK.relative(side), Blocks.REDSTONE_TORCH);
        }
        return level;
    }

    private static void set(Level level, BlockPos pos, Block block) {
        // Flag 3 both updates neighbours and sends the change to clients, the usual flags for
        // placing a block.
        level.setBlock(pos, block.defaultBlockState(), 3);
    }

    /** Right-clicks the block with two of the item in the hand; returns how many are left. */
    private static int rightClick(Level level, BlockPos pos, ItemStack held, InteractionHand hand) {
        // A server level gets a ServerPlayer added at (0.5,65,3.5). Any other level gets a plain
        // Player, which is how the client-side case is reached.
        Player player = level instanceof ServerLevel server ? player(server, 0.5, 65, 3.5) : new Player(level, "Steve");
        player.setItemInHand(hand, held);
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos));
        // The handler works on this same stack object, so its count shows whether an item was
        // taken.
        return held.getCount();
    }

    private static ItemStack summonItems() {
        // Two items, so a summon leaves 1 and a refusal leaves 2, telling the two outcomes apart.
        return new ItemStack(UBItems.CURSED_DIAMOND.get(), 2);
    }

    @Test
    void ritualOnACompleteAltarStrikesLightningAndSummonsHerobrine() {
        ServerLevel level = altar();
        assertEquals(1, rightClick(level, NETHERRACK, summonItems(), InteractionHand.MAIN_HAND));
        List<HerobrineBoss> herobrines = all(level, HerobrineBoss.class);
        assertEquals(1, herobrines.size());
        // (0,66,0) is directly above the clicked netherrack at (0,65,0).
        assertEquals(new BlockPos(0, 66, 0), herobrines.get(0).blockPosition());
        assertEquals(1, all(level, LightningBolt.class).size());
    }

    @Test
    void eachMissingAltarPartStopsTheRitual() {
        // A sample of parts: the netherrack, the fire above it, the gold below it, a gold corner,
        // a gold edge and the east torch.
        List<BlockPos> parts = List.of(NETHERRACK, NETHERRACK.above(), NETHERRACK.below(),
                NETHERRACK.offset(1, -1, 1), NETHERRACK.offset(-1, -1, 0), NETHERRACK.relative(Direction.EAST));
        for (BlockPos part : parts) {
            ServerLevel level = altar();
            set(level, part, part.equals(NETHERRACK) ? Blocks.STONE : Blocks.AIR);
            // The part is the failure message, so a failure names which missing block let the
            // ritual run.
            assertEquals(2, rightClick(level, NETHERRACK, summonItems(), InteractionHand.MAIN_HAND), part.toString());
            assertTrue(all(level, HerobrineBoss.class).isEmpty(), part.toString());
        }
    }

    @Test
    void otherItemOffHandClientSideOrDisabledConfigSummonNothing() {
        ServerLevel level = altar();
        assertEquals(2, rightClick(level, NETHERRACK, new ItemStack(Items.DIAMOND, 2), InteractionHand.MAIN_HAND));
        assertEquals(2, rightClick(level, NETHERRACK, summonItems(), InteractionHand.OFF_HAND));
        // A new client level with a plain Player; nothing may be taken there.
        assertEquals(2, rightClick(new Level(Level.OVERWORLD, true), NETHERRACK, summonItems(), InteractionHand.MAIN_HAND));
        UBConfig.HEROBRINE_ENABLED.set(false);
        // Same complete altar and item as the first call, so only the disabled config can stop it
        // here.
        assertEquals(2, rightClick(level, NETHERRACK, summonItems(), InteractionHand.MAIN_HAND));
        assertTrue(all(level, HerobrineBoss.class).isEmpty());
    }

    @Test
    void configuredItemAndNoStructureCheckSummonOnAnyBlock() {
        ServerLevel level = overworld();
        set(level, new BlockPos(5, 64, 5), Blocks.DIRT);
        // With the structure check off and the item given by its id, a plain diamond on dirt is
        // enough.
        UBConfig.RITUAL_REQUIRES_STRUCTURE.set(false);
        UBConfig.HEROBRINE_SUMMON_ITEM.set("minecraft:diamond");
        assertEquals(1, rightClick(level, new BlockPos(5, 64, 5), new ItemStack(Items.DIAMOND, 2), InteractionHand.MAIN_HAND));
        assertEquals(1, all(level, HerobrineBoss.class).size());
    }
}
