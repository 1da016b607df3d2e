// Stand-in for Minecraft's SoundEvent (not the game): a named sound, played by no one here.
package net.minecraft.sounds;

public record SoundEvent(String location) {
}
