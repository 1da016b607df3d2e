/*
 * Declares the mod's 18 boss entity types through one deferred register. It supplies each type's
 * attribute set when the attribute creation event arrives, and exposes the types in a string-keyed
 * map. Every type goes through the private register helper, so all share the monster category,
 * fire immunity and a 0.6 by 1.95 block hitbox. Each boss has a registration name, an event.put
 * line and a byId key that are kept in step by hand. The community bosses are registered under
 * member_ ids rather than their class names and share one attribute set.
 */
package net.dalvevio.ultimatebosses.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.dalvevio.ultimatebosses.entity.boss.ChillBoss;
import net.dalvevio.ultimatebosses.entity.boss.CultLovatoBoss;
import net.dalvevio.ultimatebosses.entity.boss.CultOwnerBoss;
import net.dalvevio.ultimatebosses.entity.boss.MiguelBoss;
import net.dalvevio.ultimatebosses.entity.boss.PikachuEmpresarioBoss;
import net.dalvevio.ultimatebosses.entity.boss.community.ArrivedBogBoss;
import net.dalvevio.ultimatebosses.entity.boss.community.CommunityBossBase;
import net.dalvevio.ultimatebosses.entity.boss.community.GotenBoss;
import net.dalvevio.ultimatebosses.entity.boss.community.JoanFoBoss;
import net.dalvevio.ultimatebosses.entity.boss.community.MatheuBoss;
import net.dalvevio.ultimatebosses.entity.boss.community.MushashiBoss;
import net.dalvevio.ultimatebosses.entity.boss.community.SrNadienBoss;
import net.dalvevio.ultimatebosses.entity.boss.community.TroeBoss;
import net.dalvevio.ultimatebosses.entity.boss.herobrine.HerobrineBoss;
import net.dalvevio.ultimatebosses.entity.boss.herobrine.HerobrineBuilderBoss;
import net.dalvevio.ultimatebosses.entity.boss.herobrine.HerobrineMageBoss;
import net.dalvevio.ultimatebosses.entity.boss.herobrine.HerobrineSpyBoss;
import net.dalvevio.ultimatebosses.entity.boss.herobrine.HerobrineStalkerBoss;
import net.dalvevio.ultimatebosses.entity.boss.herobrine.HerobrineWarriorBoss;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class UBEntities {

    /**
     * The holders below are filled only after this register has been registered with the mod event
     * bus and registration has run, so get() on them must wait until then.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
        DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "ultimatebosses");

    /**
     * Wraps the builder in a supplier so EntityType.Builder runs during registration and not at
     * class load; width and height are the hitbox in blocks, and fireImmune stops fire and lava
     * damage.
     */
    private static <T extends Mob> DeferredHolder<EntityType<?>, EntityType<T>> register(
            String name, EntityType.EntityFactory<T> factory, float width, float height) {
        return ENTITY_TYPES.register(name, () -> EntityType.Builder
                .of(factory, MobCategory.MONSTER)
                .sized(width, height)
                .fireImmune()
                .build("ultimatebosses:" + name));
    }

    /**
     * Each field keeps the concrete mob class in its generic type, so callers get
     * EntityType<ChillBoss> from get() without a cast.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ChillBoss>> CHILL =
        register("chill", ChillBoss::new, 0.6F, 1.95F);

    public static final DeferredHolder<EntityType<?>, EntityType<MiguelBoss>> MIGUEL =
        register("miguel", MiguelBoss::new, 0.6F, 1.95F);

    public static final DeferredHolder<EntityType<?>, EntityType<PikachuEmpresarioBoss>> PIKACHU_EMPRESARIO =
        register("pikachu_empresario", PikachuEmpresarioBoss::new, 0.6F, 1.95F);

    public static final DeferredHolder<EntityType<?>, EntityType<CultLovatoBoss>> CULT_LOVATO =
        register("cult_lovato", CultLovatoBoss::new, 0.6F, 1.95F);

    public static final DeferredHolder<EntityType<?>, EntityType<CultOwnerBoss>> CULT_OWNER =
        register("cult_owner", CultOwnerBoss::new, 0.6F, 1.95F);

    public static final DeferredHolder<EntityType<?>, EntityType<HerobrineBoss>> HEROBRINE =
        register("herobrine", HerobrineBoss::new, 0.6F, 1.95F);

    // Herobrine variants
    public static final DeferredHolder<EntityType<?>, EntityType<HerobrineWarriorBoss>> HEROBRINE_WARRIOR =
        register("herobrine_warrior", HerobrineWarriorBoss::new, 0.6F, 1.95F);

    public static final DeferredHolder<EntityType<?>, EntityType<HerobrineMageBoss>> HEROBRINE_MAGE =
        register("herobrine_mage", HerobrineMageBoss::new, 0.6F, 1.95F);

    public static final DeferredHolder<EntityType<?>, EntityType<HerobrineBuilderBoss>> HEROBRINE_BUILDER =
        register("herobrine_builder", HerobrineBuilderBoss::new, 0.6F, 1.95F);

    public static final DeferredHolder<EntityType<?>, EntityType<HerobrineSpyBoss>> HEROBRINE_SPY =
        register("herobrine_spy", HerobrineSpyBoss::new, 0.6F, 1.95F);

    public static final DeferredHolder<EntityType<?>, EntityType<HerobrineStalkerBoss>> HEROBRINE_STALKER =
        register("herobrine_stalker", HerobrineStalkerBoss::new, 0.6F, 1.95F);

    // Community bosses
    public static final DeferredHolder<EntityType<?>, EntityType<SrNadienBoss>> SRNADIEN =
        register("member_alpha", SrNadienBoss::new, 0.6F, 1.95F);

    public static final DeferredHolder<EntityType<?>, EntityType<JoanFoBoss>> JOANFO =
        register("member_bravo", JoanFoBoss::new, 0.6F, 1.95F);

    public static final DeferredHolder<EntityType<?>, EntityType<GotenBoss>> GOTEN =
        register("member_charlie", GotenBoss::new, 0.6F, 1.95F);

    public static final DeferredHolder<EntityType<?>, EntityType<TroeBoss>> TROE =
        register("member_delta", TroeBoss::new, 0.6F, 1.95F);

    public static final DeferredHolder<EntityType<?>, EntityType<MushashiBoss>> MUSHASHI =
        register("member_echo", MushashiBoss::new, 0.6F, 1.95F);

    public static final DeferredHolder<EntityType<?>, EntityType<ArrivedBogBoss>> ARRIVEDBOG =
        register("member_foxtrot", ArrivedBogBoss::new, 0.6F, 1.95F);

    public static final DeferredHolder<EntityType<?>, EntityType<MatheuBoss>> MATHEU =
        register("member_golf", MatheuBoss::new, 0.6F, 1.95F);

    /**
     * Every registered living-entity type needs its attribute supplier put here; a type left out
     * of this method has no default attributes.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // get() works here because this event is posted after entity types have been registered.
        event.put(CHILL.get(), ChillBoss.createAttributes().build());
        event.put(MIGUEL.get(), MiguelBoss.createAttributes().build());
        event.put(PIKACHU_EMPRESARIO.get(), PikachuEmpresarioBoss.createAttributes().build());
        event.put(CULT_LOVATO.get(), CultLovatoBoss.createAttributes().build());
        event.put(CULT_OWNER.get(), CultOwnerBoss.createAttributes().build());
        event.put(HEROBRINE.get(), HerobrineBoss.createAttributes().build());
        // Herobrine variants
        event.put(HEROBRINE_WARRIOR.get(), HerobrineWarriorBoss.createAttributes().build());
        event.put(HEROBRINE_MAGE.get(), HerobrineMageBoss.createAttributes().build());
        event.put(HEROBRINE_BUILDER.get(), HerobrineBuilderBoss.createAttributes().build());
        event.put(HEROBRINE_SPY.get(), HerobrineSpyBoss.createAttributes().build());
        event.put(HEROBRINE_STALKER.get(), HerobrineStalkerBoss.createAttributes().build());
        // Community bosses share the CommunityBossBase attributes
        event.put(SRNADIEN.get(), CommunityBossBase.createAttributes().build());
        event.put(JOANFO.get(), CommunityBossBase.createAttributes().build());
        event.put(GOTEN.get(), CommunityBossBase.createAttributes().build());
        event.put(TROE.get(), CommunityBossBase.createAttributes().build());
        event.put(MUSHASHI.get(), CommunityBossBase.createAttributes().build());
        event.put(ARRIVEDBOG.get(), CommunityBossBase.createAttributes().build());
        event.put(MATHEU.get(), CommunityBossBase.createAttributes().build());
    }

    /** Returns a map of all Ultimate Bosses entity types keyed by their registration id path. */
    public static Map<String, DeferredHolder<EntityType<?>, ? extends EntityType<?>>> byId() {
        Map<String, DeferredHolder<EntityType<?>, ? extends EntityType<?>>> map = new LinkedHashMap<>();
        map.put("chill", CHILL);
        map.put("miguel", MIGUEL);
        map.put("pikachu_empresario", PIKACHU_EMPRESARIO);
        map.put("cult_lovato", CULT_LOVATO);
        map.put("cult_owner", CULT_OWNER);
        map.put("herobrine", HEROBRINE);
        map.put("herobrine_warrior", HEROBRINE_WARRIOR);
        map.put("herobrine_mage", HEROBRINE_MAGE);
        map.put("herobrine_builder", HEROBRINE_BUILDER);
        map.put("herobrine_spy", HEROBRINE_SPY);
        map.put("herobrine_stalker", HEROBRINE_STALKER);
        // Lookup example: byId().get("member_alpha") returns SRNADIEN, whose registry id is
        // ultimatebosses:member_alpha.
        map.put("member_alpha", SRNADIEN);
        map.put("member_bravo", JOANFO);
        map.put("member_charlie", GOTEN);
        map.put("member_delta", TROE);
        map.put("member_echo", MUSHASHI);
        map.put("member_foxtrot", ARRIVEDBOG);
        map.put("member_golf", MATHEU);
        return map;
    }
}
