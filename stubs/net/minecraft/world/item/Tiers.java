// Stand-in for Minecraft's Tiers (not the game): the tool tiers the mod compares against.
package net.minecraft.world.item;

public enum Tiers { STONE, NETHERITE }
