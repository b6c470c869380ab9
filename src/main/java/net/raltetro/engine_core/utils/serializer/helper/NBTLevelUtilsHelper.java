/*
 * Copies structure data and chunk blocks between a server level and SNBT compound tags for
 * scripts. putStructure and putStructureOld save the structure starts found at a block position
 * under a key, as a compound keyed by structure id. placeStructure reads such a compound back,
 * shifts each start by a block position and generates it chunk by chunk. putChunk writes every
 * block state and position in a chunk as a list, and getChunkBlocks rebuilds that list as
 * BlockStateWithPos values.
 */
package net.raltetro.engine_core.utils.serializer.helper;

import com.blamejared.crafttweaker.api.annotation.ZenRegister;
import com.google.common.collect.Maps;

import dev.ftb.mods.ftblibrary.snbt.SNBTCompoundTag;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.SectionPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.raltetro.engine_core.SDMEngineCore;

import org.openzen.zencode.java.ZenCodeType;

@ZenRegister(modDeps = "ftblibrary")
@ZenCodeType.Name("mods.sdmengine.snbt.NBTLevelUtilsHelper")
public class NBTLevelUtilsHelper {

    /**
     * Reads only the starts stored on the chunk that contains blockPos, so a structure is written
     * only if its start lies in that chunk. Each entry's tag is built with that chunk's position.
     */
    @ZenCodeType.Method
    public static void putStructureOld(SNBTCompoundTag compoundTag, String key, ServerLevel level, BlockPos blockPos) {
        CompoundTag structures = new CompoundTag();

        Registry<Structure> structureRegistry = level.m_9598_().m_175515_(Registries.f_256944_);

        ChunkPos chunkPos = level.m_46865_(blockPos).m_7697_();

        for (Map.Entry<Structure, StructureStart> entry : (level.m_46865_(blockPos).m_6633_().entrySet())) {
            ResourceLocation structureId = structureRegistry.m_7981_(entry.getKey());

            structures.m_128365_(structureId.toString(), entry.getValue().m_192660_(StructurePieceSerializationContext.m_192770_(level), chunkPos));
        }

        compoundTag.m_128365_(key, structures);
    }

    /**
     * Asks the level's structure manager for every structure referenced at blockPos, which also
     * reaches starts owned by neighbouring chunks. Only starts reported valid are saved.
     */
    @ZenCodeType.Method
    public static void putStructure(SNBTCompoundTag compoundTag, String key, ServerLevel level, BlockPos blockPos) {
        CompoundTag structures = new CompoundTag();

        ChunkPos chunkPos = level.m_46865_(blockPos).m_7697_();


        Registry<Structure> structureRegistry = level.m_9598_().m_175515_(Registries.f_256944_);

        for (Map.Entry<Structure, LongSet> entry : (level.m_215010_().m_220522_(blockPos).entrySet())) {
            // The start is looked up here for the validity check and again below for
            // serialization. An invalid start is skipped, so no entry is written under its id.
            if (level.m_215010_().m_220494_(blockPos, entry.getKey()).m_73603_()) {
                ResourceLocation structureId = structureRegistry.m_7981_(entry.getKey());

                structures.m_128365_(structureId.toString(), level.m_215010_().m_220494_(blockPos, entry.getKey()).m_192660_(StructurePieceSerializationContext.m_192770_(level), chunkPos));
            }
        }

        compoundTag.m_128365_(key, structures);
    }

    /**
     * Works in two passes: first every stored id is resolved and its start is loaded into a map,
     * then each loaded start is moved and placed.
     */
    @ZenCodeType.Method
    public static void placeStructure(SNBTCompoundTag compoundTag, String key, ServerLevel level, BlockPos blockPos) {
        Map<Structure, StructureStart> map = Maps.newHashMap();
        Registry<Structure> structureRegistry = StructurePieceSerializationContext.m_192770_(level).f_192763_().m_175515_(Registries.f_256944_);

        CompoundTag structures = compoundTag.getCompound(key);

        for (String structureId : structures.m_128431_()) {
            ResourceLocation resourcelocation = ResourceLocation.m_135820_(structureId);
            Structure structure = structureRegistry.m_7745_(resourcelocation);
            // Ids that don't resolve in the structure registry are logged and skipped, and starts
            // that load as null are dropped without a message.
            if (structure == null) {
                SDMEngineCore.LOGGER.sendError("");
            } else {
                StructureStart structurestart = StructureStart.m_226857_(StructurePieceSerializationContext.m_192770_(level),
                        structures.m_128469_(structureId), level.m_7328_());
                if (structurestart != null) {
                    map.put(structure, structurestart);
                }
            }
        }

        ChunkGenerator chunkGenerator = level.m_7726_().m_8481_();

        for (Map.Entry<Structure, StructureStart> entry : map.entrySet()) {
            StructureStart structureStart = entry.getValue();
            BoundingBox boundingBox = structureStart.m_73601_();
            // Pieces are moved by blockPos's full coordinates, so the saved piece positions act as
            // offsets from blockPos. The box is shifted separately by the same amount so the chunk
            // range below covers the moved pieces. Example: blockPos (100, 64, -40) and a saved
            // box running from x 0 to 20 give x 100 to 120.
            structureStart.m_73602_().forEach(piece -> piece.m_6324_(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_()));
            boundingBox = new BoundingBox(boundingBox.m_162395_() + blockPos.m_123341_(),
                    boundingBox.m_162396_() + blockPos.m_123342_(),
                    boundingBox.m_162398_() + blockPos.m_123343_(),
                    boundingBox.m_162399_() + blockPos.m_123341_(),
                    boundingBox.m_162400_() + blockPos.m_123342_(),
                    boundingBox.m_162401_() + blockPos.m_123343_());
            // Block coordinates become chunk coordinates by an arithmetic shift right by 4, so x
            // 100 to 120 spans chunks 6 to 7. The range built from these corners includes both
            // ends.
            ChunkPos minChunk = new ChunkPos(SectionPos.m_123171_(boundingBox.m_162395_()), SectionPos.m_123171_(boundingBox.m_162398_()));
            ChunkPos maxChunk = new ChunkPos(SectionPos.m_123171_(boundingBox.m_162399_()), SectionPos.m_123171_(boundingBox.m_162401_()));
            // Only place when the target position is loaded.
            if (level.m_46749_(blockPos)) {
                // Each chunk in the range gets its own full-height box limited to that chunk's
                // columns, so each call writes only the blocks inside one chunk.
                ChunkPos.m_45599_(minChunk, maxChunk).forEach((chunk) -> {
                    structureStart.m_226850_(level, level.m_215010_(), chunkGenerator, level.m_213780_(),
                            new BoundingBox(chunk.m_45604_(), level.m_141937_(), chunk.m_45605_(), chunk.m_45608_(), level.m_151558_(), chunk.m_45609_()), chunk);
                });
            }
        }
    }

