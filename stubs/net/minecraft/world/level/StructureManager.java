// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class StructureManager {
    private final Level level;

    public StructureManager(Level level) {
        this.level = level;
    }

    public Map<Structure, LongSet> m_220522_(BlockPos pos) {
        Map<Structure, LongSet> map = new HashMap<>();
        // Scans all stored chunks by bounding box, whereas Minecraft reads the structure
        // references of the chunk holding pos.
        for (LevelChunk chunk : level.chunks.values()) {
            chunk.m_6633_().forEach((structure, start) -> {
                if (start.m_73601_().isInside(pos)) {
                    map.computeIfAbsent(structure, s -> new LongOpenHashSet()).add(chunk.m_7697_().toLong());
                }
            });
        }
        return map;
    }

    public StructureStart m_220494_(BlockPos pos, Structure structure) {
        for (LevelChunk chunk : level.chunks.values()) {
            StructureStart start = chunk.m_6633_().get(structure);
            if (start != null && start.m_73601_().isInside(pos)) {
                return start;
            }
        }
        return StructureStart.INVALID_START;
    }
}
