/*
 * Declares the mod's common config and builds its spec. Java runs the static blocks and field
 * initializers top to bottom, so each push(...) opens a section that holds every value defined
 * after it until the next pop(); moving a value past a static block moves it to another section of
 * the file. Other classes read the public values and UltimateBosses registers SPEC, which must
 * stay the last initializer because anything defined after build() is not part of it.
 */
package net.dalvevio.ultimatebosses.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The mod's common config. Boss stats default to the registration values in each boss's
 * createAttributes; the bosses read them when they are created.
 */
public class UBConfig {

    /**
     * Private and used only while this class initializes.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    // ── Bosses ───────────────────────────────────────────────────────────────
    static {
        // comment(...) attaches to the section pushed right after it, so the text describes the
        // whole bosses group.
        BUILDER.comment("Health and attack damage of each boss").push("bosses");
    }

    /**
     * Each range value takes a key, a default, a minimum and a maximum; health has a floor of 1.0,
     * so a configured health is never zero, while damage may be 0.
     */
    public static final ModConfigSpec.DoubleValue CHILL_HEALTH =
        BUILDER.defineInRange("chillHealth", 120.0, 1.0, 10000.0);
    public static final ModConfigSpec.DoubleValue CHILL_DAMAGE =
        BUILDER.defineInRange("chillDamage", 30.0, 0.0, 2000.0);
    public static final ModConfigSpec.DoubleValue MIGUEL_HEALTH =
        BUILDER.defineInRange("miguelHealth", 200.0, 1.0, 10000.0);
    public static final ModConfigSpec.DoubleValue MIGUEL_DAMAGE =
        BUILDER.defineInRange("miguelDamage", 57.0, 0.0, 2000.0);
    public static final ModConfigSpec.DoubleValue PIKACHU_HEALTH =
        BUILDER.defineInRange("pikachuEmpresarioHealth", 500.0, 1.0, 10000.0);
    public static final ModConfigSpec.DoubleValue PIKACHU_DAMAGE =
        BUILDER.defineInRange("pikachuEmpresarioDamage", 250.0, 0.0, 2000.0);
    public static final ModConfigSpec.DoubleValue CULT_LOVATO_HEALTH =
        BUILDER.defineInRange("cultLovatoHealth", 150.0, 1.0, 10000.0);
    public static final ModConfigSpec.DoubleValue CULT_LOVATO_DAMAGE =
        BUILDER.defineInRange("cultLovatoDamage", 15.0, 0.0, 2000.0);
    public static final ModConfigSpec.DoubleValue CULT_OWNER_HEALTH =
        BUILDER.defineInRange("cultOwnerHealth", 350.0, 1.0, 10000.0);
    public static final ModConfigSpec.DoubleValue CULT_OWNER_DAMAGE =
        BUILDER.defineInRange("cultOwnerDamage", 55.0, 0.0, 2000.0);
    public static final ModConfigSpec.DoubleValue COMMUNITY_BOSS_HEALTH =
        BUILDER.comment("Shared by all community bosses")
            .defineInRange("communityBossHealth", 300.0, 1.0, 10000.0);
    public static final ModConfigSpec.DoubleValue COMMUNITY_BOSS_DAMAGE =
        BUILDER.defineInRange("communityBossDamage", 70.0, 0.0, 2000.0);
    public static final ModConfigSpec.DoubleValue HEROBRINE_HEALTH =
        BUILDER.defineInRange("herobrineHealth", 200.0, 1.0, 10000.0);

    // ── Community boss drops ─────────────────────────────────────────────────
    static {
        // pop() closes the bosses section first; without it the drops section would nest inside
        // bosses.
        BUILDER.pop().comment("Item id each community boss drops on death; a bad id drops nothing").push("drops");
    }

    /**
     * The stored key is memberAlphaDrop, not the field's name, so renaming a field keeps existing
     * config files valid but changing a key string does not; the tests show a malformed or unknown
     * id leading to no drop.
     */
    public static final ModConfigSpec.ConfigValue<String> SRNADIEN_DROP =
        BUILDER.define("memberAlphaDrop", "minecraft:diamond");
    public static final ModConfigSpec.ConfigValue<String> JOANFO_DROP =
        BUILDER.define("memberBravoDrop", "minecraft:emerald");
    public static final ModConfigSpec.ConfigValue<String> GOTEN_DROP =
        BUILDER.define("memberCharlieDrop", "minecraft:golden_apple");
    public static final ModConfigSpec.ConfigValue<String> TROE_DROP =
        BUILDER.define("memberDeltaDrop", "minecraft:netherite_ingot");
    public static final ModConfigSpec.ConfigValue<String> MUSHASHI_DROP =
        BUILDER.define("memberEchoDrop", "minecraft:totem_of_undying");
    public static final ModConfigSpec.ConfigValue<String> ARRIVEDBOG_DROP =
        BUILDER.define("memberFoxtrotDrop", "minecraft:nether_star");
    public static final ModConfigSpec.ConfigValue<String> MATHEU_DROP =
        BUILDER.define("memberGolfDrop", "minecraft:enchanted_golden_apple");

