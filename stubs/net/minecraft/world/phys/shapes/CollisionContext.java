// Stand-in for Minecraft's CollisionContext (not the game): who a collision shape is asked for.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    static CollisionContext empty() { return new CollisionContext() {}; }
}
