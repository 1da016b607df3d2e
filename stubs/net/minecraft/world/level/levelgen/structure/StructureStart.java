// Stand-in for Minecraft's StructureStart (not the game): where a structure stands; valid when it
// has a box.
package net.minecraft.world.level.levelgen.structure;

public class StructureStart {
    private final Structure structure;
    private final BoundingBox boundingBox;

    public StructureStart(Structure structure, BoundingBox boundingBox) {
        this.structure = structure;
        this.boundingBox = boundingBox;
    }

    public boolean isValid() { return boundingBox != null; }

    public BoundingBox getBoundingBox() { return boundingBox; }
}
