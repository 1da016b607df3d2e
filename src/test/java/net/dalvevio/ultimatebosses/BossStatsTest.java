/*
 * Checks that every registered boss type is in the built-in entity registry and spawns with full,
 * positive health and positive damage. It also checks that boss stats are taken from the config
 * when a boss is created, falling back to registration values when the config is not loaded.
 */
package net.dalvevio.ultimatebosses;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.dalvevio.ultimatebosses.config.UBConfig;
import net.dalvevio.ultimatebosses.entity.boss.ChillBoss;
import net.dalvevio.ultimatebosses.registry.UBEntities;
import net.neoforged.neoforge.registries.DeferredHolder;

class BossStatsTest extends ModTestBase {

    @Test
    void everyBossHasItsStatsAndTheConfigSetsTheNextOne() {
        ServerLevel level = overworld();
        Map<String, DeferredHolder<EntityType<?>, ? extends EntityType<?>>> byId = UBEntities.byId();
        // 18 ids; adding or removing a boss type changes this count.
        assertEquals(18, byId.size());
        byId.forEach((id, holder) -> {
            // The holder and the registry lookup under ultimatebosses:<id> must be the very same
            // object.
            assertSame(holder.get(), BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.fromNamespaceAndPath("ultimatebosses", id)));
            LivingEntity boss = (LivingEntity) holder.get().create(level);
            assertTrue(boss.getHealth() > 0 && boss.getHealth() == boss.getMaxHealth(), id);
            assertTrue(boss.getAttributeValue(Attributes.ATTACK_DAMAGE) > 0, id);
        });
        // 300 is the COMMUNITY_BOSS_HEALTH default.
        assertEquals(300.0F, ((LivingEntity) UBEntities.GOTEN.get().create(level)).getMaxHealth());

        // Changed values apply to bosses created afterwards: Chill gets 400 health and 9 damage,
        // Herobrine 350 health.
        UBConfig.CHILL_HEALTH.set(400.0);
        UBConfig.CHILL_DAMAGE.set(9.0);
        UBConfig.HEROBRINE_HEALTH.set(350.0);
        ChillBoss chill = UBEntities.CHILL.get().create(level);
        assertEquals(400.0F, chill.getHealth());
        assertEquals(9.0, chill.getAttributeValue(Attributes.ATTACK_DAMAGE));
        assertEquals(350.0F, UBEntities.HEROBRINE.get().create(level).getHealth());
    }

    @Test
    void herobrineKeepsItsDefaultHealthWhenTheConfigIsNotLoaded() {
        // With the spec unloaded, Herobrine falls back to 200, the same as the HEROBRINE_HEALTH
        // default.
        UBConfig.SPEC.unload();
        assertEquals(200.0F, UBEntities.HEROBRINE.get().create(overworld()).getMaxHealth());
    }
}
