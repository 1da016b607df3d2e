// Stand-in for Minecraft's ModelPart (not the game): a baked model part, with nothing in it.
package net.minecraft.client.model.geom;

public class ModelPart {
}
