// Stand-in for Minecraft Forge 47 (1.20.1).
package net.minecraftforge.common.world;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;

public class ForgeChunkManager {
    /**
     * Ignores the mod id, owner and ticking flag.
     */
    public static boolean forceChunk(ServerLevel level, String modId, BlockPos owner, int chunkX, int chunkZ, boolean add, boolean ticking) {
        ChunkPos pos = new ChunkPos(chunkX, chunkZ);
        return add ? level.loaded.add(pos) : level.loaded.remove(pos);
    }
}
