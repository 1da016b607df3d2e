// Stand-in for Minecraft's Goal (not the game): an AI behaviour its selector starts, ticks and stops.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public abstract boolean canUse();

    public boolean canContinueToUse() { return canUse(); }

    public void start() {
    }

    public void stop() {
    }

    public void tick() {
    }

    /** The plain selector here does not weigh flags. */
    public void setFlags(EnumSet<Flag> flags) {
    }

    public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