    // ── Herobrine ritual ─────────────────────────────────────────────────────
    static {
        BUILDER.pop().comment("The Herobrine altar ritual").push("herobrine");
    }

    public static final ModConfigSpec.BooleanValue HEROBRINE_ENABLED =
        BUILDER.define("enabled", true);
    public static final ModConfigSpec.ConfigValue<String> HEROBRINE_SUMMON_ITEM =
        BUILDER.comment("Full item id, namespace included")
            .define("summonItem", "ultimatebosses:cursed_diamond");
    public static final ModConfigSpec.BooleanValue RITUAL_REQUIRES_STRUCTURE =
        BUILDER.comment("When false, any block clicked with the summon item summons")
            .define("ritualRequiresStructure", true);

    // ── Blood moon ───────────────────────────────────────────────────────────
    static {
        BUILDER.pop().comment("Every interval-th overworld night boosts hostile mobs").push("bloodMoon");
    }

    /**
     * From 1 to 100 nights; in the tests interval 3 boosts days 33 and 36 but not 34, and interval
     * 5 boosts day 50 but not 48.
     */
    public static final ModConfigSpec.IntValue BLOOD_MOON_INTERVAL_NIGHTS =
        BUILDER.defineInRange("intervalNights", 3, 1, 100);
    /**
     * The boost adds this fraction of a stat: at 0.5 a 20-health mob reaches 30, at 1.0 an attack
     * of 2 becomes 4.
     */
    public static final ModConfigSpec.DoubleValue BLOOD_MOON_STAT_MULTIPLIER =
        BUILDER.comment("0.5 makes a boosted stat 1.5 times its value")
            .defineInRange("statMultiplier", 0.5, 0.0, 10.0);
    /**
     * The four flags each leave one stat out of the boost; with affectsHealth false the tests
     * still see damage doubled and health unchanged.
     */
    public static final ModConfigSpec.BooleanValue BLOOD_MOON_AFFECTS_HEALTH =
        BUILDER.define("affectsHealth", true);
    public static final ModConfigSpec.BooleanValue BLOOD_MOON_AFFECTS_DAMAGE =
        BUILDER.define("affectsDamage", true);
    public static final ModConfigSpec.BooleanValue BLOOD_MOON_AFFECTS_SPEED =
        BUILDER.define("affectsSpeed", true);
    public static final ModConfigSpec.BooleanValue BLOOD_MOON_AFFECTS_ARMOR =
        BUILDER.define("affectsArmor", true);

    // ── Equipment ────────────────────────────────────────────────────────────
    static {
        BUILDER.pop().comment("Effects for wearing or holding netherite or stone").push("equipment");
    }

    public static final ModConfigSpec.BooleanValue NETHERITE_BONUS_ENABLED =
        BUILDER.define("netheriteBonusEnabled", true);
    public static final ModConfigSpec.IntValue NETHERITE_SPEED_AMPLIFIER =
        BUILDER.defineInRange("netheriteSpeedAmplifier", 0, 0, 10);
    public static final ModConfigSpec.IntValue NETHERITE_HASTE_AMPLIFIER =
        BUILDER.defineInRange("netheriteHasteAmplifier", 0, 0, 10);
    public static final ModConfigSpec.BooleanValue STONE_PENALTY_ENABLED =
        BUILDER.define("stonePenaltyEnabled", true);
    /**
     * Same 0-based amplifier scale as the netherite values.
     */
    public static final ModConfigSpec.IntValue STONE_SLOWNESS_AMPLIFIER =
        BUILDER.defineInRange("stoneSlownessAmplifier", 0, 0, 10);
    public static final ModConfigSpec.IntValue STONE_HEALTH_BOOST_AMPLIFIER =
        BUILDER.defineInRange("stoneHealthBoostAmplifier", 0, 0, 10);

    // ── Spawns ───────────────────────────────────────────────────────────────
    static {
        BUILDER.pop().comment("Spawn chances, from 0 to 1").push("spawns");
    }

    /**
     * At the default 0.25, about one matching igloo in four gets the boss.
     */
    public static final ModConfigSpec.DoubleValue CULT_LOVATO_IGLOO_CHANCE =
        BUILDER.comment("Per igloo in a cherry grove")
            .defineInRange("cultLovatoIglooChance", 0.25, 0.0, 1.0);
    public static final ModConfigSpec.DoubleValue CULT_OWNER_IGLOO_CHANCE =
        BUILDER.comment("Per igloo in a swamp or mangrove swamp")
            .defineInRange("cultOwnerIglooChance", 0.25, 0.0, 1.0);
    /**
     * At 0.1 per attempt and one attempt per 100 night ticks, a spawn comes on average once every
     * 1000 night ticks.
     */
    public static final ModConfigSpec.DoubleValue ILLUSIONER_NATURAL_SPAWN_CHANCE =
        BUILDER.comment("Per attempt, one every 100 overworld night ticks")
            .defineInRange("illusionerNaturalSpawnChance", 0.1, 0.0, 1.0);

    static {
        // Closes the spawns section so every push is matched before build().
        BUILDER.pop();
    }

    /**
     * BossStatsTest unloads this spec to check the fallback to registration values.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
