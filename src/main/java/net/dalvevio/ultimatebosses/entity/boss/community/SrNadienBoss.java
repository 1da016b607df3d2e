/*
 * Configures one community boss for the shared base. Its landed melee hits wither living targets,
 * a dedicated config entry names its death drop, and its fixed line is announced when it dies
 * server-side.
 */
package net.dalvevio.ultimatebosses.entity.boss.community;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.dalvevio.ultimatebosses.config.UBConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class SrNadienBoss extends CommunityBossBase {

    public SrNadienBoss(EntityType<? extends SrNadienBoss> type, Level level) {
        super(type, level, "hollin");
    }

    @Override
    protected Holder<MobEffect> getEffect() { return MobEffects.WITHER; }

    @Override
    protected ModConfigSpec.ConfigValue<String> getDropConfig() { return UBConfig.SRNADIEN_DROP; }

    @Override
    protected String getDeathMessage() { return "Mandale pomeca"; }
}
