/*
 * Checks what bosses do in a fight: the status effects of each landed melee hit, no effects when
 * the hit fails, the cult owner's refusal of arrow damage, and a community boss's death line and
 * configured drop. Bosses are made from the registered types and hit or hurt directly, without
 * ticking the level.
 */
package net.dalvevio.ultimatebosses;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Items;
import net.dalvevio.ultimatebosses.config.UBConfig;
import net.dalvevio.ultimatebosses.entity.boss.CultOwnerBoss;
import net.dalvevio.ultimatebosses.entity.boss.community.GotenBoss;
import net.dalvevio.ultimatebosses.registry.UBEntities;

class BossCombatTest extends ModTestBase {

    /**
     * Expected effects per boss type; a check needs only the listed effects present, not others
     * absent. Map.ofEntries rejects duplicate keys, so each type appears once, and iteration order
     * is unspecified.
     */
    private static Map<EntityType<? extends Mob>, List<Holder<MobEffect>>> onHitEffects() {
        return Map.ofEntries(
            Map.entry(UBEntities.CHILL.get(), List.of(MobEffects.POISON, MobEffects.MOVEMENT_SLOWDOWN)),
            Map.entry(UBEntities.MIGUEL.get(), List.of(MobEffects.BLINDNESS, MobEffects.CONFUSION)),
            Map.entry(UBEntities.PIKACHU_EMPRESARIO.get(), List.of(MobEffects.POISON, MobEffects.MOVEMENT_SLOWDOWN,
                    MobEffects.BLINDNESS, MobEffects.CONFUSION, MobEffects.DIG_SLOWDOWN)),
            Map.entry(UBEntities.CULT_LOVATO.get(), List.of(MobEffects.HUNGER, MobEffects.MOVEMENT_SLOWDOWN,
                    MobEffects.DIG_SLOWDOWN, MobEffects.CONFUSION)),
            Map.entry(UBEntities.CULT_OWNER.get(), List.of(MobEffects.HUNGER, MobEffects.MOVEMENT_SLOWDOWN,
                    MobEffects.DIG_SLOWDOWN, MobEffects.CONFUSION, MobEffects.WITHER)),
            Map.entry(UBEntities.HEROBRINE_SPY.get(), List.of(MobEffects.BLINDNESS, MobEffects.CONFUSION)),
            Map.entry(UBEntities.SRNADIEN.get(), List.of(MobEffects.WITHER)),
            Map.entry(UBEntities.JOANFO.get(), List.of(MobEffects.LUCK)),
            Map.entry(UBEntities.GOTEN.get(), List.of(MobEffects.POISON)),
            Map.entry(UBEntities.TROE.get(), List.of(MobEffects.MOVEMENT_SLOWDOWN)),
            Map.entry(UBEntities.MUSHASHI.get(), List.of(MobEffects.UNLUCK)),
            Map.entry(UBEntities.ARRIVEDBOG.get(), List.of(MobEffects.HUNGER)),
            Map.entry(UBEntities.MATHEU.get(), List.of(MobEffects.DIG_SLOWDOWN)));
    }

    @Test
    void aLandedHitAppliesEachBossesEffects() {
        ServerLevel level = overworld();
        // All entries share one level but each gets a fresh player, so effects left by one boss
        // cannot satisfy another's check.
        onHitEffects().forEach((type, effects) -> {
            ServerPlayer player = player(level, 1, 64, 0);
            // doHurtTarget must report the hit as landed before any effect is checked.
            assertTrue(spawn(level, type, 0, 64, 0).doHurtTarget(player), type.toString());
            for (Holder<MobEffect> effect : effects) assertTrue(player.hasEffect(effect), type + " " + effect);
        });
    }

    @Test
    void aHitThatDoesNotLandAppliesNoEffect() {
        ServerLevel level = overworld();
        ServerPlayer player = player(level, 1, 64, 0);
        // A player at zero health makes the hit fail, and Chill's poison must then be absent.
        player.setHealth(0);
        assertFalse(spawn(level, UBEntities.CHILL.get(), 0, 64, 0).doHurtTarget(player));
        assertFalse(player.hasEffect(MobEffects.POISON));
    }

    @Test
    void cultOwnerRefusesArrowsButTakesOtherDamage() {
        ServerLevel level = overworld();
        CultOwnerBoss owner = spawn(level, UBEntities.CULT_OWNER.get(), 0, 64, 0);
        ServerPlayer player = player(level, 1, 64, 0);
        // Created but not added to the level; it serves only as the arrow in the damage source.
        Arrow arrow = EntityType.ARROW.create(level);

        // hurt returns false and health stays at the 350 CULT_OWNER_HEALTH default, while the same
        // 50 as a mob attack lowers it to 300.
        assertFalse(owner.hurt(owner.damageSources().arrow(arrow, player), 50));
        assertEquals(350.0F, owner.getHealth());
        assertTrue(owner.hurt(owner.damageSources().mobAttack(player), 50));
        assertEquals(300.0F, owner.getHealth());
    }

    @Test
    void communityBossDeathAnnouncesItsLineAndDropsTheConfiguredItem() {
        ServerLevel level = overworld();
        ServerPlayer player = player(level, 1, 64, 0);
        GotenBoss goten = spawn(level, UBEntities.GOTEN.get(), 0, 64, 0);

        // 1000 damage is far above the 300 community boss health, so one hit kills.
        goten.hurt(goten.damageSources().mobAttack(player), 1000);

        // Exactly one message, the boss's line, reaches the player.
        assertEquals(List.of("Alto guiso"), player.getMessages().stream().map(m -> m.getString()).toList());
        List<ItemEntity> drops = all(level, ItemEntity.class);
        assertEquals(1, drops.size());
        // A golden apple is the default for GOTEN_DROP, stored under memberCharlieDrop.
        assertTrue(drops.get(0).getItem().is(Items.GOLDEN_APPLE));
    }

    @Test
    void aMalformedOrUnknownDropIdDropsNothing() {
        ServerLevel level = overworld();
        ServerPlayer player = player(level, 1, 64, 0);
        // The first id is not a valid resource location (a space, capitals, '!'); the second is
        // well formed but names no registered item.
        for (String id : new String[]{"Not An Id!", "minecraft:no_such_item"}) {
            UBConfig.GOTEN_DROP.set(id);
            GotenBoss goten = spawn(level, UBEntities.GOTEN.get(), 0, 64, 0);
            goten.hurt(goten.damageSources().mobAttack(player), 1000);
        }
        // Both bosses still announce their deaths; only the drop is skipped.
        assertEquals(2, player.getMessages().size());
        assertTrue(all(level, ItemEntity.class).isEmpty());
    }
}
