// Stand-in for Minecraft's GoalSelector (not the game): each tick, stops the running goals that
// cannot continue, starts the idle ones that can be used, then ticks the running ones.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
    }

    public List<WrappedGoal> getAvailableGoals() { return List.copyOf(goals); }

    public void tick() {
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running && !wrapped.getGoal().canContinueToUse()) {
                wrapped.running = false;
                wrapped.getGoal().stop();
            }
        }
        for (WrappedGoal wrapped : goals) {
            if (!wrapped.running && wrapped.getGoal().canUse()) {
                wrapped.running = true;
                wrapped.getGoal().start();
            }
        }
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running) wrapped.getGoal().tick();
        }
    }
}
