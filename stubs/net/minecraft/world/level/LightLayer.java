// Stand-in for Minecraft's LightLayer (not the game).
package net.minecraft.world.level;

public enum LightLayer { SKY, BLOCK }
