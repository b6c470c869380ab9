// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;

public class StructureStart {
    public static final StructureStart INVALID_START = new StructureStart(null, new ChunkPos(0, 0), null);
    private final Structure structure;
    private final ChunkPos chunkPos;
    private final BoundingBox box;
    private final List<StructurePiece> pieces;

    public StructureStart(Structure structure, ChunkPos chunkPos, BoundingBox box) {
        this.structure = structure;
        this.chunkPos = chunkPos;
        this.box = box;
        // Uses one piece spanning the whole box, unlike Minecraft's generated pieces.
        this.pieces = box == null ? List.of() : List.of(new StructurePiece(box));
    }

    public List<StructurePiece> m_73602_() {
        return pieces;
    }

    public boolean m_73603_() {
        return box != null;
    }

    public BoundingBox m_73601_() {
        return box;
    }

    public CompoundTag m_192660_(StructurePieceSerializationContext context, ChunkPos pos) {
        CompoundTag tag = new CompoundTag();
        if (!m_73603_()) {
            tag.m_128359_("id", "INVALID");
            return tag;
        }
        tag.m_128359_("id", context.f_192763_().m_175515_(Registries.f_256944_).m_7981_(structure).toString());
        tag.m_128405_("ChunkX", pos.x());
        tag.m_128405_("ChunkZ", pos.z());
        // Writes the box as a BB array with no Children list, which Minecraft writes instead.
        tag.m_128385_("BB", new int[]{box.minX(), box.minY(), box.minZ(), box.maxX(), box.maxY(), box.maxZ()});
        return tag;
    }

    public void m_226850_(ServerLevel level, StructureManager manager, ChunkGenerator generator, RandomSource random, BoundingBox area, ChunkPos chunk) {
        // Only records chunk and area when a piece overlaps, where Minecraft places the pieces'
        // blocks.
        if (pieces.stream().anyMatch(piece -> piece.getBoundingBox().intersects(area))) {
            level.placements.add(Map.entry(chunk, area));
        }
    }

    public static StructureStart m_226857_(StructurePieceSerializationContext context, CompoundTag tag, long seed) {
        if (tag.m_128461_("id").equals("INVALID")) {
            return INVALID_START;
        }
        Registry<Structure> registry = context.f_192763_().m_175515_(Registries.f_256944_);
        Structure structure = registry.m_7745_(new ResourceLocation(tag.m_128461_("id")));
        int[] bb = tag.m_128465_("BB");
        return structure == null ? null : new StructureStart(structure, new ChunkPos(tag.m_128451_("ChunkX"), tag.m_128451_("ChunkZ")),
                new BoundingBox(bb[0], bb[1], bb[2], bb[3], bb[4], bb[5]));
    }
}
