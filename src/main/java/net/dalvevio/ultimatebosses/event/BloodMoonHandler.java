/*
 * Turns every Nth overworld night, with N read from config, into a Blood Moon that strengthens
 * hostile mobs. onLevelTick sweeps all loaded monsters once per Blood Moon day, and onEntityJoin
 * catches monsters that enter a level during such a night. Both paths go through applyBuff, which
 * adds one permanent modifier per enabled attribute and then fully heals the mob. The shared
 * modifier id is what keeps the two paths from stacking boosts on the same mob.
 */
package net.dalvevio.ultimatebosses.event;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.dalvevio.ultimatebosses.config.UBConfig;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class BloodMoonHandler {

    /**
     * One id serves all four attributes; each AttributeInstance keeps its own modifiers, so the id
     * only has to be unique within one attribute.
     */
    private static final ResourceLocation BLOOD_MOON_MODIFIER_ID =
            ResourceLocation.fromNamespaceAndPath("ultimatebosses", "blood_moon_boost");

    // Last day on which the Blood Moon was applied to all loaded hostiles
    private long lastAppliedDay = -1L;

    /**
     * On a Blood Moon night, boosts all hostile mobs currently loaded (once per day).
     */
    @SubscribeEvent
    public void onLevelTick(LevelTickEvent.Post event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        if (level.dimension() != ServerLevel.OVERWORLD) return;

        // Whole 24000-tick days are counted; with an interval of 3, a day time of 75000 gives day
        // 3, and 3 % 3 == 0, so that night is a Blood Moon.
        long dayCount = level.getDayTime() / 24000L;
        int interval = UBConfig.BLOOD_MOON_INTERVAL_NIGHTS.get();
        boolean isBloodMoonNight = (dayCount % interval == 0) && level.isNight();

        // Only apply once per Blood Moon day
        if (isBloodMoonNight && lastAppliedDay != dayCount) {
            // Recorded before the sweep so later ticks of the same night skip it; the field
            // belongs to the handler instance, not to a level.
            lastAppliedDay = dayCount;
            applyBuffToAllHostiles(level);
        }
    }

    /**
     * Powers up mobs that join the level during an active Blood Moon.
     */
    @SubscribeEvent
    public void onEntityJoin(EntityJoinLevelEvent event) {
        if (!(event.getEntity() instanceof Monster monster)) return;
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        // Same test as onLevelTick, but it uses whichever server level the monster joins, with no
        // overworld check.
        long dayCount = level.getDayTime() / 24000L;
        int interval = UBConfig.BLOOD_MOON_INTERVAL_NIGHTS.get();
        boolean isBloodMoonNight = (dayCount % interval == 0) && level.isNight();

        if (isBloodMoonNight) {
            applyBuff(monster);
        }
    }

    private void applyBuffToAllHostiles(ServerLevel level) {
        for (Entity entity : level.getAllEntities()) {
            if (entity instanceof Monster monster) {
                applyBuff(monster);
            }
        }
    }

    /**
     * The heal at the end runs even when every attribute was already boosted, so each call acts as
     * a full heal on the mob.
     */
    private void applyBuff(Monster monster) {
        // The amount feeds ADD_MULTIPLIED_TOTAL, which scales the final value by 1 + multiplier;
        // 0.5 turns 20 max health into 30.
        double multiplier = UBConfig.BLOOD_MOON_STAT_MULTIPLIER.get();

        if (UBConfig.BLOOD_MOON_AFFECTS_HEALTH.get())
            boostAttribute(monster, Attributes.MAX_HEALTH, multiplier);
        if (UBConfig.BLOOD_MOON_AFFECTS_DAMAGE.get())
            boostAttribute(monster, Attributes.ATTACK_DAMAGE, multiplier);
        if (UBConfig.BLOOD_MOON_AFFECTS_SPEED.get())
            boostAttribute(monster, Attributes.MOVEMENT_SPEED, multiplier);
        if (UBConfig.BLOOD_MOON_AFFECTS_ARMOR.get())
            boostAttribute(monster, Attributes.ARMOR, multiplier);

        // Restore full health after increasing maxHealth
        monster.setHealth(monster.getMaxHealth());
    }

    private void boostAttribute(LivingEntity entity,
            Holder<Attribute> attribute,
            double multiplier) {

        AttributeInstance instance = entity.getAttribute(attribute);
        if (instance == null) return;

        // Do not apply twice
        if (instance.getModifier(BLOOD_MOON_MODIFIER_ID) != null) return;

        // Permanent modifiers are saved with the entity, so the boost outlives the night, and a
        // reloaded mob already carries it, which the check above detects.
        instance.addPermanentModifier(new AttributeModifier(
                BLOOD_MOON_MODIFIER_ID,
                multiplier,
                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
        ));
    }
}
