/*
 * Runs the Herobrine ritual and one summon crystal once, outside the game loop, and prints the
 * result. The mod is loaded first because the UBItems lookups and the posted event depend on what
 * its entry classes register. Next, the altar is placed block by block in one overworld level and
 * a right-click is posted on the NeoForge game bus, where UltimateBosses registers
 * HerobrineAltarDetector. Then the crystal's useOn is called directly, and the report lists each
 * non-player entity and the two stacks the player was handed.
 */
package net.dalvevio.ultimatebosses.example;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.dalvevio.ultimatebosses.UltimateBosses;
import net.dalvevio.ultimatebosses.UltimateBossesClient;
import net.dalvevio.ultimatebosses.registry.UBItems;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Plays the host's part on the stand-in (stubs/): loads the mod, builds the Herobrine altar in an
 * overworld level, right-clicks its netherrack with the summon item, uses one summon crystal on a
 * block, and prints what spawned and what the player has left.
 */
public final class RitualExample {

    public static void main(String[] args) {
        ModLoader.load(UltimateBosses.class, UltimateBossesClient.class);

        ServerLevel level = new ServerLevel(Level.OVERWORLD);
        ServerPlayer player = new ServerPlayer(level, "Steve");
        // Standing 4.5 blocks south of the netherrack; the player is added to the level, which is
        // why the report loop skips players.
        player.setPos(0.5, 65, 4.5);
        level.addFreshEntity(player);

        // Gold 3x3, netherrack on its centre, fire above, a redstone torch on each side.
        BlockPos netherrack = new BlockPos(0, 65, 0);
        // dx and dz each run from -1 to 1, giving nine gold blocks at y 64 under the netherrack;
        // flag 3 notifies neighbours and sends the change to clients.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                level.setBlock(netherrack.offset(dx, -1, dz), Blocks.GOLD_BLOCK.defaultBlockState(), 3);
            }
        }
        level.setBlock(netherrack, Blocks.NETHERRACK.defaultBlockState(), 3);
        level.setBlock(netherrack.above(), Blocks.FIRE.defaultBlockState(), 3);
        // The torches sit at y 65 on the four sides of the netherrack, each above an edge block of
        // the gold floor.
        for (Direction side : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
            level.setBlock(netherrack.relative(side), Blocks.REDSTONE_TORCH.defaultBlockState(), 3);
        }

        // Two items, so the final printout of this same stack object shows how many the ritual
        // used.
        ItemStack summonItems = new ItemStack(UBItems.CURSED_DIAMOND.get(), 2);
        player.setItemInHand(InteractionHand.MAIN_HAND, summonItems);
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, netherrack));

        ItemStack crystals = new ItemStack(UBItems.CHILL_SUMMON_CRYSTAL.get(), 3);
        player.setItemInHand(InteractionHand.MAIN_HAND, crystals);
        BlockPos ground = new BlockPos(6, 64, 0);
        level.setBlock(ground, Blocks.STONE.defaultBlockState(), 3);
        // The item's own useOn runs with no event posted, against the top face of the stone at (6,
        // 64, 0).
        crystals.getItem().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, ground, Direction.UP));

        for (Entity entity : level.getAllEntities()) {
            if (entity instanceof Player) continue;
            String health = entity instanceof LivingEntity living ? ", health " + living.getHealth() : "";
            System.out.println("Spawned " + entity.getType() + " at " + entity.position() + health);
        }
        System.out.println(player.getName().getString() + " has left: " + summonItems + ", " + crystals);
    }
}
