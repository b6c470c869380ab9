// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;

public class Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    final Map<ChunkPos, LevelChunk> chunks = new HashMap<>();
    public final Set<ChunkPos> loaded = new HashSet<>();
    public final List<Entity> entities = new ArrayList<>();
    private final MinecraftServer server;
    private final ResourceKey<Level> dimension;
    private final int minBuildHeight;
    private final int maxBuildHeight;
    private final RandomSource random = new RandomSource();

    public Level(MinecraftServer server, ResourceLocation dimension, int minBuildHeight, int maxBuildHeight) {
        this.server = server;
        this.dimension = ResourceKey.m_135785_(Registries.f_256858_, dimension);
        this.minBuildHeight = minBuildHeight;
        this.maxBuildHeight = maxBuildHeight;
    }

    public boolean m_46749_(BlockPos pos) {
        return loaded.contains(new ChunkPos(pos));
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        // Build height is not checked here, though Minecraft's setBlock returns false outside it.
        return m_46749_(pos) && blocks.put(pos, state) != state;
    }

    public BlockState m_8055_(BlockPos pos) {
        // Unset positions give plain air even outside build height, where Minecraft gives void
        // air.
        return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    public LevelChunk m_46865_(BlockPos pos) {
        // New chunks are empty and are not added to loaded.
        return chunks.computeIfAbsent(new ChunkPos(pos), p -> new LevelChunk(this, p));
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public int m_141937_() {
        return minBuildHeight;
    }

    public int m_151558_() {
        return maxBuildHeight;
    }

    public RandomSource m_213780_() {
        return random;
    }
}
