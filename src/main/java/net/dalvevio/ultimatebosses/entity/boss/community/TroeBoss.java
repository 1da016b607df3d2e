/*
 * Configures one community boss for the shared base. Successful melee hits slow living targets'
 * movement, its drop is named by its own config entry, and a fixed message is announced when it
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

public class TroeBoss extends CommunityBossBase {

    public TroeBoss(EntityType<? extends TroeBoss> type, Level level) {
        super(type, level, "pemberly");
    }

    @Override
    protected Holder<MobEffect> getEffect() { return MobEffects.MOVEMENT_SLOWDOWN; }

    @Override
    protected ModConfigSpec.ConfigValue<String> getDropConfig() { return UBConfig.TROE_DROP; }

    @Override
    protected String getDeathMessage() { return "Pucha"; }
}
