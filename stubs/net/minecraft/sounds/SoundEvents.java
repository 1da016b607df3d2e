// Stand-in for Minecraft's SoundEvents (not the game): the sounds the mod plays.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent TRIAL_SPAWNER_SPAWN_MOB = new SoundEvent("block.trial_spawner.spawn_mob");
    public static final SoundEvent EVOKER_CAST_SPELL = new SoundEvent("entity.evoker.cast_spell");
    public static final SoundEvent EVOKER_PREPARE_SUMMON = new SoundEvent("entity.evoker.prepare_summon");
    public static final SoundEvent ILLUSIONER_MIRROR_MOVE = new SoundEvent("entity.illusioner.mirror_move");
    public static final SoundEvent WARDEN_SONIC_CHARGE = new SoundEvent("entity.warden.sonic_charge");
    public static final SoundEvent WARDEN_SONIC_BOOM = new SoundEvent("entity.warden.sonic_boom");

    private SoundEvents() {}
}
