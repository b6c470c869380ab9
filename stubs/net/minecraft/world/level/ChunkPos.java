// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;

public record ChunkPos(int x, int z) {
    public ChunkPos(BlockPos pos) {
        this(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
    }

    public ChunkPos(long packed) {
        this((int) packed, (int) (packed >>> 32));
    }

    public long toLong() {
        return x & 0xFFFFFFFFL | (z & 0xFFFFFFFFL) << 32;
    }

    public int m_45604_() {
        return x << 4;
    }

    public int m_45605_() {
        return z << 4;
    }

    public int m_45608_() {
        return (x << 4) + 15;
    }

    public int m_45609_() {
        return (z << 4) + 15;
    }

    public BlockPos m_45615_() {
        return new BlockPos(m_45604_(), 0, m_45605_());
    }

    public int m_45594_(ChunkPos other) {
        return Math.max(Math.abs(x - other.x), Math.abs(z - other.z));
    }

    public static Stream<ChunkPos> m_45599_(ChunkPos from, ChunkPos to) {
        // Yields nothing when from exceeds to on either axis, whereas Minecraft walks that axis
        // downward.
        return IntStream.rangeClosed(from.x, to.x).boxed()
                .flatMap(x -> IntStream.rangeClosed(from.z, to.z).mapToObj(z -> new ChunkPos(x, z)));
    }
}
