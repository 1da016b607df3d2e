/*
 * Shared base for the community bosses. On construction it replaces the registered health and
 * damage with config values. Each melee hit that lands adds a status effect to a living target. On
 * server-side death it announces a message and drops one configured item. Subclasses supply only
 * the effect, the drop config entry and the message, through the three abstract hooks.
 */
package net.dalvevio.ultimatebosses.entity.boss.community;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.dalvevio.ultimatebosses.config.UBConfig;
import net.dalvevio.ultimatebosses.entity.boss.AbstractUBBoss;
import net.neoforged.neoforge.common.ModConfigSpec;

public abstract class CommunityBossBase extends AbstractUBBoss {

    protected CommunityBossBase(EntityType<? extends CommunityBossBase> type, Level level, String bossId) {
        super(type, level, bossId);
        addCultGoals(2);
        // The 300 and 70 from createAttributes are only defaults, and these config reads override
        // them on every new instance. The following setHealth makes the boss start full at the
        // configured maximum instead of keeping the health set before the change.
        this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(UBConfig.COMMUNITY_BOSS_HEALTH.get());
        this.setHealth(this.getMaxHealth());
        this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(UBConfig.COMMUNITY_BOSS_DAMAGE.get());
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createDefaultBossAttributes()
            .add(Attributes.MAX_HEALTH, 300.0)
            .add(Attributes.ATTACK_DAMAGE, 70.0);
    }

    // ── Datos que define cada subclase ───────────────────────────────────────

    protected abstract Holder<MobEffect> getEffect();
    protected abstract ModConfigSpec.ConfigValue<String> getDropConfig();
    protected abstract String getDeathMessage();

    // ── Comportamiento compartido ────────────────────────────────────────────

    @Override
    public boolean doHurtTarget(Entity target) {
        boolean hurt = super.doHurtTarget(target);
        if (hurt && target instanceof LivingEntity living) {
            // 200 ticks is 10 seconds at 20 ticks per second, and amplifier 0 means level I. The
            // effect is added only when the hit actually landed and the target is a living entity.
            living.addEffect(new MobEffectInstance(getEffect(), 200, 0));
        }
        return hurt;
    }

    @Override
    public void die(DamageSource source) {
        super.die(source);
        // super.die runs first. The announcement and the drop happen only on the server, so the
        // client copy of the entity does not repeat them.
        if (!level().isClientSide) {
            announceDeath(Component.literal(getDeathMessage()));
            dropConfiguredItem();
        }
    }

    private void dropConfiguredItem() {
        try {
            // The config string is parsed as a namespaced id; for example "minecraft:diamond"
            // yields one stack of a single diamond. A malformed id throws and is swallowed below,
            // and a lookup that gives null or air drops nothing.
            ResourceLocation id = ResourceLocation.parse(getDropConfig().get());
            Item item = BuiltInRegistries.ITEM.get(id);
            if (item != null && item != Items.AIR) {
                spawnAtLocation(new ItemStack(item));
            }
        } catch (Exception ignored) {
            // Un id inválido en la configuración simplemente no suelta nada
        }
    }
}
