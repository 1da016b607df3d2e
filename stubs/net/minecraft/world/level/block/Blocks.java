// Stand-in for Minecraft's Blocks (not the game): the vanilla blocks the mod and its tests name.
package net.minecraft.world.level.block;

/**
 * Only these ten blocks exist here, while the game's Blocks holds every vanilla block.
 */
public final class Blocks {
    public static final Block AIR = new Block("air", false);
    public static final Block STONE = new Block("stone", true);
    public static final Block DIRT = new Block("dirt", true);
    public static final Block SHORT_GRASS = new Block("short_grass", false);
    public static final Block NETHERRACK = new Block("netherrack", true);
    public static final Block GOLD_BLOCK = new Block("gold_block", true);
    public static final Block FIRE = new Block("fire", false);
    public static final Block REDSTONE_TORCH = new Block("redstone_torch", false);
    public static final Block STONE_BRICKS = new Block("stone_bricks", true);
    public static final Block NETHERITE_BLOCK = new Block("netherite_block", true);

    private Blocks() {}
}
