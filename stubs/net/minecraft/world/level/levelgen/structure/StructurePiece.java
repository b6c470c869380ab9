// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.levelgen.structure;

public class StructurePiece {
    private BoundingBox box;

    public StructurePiece(BoundingBox box) {
        this.box = box;
    }

    public BoundingBox getBoundingBox() {
        return box;
    }

    public void m_6324_(int x, int y, int z) {
        box = new BoundingBox(box.minX() + x, box.minY() + y, box.minZ() + z, box.maxX() + x, box.maxY() + y, box.maxZ() + z);
    }
}
