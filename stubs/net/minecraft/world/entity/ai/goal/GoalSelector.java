// Stand-in for Minecraft's GoalSelector (not the game): each tick, stops the running goals that
// cannot continue, starts the idle ones whose flags are free or held by a running goal with a
// greater priority number (stopping that holder) and that can be used, then ticks the running ones.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::priority));
    }

    public void tick() {
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running && !wrapped.goal.canContinueToUse()) {
                wrapped.running = false;
                wrapped.goal.stop();
            }
        }
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running || !canTakeFlags(wrapped) || !wrapped.goal.canUse()) continue;
            for (WrappedGoal holder : goals) {
                if (holder.running && holder.holdsAnyOf(wrapped)) {
                    holder.running = false;
                    holder.goal.stop();
                }
            }
            wrapped.running = true;
            wrapped.goal.start();
        }
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running) wrapped.goal.tick();
        }
    }

    private boolean canTakeFlags(WrappedGoal idle) {
        for (WrappedGoal holder : goals) {
            if (holder.running && holder.holdsAnyOf(idle) && holder.priority <= idle.priority) return false;
        }
        return true;
    }

    private static final class WrappedGoal {
        private final int priority;
        private final Goal goal;
        private boolean running;

        private WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        private int priority() { return priority; }

        private boolean holdsAnyOf(WrappedGoal other) {
            return other.goal.getFlags().stream().anyMatch(goal.getFlags()::contains);
        }
    }
}
