/*
 * Configures one community boss for the shared base. Its successful melee hits poison living
 * targets, its death drop comes from its own config entry, and its fixed line is announced when it
 * dies on the server.
 */
package net.dalvevio.ultimatebosses.entity.boss.community;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.dalvevio.ultimatebosses.config.UBConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class GotenBoss extends CommunityBossBase {

    public GotenBoss(EntityType<? extends GotenBoss> type, Level level) {
        super(type, level, "wrenly");
    }

    @Override
    protected Holder<MobEffect> getEffect() { return MobEffects.POISON; }

    @Override
    protected ModConfigSpec.ConfigValue<String> getDropConfig() { return UBConfig.GOTEN_DROP; }

    @Override
    protected String getDeathMessage() { return "Alto guiso"; }
}
