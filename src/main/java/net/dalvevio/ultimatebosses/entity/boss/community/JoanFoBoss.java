/*
 * Configures one community boss for the shared base. Landed melee hits give living targets the
 * luck effect, a dedicated config entry names the item it drops, and a fixed message is announced
 * on server-side death.
 */
package net.dalvevio.ultimatebosses.entity.boss.community;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.dalvevio.ultimatebosses.config.UBConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class JoanFoBoss extends CommunityBossBase {

    public JoanFoBoss(EntityType<? extends JoanFoBoss> type, Level level) {
        super(type, level, "tavison");
    }

    @Override
    protected Holder<MobEffect> getEffect() { return MobEffects.LUCK; }

    @Override
    protected ModConfigSpec.ConfigValue<String> getDropConfig() { return UBConfig.JOANFO_DROP; }

    @Override
    protected String getDeathMessage() { return "Vale tio"; }
}
