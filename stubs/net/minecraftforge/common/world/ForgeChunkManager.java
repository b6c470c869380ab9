// Stand-in for Minecraft Forge 47 (1.20.1).
package net.minecraftforge.common.world;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;

public class ForgeChunkManager {
    public static boolean forceChunk(ServerLevel level, String modId, UUID owner, int chunkX, int chunkZ, boolean add, boolean ticking) {
        ChunkPos pos = new ChunkPos(chunkX, chunkZ);
        return add ? level.loaded.add(pos) : level.loaded.remove(pos);
    }
}
