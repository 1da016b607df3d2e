/*
 * Configures one community boss by supplying the three values the shared base needs. These are the
 * hunger effect its successful melee hits apply, the config entry that names its death drop, and
 * the line announced when it dies on the server.
 */
package net.dalvevio.ultimatebosses.entity.boss.community;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.dalvevio.ultimatebosses.config.UBConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ArrivedBogBoss extends CommunityBossBase {

    public ArrivedBogBoss(EntityType<? extends ArrivedBogBoss> type, Level level) {
        super(type, level, "fennick");
    }

    @Override
    protected Holder<MobEffect> getEffect() { return MobEffects.HUNGER; }

    @Override
    protected ModConfigSpec.ConfigValue<String> getDropConfig() { return UBConfig.ARRIVEDBOG_DROP; }

    @Override
    protected String getDeathMessage() { return "Al cabo que ni queria ganar el mundial"; }
}
