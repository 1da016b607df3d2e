/*
 * Checks two behaviours driven by entity events. Newly spawned mobs have a small chance of being
 * marked infected, seen as the glowing tag, and infected mobs other than bats target the nearest
 * player; mobs loaded from disk are never marked. A shulker shell used on an endermite replaces it
 * with a shulker at the same position. One shell is taken unless the player has creative
 * instabuild.
 */
package net.dalvevio.ultimatebosses;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/** Infected mobs and shulker renewal. */
class MobConversionTest extends ModTestBase {

    @Test
    void aboutThreePercentOfNewMobsAreInfectedAndTargetTheNearestPlayer() {
        ServerLevel level = overworld();
        // 1000 each of three types, 3000 mobs in all, so about 90 infected are expected at 3
        // percent, roughly 30 per type.
        for (EntityType<? extends Mob> type : List.of(EntityType.VILLAGER, EntityType.WOLF, EntityType.BAT)) {
            for (int i = 0; i < 1000; i++) spawn(level, type, 0, 64, 0);
        }
        ServerPlayer player = player(level, 5, 64, 0);
        // One tick after the player exists gives infected mobs the chance to pick a target.
        level.tick();
        List<Mob> mobs = all(level, Mob.class);
        List<Mob> infected = mobs.stream().filter(Mob::hasGlowingTag).toList();
        // 45 and 135 are half and one and a half times the expected 90. That leaves room for
        // random spread but still catches a rate of zero or one far too high.
        assertTrue(infected.size() > 45 && infected.size() < 135, infected.size() + " of 3000");
        for (EntityType<?> type : List.of(EntityType.VILLAGER, EntityType.WOLF, EntityType.BAT)) {
            // With about 30 expected per type, a type having none infected points to that type
            // being excluded.
            assertTrue(infected.stream().anyMatch(mob -> mob.getType() == type), type.toString());
        }
        for (Mob mob : mobs) {
            boolean hunts = mob.getTarget() == player;
            // Targeting must match infection exactly: infected non-bats hunt the player, while
            // infected bats and clean mobs do not.
            assertEquals(mob.hasGlowingTag() && !(mob.getType() == EntityType.BAT), hunts, mob.toString());
        }
    }

    @Test
    void mobsLoadedFromDiskAreNeverInfected() {
        ServerLevel level = overworld();
        for (int i = 0; i < 500; i++) {
            Villager villager = EntityType.VILLAGER.create(level);
            // The third argument true marks the villager as loaded from disk. At 3 percent, 500
            // loads with no infection by chance has a probability of about 0.97^500, far below one
            // in a million.
            NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(villager, level, true));
            assertFalse(villager.hasGlowingTag());
        }
    }

    @Test
    void aShulkerShellTurnsAnEndermiteIntoAShulkerAndIsUsedUpOutsideCreative() {
        for (boolean creative : new boolean[]{false, true}) {
            ServerLevel level = overworld();
            Endermite endermite = spawn(level, EntityType.ENDERMITE, 3, 64, 4);
            ServerPlayer player = player(level, 0, 64, 0);
            // instabuild is the creative flag that decides whether the shell is used up.
            player.getAbilities().instabuild = creative;
            ItemStack shells = new ItemStack(Items.SHULKER_SHELL, 2);
            player.setItemInHand(InteractionHand.MAIN_HAND, shells);

            NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, endermite));

            assertTrue(all(level, Endermite.class).isEmpty());
            List<Shulker> shulkers = all(level, Shulker.class);
            assertEquals(1, shulkers.size());
            // Positions are compared through their strings, so the shulker must stand at exactly
            // the endermite's coordinates.
            assertEquals(endermite.position().toString(), shulkers.get(0).position().toString());
            // Two shells: 1 left means one was used, 2 left means creative kept it.
            assertEquals(creative ? 2 : 1, shells.getCount());
        }
    }
}
