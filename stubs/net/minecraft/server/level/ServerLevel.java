// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public class ServerLevel extends Level {
    public final List<Map.Entry<ChunkPos, BoundingBox>> placements = new ArrayList<>();
    private final StructureManager structureManager = new StructureManager(this);
    private final ServerChunkCache chunkSource = new ServerChunkCache();
    public long seed;

    public ServerLevel(MinecraftServer server, ResourceLocation dimension, int minBuildHeight, int maxBuildHeight) {
        super(server, dimension, minBuildHeight, maxBuildHeight);
        // Registers itself with the server, where in Minecraft the server adds the levels it
        // creates.
        server.levels.put(m_46472_(), this);
    }

    public RegistryAccess m_9598_() {
        return m_7654_().m_206579_();
    }

    public StructureManager m_215010_() {
        return structureManager;
    }

    public long m_7328_() {
        return seed;
    }

    public ServerChunkCache m_7726_() {
        return chunkSource;
    }
}
