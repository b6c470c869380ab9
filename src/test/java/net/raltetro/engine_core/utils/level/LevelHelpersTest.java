/*
 * Tests saving and placing chunks and structures with NBTLevelUtilsHelper and SDMChunkUtils, and
 * ChunkLoadTask's run check and NBT round trip. Setup loads the host, creates one server and runs
 * its about-to-start hook, and level() builds named ServerLevels on that server. Each level's
 * loaded set decides which chunk positions count as loaded, and its placements list records
 * structure pieces placed into it. Block counts and placed boxes are checked with exact
 * coordinates.
 */
package net.raltetro.engine_core.utils.level;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.ftb.mods.ftblibrary.snbt.SNBTCompoundTag;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.raltetro.engine_core.api.sequence.ChunkLoadTask;
import net.raltetro.engine_core.example.ExampleHost;
import net.raltetro.engine_core.utils.serializer.helper.BlockStateWithPos;
import net.raltetro.engine_core.utils.serializer.helper.NBTLevelUtilsHelper;
import net.raltetro.engine_core.utils.serializer.helper.SDMCompoundTag;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LevelHelpersTest {
    static MinecraftServer server;

    @BeforeAll
    static void start() throws Exception {
        ExampleHost.load(Files.createTempDirectory("sdm"));
        server = new MinecraftServer(Files.createTempDirectory("world"));
        ServerLifecycleHooks.handleServerAboutToStart(server);
    }

    static ServerLevel level(String name) {
        return new ServerLevel(server, new ResourceLocation("test", name), 0, 2);
    }

    @Test
    void chunkSaveAndPlaceLoadedOrNot() {
        // A block with a boolean "lit" property, set to true, checks that property values survive
        // saving and placing.
        Property<Boolean> lit = new Property<>("lit", false, true);
        Block lamp = new Block(lit);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("test", "lamp"), lamp);
        BlockState state = lamp.m_49966_().m_61124_(lit, true);
        // 31,1,15 lies in chunk (1,0), because 31 >> 4 = 1 and 15 >> 4 = 0. It is the last x and z
        // column of that chunk.
        BlockPos pos = new BlockPos(31, 1, 15);
        ServerLevel source = level("source");
        source.loaded.add(new ChunkPos(1, 0));
        source.m_46597_(pos, state);
        SDMCompoundTag tag = new SDMCompoundTag();

        // The whole chunk is saved, and its blocks are read back with world positions. That is
        // 16*16*2 = 512 entries: the lamp at its position and air at the chunk's first corner,
        // 16,0,0.
        NBTLevelUtilsHelper.putChunk(tag, "chunk", source.m_46865_(pos));
        Map<BlockPos, BlockState> blocks = NBTLevelUtilsHelper.getChunkBlocks(tag, "chunk").stream()
                .collect(Collectors.toMap(BlockStateWithPos::getPos, BlockStateWithPos::getBlock));
        assertEquals(16 * 16 * 2, blocks.size());
        assertEquals(state, blocks.get(pos));
        assertEquals(Blocks.AIR.m_49966_(), blocks.get(new BlockPos(16, 0, 0)));

        ServerLevel loaded = level("loaded");
        loaded.loaded.add(new ChunkPos(1, 0));
        // Placing works both into a level where the chunk is loaded and into one where it is not.
        // The unloaded level's loaded set is still empty afterwards.
        SDMChunkUtils.placeChunk(loaded, tag, "chunk");
        assertEquals(state, loaded.m_8055_(pos));
        ServerLevel unloaded = level("unloaded");
        SDMChunkUtils.placeChunk(unloaded, tag, "chunk");
        assertEquals(state, unloaded.m_8055_(pos));
        assertTrue(unloaded.loaded.isEmpty());
    }

    @Test
    void structuresSaveAndPlaceShifted() {
        Structure village = new Structure();
        // The structure is registered under test:village on the server, so it can be written by
        // id.
        server.m_206579_().m_175515_(Registries.f_256944_).register(new ResourceLocation("test", "village"), village);
        ServerLevel source = level("structures");
        BlockPos pos = new BlockPos(5, 0, 5);
        // The structure start sits in chunk (0,0), with a box from x 0 to 20, y 0 to 1 and z 0 to
        // 5.
        source.m_46865_(pos).m_6633_().put(village, new StructureStart(village, new ChunkPos(0, 0), new BoundingBox(0, 0, 0, 20, 1, 5)));
        SNBTCompoundTag tag = new SNBTCompoundTag();

        // Both save forms must give the same compound, keyed by structure id. A position with no
        // structure start gives an empty compound.
        NBTLevelUtilsHelper.putStructure(tag, "new", source, pos);
        NBTLevelUtilsHelper.putStructureOld(tag, "old", source, pos);
        NBTLevelUtilsHelper.putStructure(tag, "none", source, new BlockPos(100, 0, 100));
        assertEquals(Set.of("test:village"), tag.m_128469_("new").m_128431_());
        assertEquals(tag.m_128469_("new"), tag.m_128469_("old"));
        assertTrue(tag.m_128469_("none").m_128456_());

        ServerLevel target = level("target");
        // With no chunk loaded at the target, nothing is placed.
        NBTLevelUtilsHelper.placeStructure(tag, "new", target, new BlockPos(32, 0, 0));
        assertTrue(target.placements.isEmpty());
        target.loaded.add(new ChunkPos(2, 0));
        // With chunk (2,0) loaded, the box shifted by 32 spans x 32 to 52, which covers chunks 2
        // and 3. One placement is recorded per chunk, clipped to that chunk's x range (32 to 47
        // and 48 to 63).
        NBTLevelUtilsHelper.placeStructure(tag, "new", target, new BlockPos(32, 0, 0));
        assertEquals(List.of(Map.entry(new ChunkPos(2, 0), new BoundingBox(32, 0, 0, 47, 2, 15)),
                Map.entry(new ChunkPos(3, 0), new BoundingBox(48, 0, 0, 63, 2, 15))), target.placements);
    }

    @Test
    void chunkLoadTaskRunsWhileItsChunkIsLoaded() {
        ServerLevel level = level("task");
        // The task names chunk (3,-2) in this level.
        ChunkLoadTask task = new ChunkLoadTask(new ChunkPos(3, -2), level.m_46472_().m_211136_());
        // canRun is false until that chunk is in the level's loaded set, and stays false for a
        // level id that no level has.
        assertFalse(task.canRun());
        level.loaded.add(new ChunkPos(3, -2));
        assertTrue(task.canRun());
        assertFalse(new ChunkLoadTask(new ChunkPos(3, -2), new ResourceLocation("test", "nowhere")).canRun());

        // A task built with null fields is filled by deserializeNBT from a new CompoundTag holding
        // the task's serialized data. Its position and level must then match the original.
        ChunkLoadTask back = new ChunkLoadTask(null, null);
        back.deserializeNBT(new CompoundTag().m_128391_(task.serializeNBT()));
        assertEquals(List.of(task.pos, task.level), List.of(back.pos, back.level));
    }
}
