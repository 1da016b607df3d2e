// Stand-in for Minecraft's UseOnContext (not the game): a player using the item in a hand on a
// block face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Level level;
    private final Player player;
    private final InteractionHand hand;
    private final BlockPos clickedPos;
    private final Direction clickedFace;

    public UseOnContext(Level level, Player player, InteractionHand hand, BlockPos clickedPos, Direction clickedFace) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.clickedPos = clickedPos;
        this.clickedFace = clickedFace;
    }

    public Level getLevel() { return level; }

    public BlockPos getClickedPos() { return clickedPos; }

    public Direction getClickedFace() { return clickedFace; }

    /**
     * The hand is read on each call here, while the game's context keeps the stack it was built
     * with.
     */
    public ItemStack getItemInHand() { return player.getItemInHand(hand); }
}
