// Stand-in for Minecraft's MobEffects (not the game): the effects the mod applies.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = effect("speed");
    public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = effect("slowness");
    public static final Holder<MobEffect> DIG_SPEED = effect("haste");
    public static final Holder<MobEffect> DIG_SLOWDOWN = effect("mining_fatigue");
    public static final Holder<MobEffect> CONFUSION = effect("nausea");
    public static final Holder<MobEffect> BLINDNESS = effect("blindness");
    public static final Holder<MobEffect> HUNGER = effect("hunger");
    public static final Holder<MobEffect> POISON = effect("poison");
    public static final Holder<MobEffect> WITHER = effect("wither");
    public static final Holder<MobEffect> HEALTH_BOOST = effect("health_boost");
    public static final Holder<MobEffect> LUCK = effect("luck");
    public static final Holder<MobEffect> UNLUCK = effect("unluck");

    /**
     * These holders have no key, so is gives false for any non-null key, unlike the game's
     * registered effect holders.
     */
    private static Holder<MobEffect> effect(String name) { return Holder.direct(new MobEffect(name)); }

    private MobEffects() {}
}
