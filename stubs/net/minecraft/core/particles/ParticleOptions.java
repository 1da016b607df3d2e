// Stand-in for Minecraft's ParticleOptions (not the game): a particle kind, drawn by no one here.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
