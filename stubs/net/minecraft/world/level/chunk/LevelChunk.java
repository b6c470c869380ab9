// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class LevelChunk {
    private final Level level;
    private final ChunkPos pos;
    private final Map<Structure, StructureStart> starts = new HashMap<>();

    public LevelChunk(Level level, ChunkPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public ChunkPos m_7697_() {
        return pos;
    }

    public Map<Structure, StructureStart> m_6633_() {
        return starts;
    }

    public Level m_62953_() {
        return level;
    }

    public BlockState m_8055_(BlockPos pos) {
        // Asks the level, so a pos outside this chunk isn't wrapped into it as in Minecraft.
        return level.m_8055_(pos);
    }
}
