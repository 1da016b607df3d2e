package net.dalvevio.ultimatebosses.world;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

/**
 * Cada aldeano / animal / lobo / murciélago que aparece por primera vez en el mundo
 * tiene una pequeña probabilidad de estar "infectado": se le activa el brillo y,
 * si es un PathfinderMob, pasa a buscar jugadores como objetivo.
 */
public class InfectedMobsHandler {

    /**
     * 0.03 means about 3 in 100 newly created matching mobs.
     */
    private static final double INFECTION_CHANCE = 0.03; // 3% de mobs comunes se infectan

    @SubscribeEvent
    public void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().isClientSide()) return;

        // Mobs reloaded with their chunk are skipped, so each mob is rolled only once, when it is
        // first created.
        if (event.loadedFromDisk()) return; // solo mobs recién creados

        if (!(event.getEntity() instanceof Villager)
                && !(event.getEntity() instanceof Animal)
                && !(event.getEntity() instanceof Wolf)
                && !(event.getEntity() instanceof Bat)) {
            return;
        }
        // Binds the entity as a Mob for the random source and the glowing flag.
        if (!(event.getEntity() instanceof Mob mob)) return;

        RandomSource rand = mob.getRandom();
        if (rand.nextDouble() > INFECTION_CHANCE) return;

        // Marcar como infectado (brillo).
        mob.setGlowingTag(true);

        // Añadir un comportamiento hostil mínimo: buscar jugador cercano (target goal)
        if (mob instanceof PathfinderMob pathMob) {
            // Priority 1 ranks it ahead of higher-numbered target goals. The true flag requires
            // line of sight to a player.
            pathMob.targetSelector.addGoal(1,
                    new NearestAttackableTargetGoal<Player>(
                            pathMob, Player.class, true));
        }
    }
}