    /**
     * Keeps the referenced chunks within a chessboard distance of 8 chunks of chunkPos. Ids
     * missing from the registry, and structures whose array is empty, get no entry.
     */
    private static Map<Structure, LongSet> unpackStructureReferences(RegistryAccess registryAccess, ChunkPos chunkPos, CompoundTag tag) {
        Map<Structure, LongSet> map = Maps.newHashMap();
        Registry<Structure> registry = registryAccess.m_175515_(Registries.f_256944_);
        CompoundTag compoundtag = tag.m_128469_("References");
        for (String s : compoundtag.m_128431_()) {
            ResourceLocation resourcelocation = ResourceLocation.m_135820_(s);
            Structure structure = registry.m_7745_(resourcelocation);
            if (structure != null) {
                long[] packedChunks = compoundtag.m_128467_(s);
                if (packedChunks.length != 0) {
                    map.put(structure, new LongOpenHashSet(Arrays.stream(packedChunks).filter((packedChunk) -> {
                        ChunkPos chunkpos = new ChunkPos(packedChunk);
                        if (chunkpos.m_45594_(chunkPos) > 8) {
                            return false;
                        }
                        return true;
                    }).toArray()));
                }
            }
        }
        return map;
    }

    public static void readStructure(SNBTCompoundTag compoundTag, String key) {
    }

    /**
     * Walks every column of the chunk from the level's minimum build height up to, but not
     * including, its maximum. It stores one tag per block with its state and absolute position,
     * plus the level's dimension id. In a level spanning y -64 to 319 this gives 16 × 384 × 16 =
     * 98,304 entries.
     */
    public static void putChunk(CompoundTag compoundTag, String key, LevelChunk chunk) {
        SNBTCompoundTag chunkTag = new SNBTCompoundTag();
        List<SNBTCompoundTag> blocks = new ArrayList<>();

        int x = chunk.m_7697_().m_45604_();
        int z = chunk.m_7697_().m_45605_();
        int y = chunk.m_62953_().m_141937_();

        while (x <= chunk.m_7697_().m_45608_()) {
            while (y < chunk.m_62953_().m_151558_()) {
                while (z <= chunk.m_7697_().m_45609_()) {
                    SNBTCompoundTag blockTag = new SNBTCompoundTag();

                    NBTUtilsHelper.putBlockState(blockTag, "block", chunk.m_8055_(new BlockPos(x, y, z)));

                    NBTUtilsHelper.putBlockPos(blockTag, "pos", new BlockPos(x, y, z));

                    blocks.add(blockTag);

                    z++;
                }

                // z here, and y after the x step, are reset after each inner pass so the next row
                // starts again from the chunk's minimum.
                z = chunk.m_7697_().m_45605_();

                y++;
            }

            y = chunk.m_62953_().m_141937_();

            x++;
        }
        NBTUtilsHelper.putResourceLocation(chunkTag, "level", chunk.m_62953_().m_46472_().m_211136_());
        NBTUtilsHelper.putList(chunkTag, "blockList", blocks);
        compoundTag.m_128365_(key, chunkTag);
    }

    /**
     * Returns an empty list when key is absent. The stored tag is cast to SNBTCompoundTag. The
     * saved dimension id is not read back, so every result has a null level.
     */
    public static List<BlockStateWithPos> getChunkBlocks(CompoundTag compoundTag, String key) {
        List<BlockStateWithPos> list = new ArrayList<>();

        if (compoundTag.m_128441_(key)) {
            SNBTCompoundTag chunkTag = (SNBTCompoundTag) compoundTag.m_128469_(key);
            List<SNBTCompoundTag> blockList = chunkTag.getList("blockList", SNBTCompoundTag.class);

            for (SNBTCompoundTag tag : blockList) {
                list.add(new BlockStateWithPos(NBTUtilsHelper.getBlockPos(tag, "pos"),
                        NBTUtilsHelper.getBlockState(tag, "block")));
            }
        }

        return list;
    }
}
