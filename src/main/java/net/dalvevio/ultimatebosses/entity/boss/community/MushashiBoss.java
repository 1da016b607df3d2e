/*
 * Configures one community boss for the shared base. Successful melee hits give living targets bad
 * luck, its death drop is named by its own config entry, and a fixed message is announced when it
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

public class MushashiBoss extends CommunityBossBase {

    public MushashiBoss(EntityType<? extends MushashiBoss> type, Level level) {
        super(type, level, "brisko");
    }

    @Override
    protected Holder<MobEffect> getEffect() { return MobEffects.UNLUCK; }

    @Override
    protected ModConfigSpec.ConfigValue<String> getDropConfig() { return UBConfig.MUSHASHI_DROP; }

    @Override
    protected String getDeathMessage() { return "Que matas bobo"; }
}
