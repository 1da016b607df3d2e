// Stand-in for Minecraft's ParticleTypes (not the game): the particle kinds the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions CLOUD = new ParticleOptions() {};
    public static final ParticleOptions SONIC_BOOM = new ParticleOptions() {};

    private ParticleTypes() {}
}
