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

    @ZenCodeType.Method
    public static void putStructureOld(SNBTCompoundTag compoundTag, String key, ServerLevel level, BlockPos blockPos) {
        CompoundTag tag0 = new CompoundTag();

        Registry<Structure> structureRegistry = level.m_9598_().m_175515_(Registries.f_256944_);

        ChunkPos chunkPos = level.m_46865_(blockPos).m_7697_();

        for (Map.Entry<Structure, StructureStart> entry : (level.m_46865_(blockPos).m_6633_().entrySet())) {
            ResourceLocation key2 = structureRegistry.m_7981_(entry.getKey());

            tag0.m_128365_(key2.toString(), entry.getValue().m_192660_(StructurePieceSerializationContext.m_192770_(level), chunkPos));
        }

        compoundTag.m_128365_(key, tag0);
    }

    @ZenCodeType.Method
    public static void putStructure(SNBTCompoundTag compoundTag, String key, ServerLevel level, BlockPos blockPos) {
        CompoundTag tag0 = new CompoundTag();

        ChunkPos chunkPos = level.m_46865_(blockPos).m_7697_();


        Registry<Structure> structureRegistry = level.m_9598_().m_175515_(Registries.f_256944_);

        for (Map.Entry<Structure, LongSet> entry : (level.m_215010_().m_220522_(blockPos).entrySet())) {
            if (level.m_215010_().m_220494_(blockPos, entry.getKey()).m_73603_()) {
                ResourceLocation key2 = structureRegistry.m_7981_(entry.getKey());

                tag0.m_128365_(key2.toString(), level.m_215010_().m_220494_(blockPos, entry.getKey()).m_192660_(StructurePieceSerializationContext.m_192770_(level), chunkPos));
            }
        }

        compoundTag.m_128365_(key, tag0);
    }

    @ZenCodeType.Method
    public static void placeStructure(SNBTCompoundTag compoundTag, String key, ServerLevel level, BlockPos blockPos) {
        Map<Structure, StructureStart> map = Maps.newHashMap();
        Registry<Structure> structureRegistry = StructurePieceSerializationContext.m_192770_(level).f_192763_().m_175515_(Registries.f_256944_);

        CompoundTag tag0 = compoundTag.getCompound(key);

        for (String key2 : tag0.m_128431_()) {
            ResourceLocation resourcelocation = ResourceLocation.m_135820_(key2);
            Structure structure = structureRegistry.m_7745_(resourcelocation);
            if (structure == null) {
                SDMEngineCore.LOGGER.sendError("");
            } else {
                StructureStart structurestart = StructureStart.m_226857_(StructurePieceSerializationContext.m_192770_(level),
                        tag0.m_128469_(key2), level.m_7328_());
                if (structurestart != null) {
                    map.put(structure, structurestart);
                }
            }
        }

        ChunkGenerator chunkGenerator = level.m_7726_().m_8481_();

        for (Map.Entry<Structure, StructureStart> entry : map.entrySet()) {
            StructureStart structureStart = entry.getValue();
            BoundingBox boundingBox = structureStart.m_73601_();
            structureStart.m_73602_().forEach(piece -> piece.m_6324_(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_()));
            boundingBox = new BoundingBox(boundingBox.m_162395_() + blockPos.m_123341_(),
                    boundingBox.m_162396_() + blockPos.m_123342_(),
                    boundingBox.m_162398_() + blockPos.m_123343_(),
                    boundingBox.m_162399_() + blockPos.m_123341_(),
                    boundingBox.m_162400_() + blockPos.m_123342_(),
                    boundingBox.m_162401_() + blockPos.m_123343_());
            ChunkPos minChunk = new ChunkPos(SectionPos.m_123171_(boundingBox.m_162395_()), SectionPos.m_123171_(boundingBox.m_162398_()));
            ChunkPos maxChunk = new ChunkPos(SectionPos.m_123171_(boundingBox.m_162399_()), SectionPos.m_123171_(boundingBox.m_162401_()));
            // Only place when the target position is loaded.
            if (level.m_46749_(blockPos)) {
                ChunkPos.m_45599_(minChunk, maxChunk).forEach((chunk) -> {
                    structureStart.m_226850_(level, level.m_215010_(), chunkGenerator, level.m_213780_(),
                            new BoundingBox(chunk.m_45604_(), level.m_141937_(), chunk.m_45605_(), chunk.m_45608_(), level.m_151558_(), chunk.m_45609_()), chunk);
                });
            }
        }
    }

    private static Map<Structure, LongSet> unpackStructureReferences(RegistryAccess registryAccess, ChunkPos chunkPos, CompoundTag tag) {
        Map<Structure, LongSet> map = Maps.newHashMap();
        Registry<Structure> registry = registryAccess.m_175515_(Registries.f_256944_);
        CompoundTag compoundtag = tag.m_128469_("References");
        for (String s : compoundtag.m_128431_()) {
            ResourceLocation resourcelocation = ResourceLocation.m_135820_(s);
            Structure structure = registry.m_7745_(resourcelocation);
            if (structure != null) {
                long[] along = compoundtag.m_128467_(s);
                if (along.length != 0) {
                    map.put(structure, new LongOpenHashSet(Arrays.stream(along).filter((context) -> {
                        ChunkPos chunkpos = new ChunkPos((long)context);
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

    public static void putChunk(CompoundTag compoundTag, String key, LevelChunk chunk) {
        SNBTCompoundTag tag0 = new SNBTCompoundTag();
        List<SNBTCompoundTag> tag1 = new ArrayList<>();

        int x = chunk.m_7697_().m_45604_();
        int y = chunk.m_7697_().m_45605_();
        int z = chunk.m_62953_().m_141937_();

        while (x <= chunk.m_7697_().m_45608_()) {
            while (z < chunk.m_62953_().m_151558_()) {
                while (y <= chunk.m_7697_().m_45609_()) {
                    SNBTCompoundTag tag2 = new SNBTCompoundTag();

                    NBTUtilsHelper.putBlockState(tag2, "block", chunk.m_8055_(new BlockPos(x, z, y)));

                    NBTUtilsHelper.putBlockPos(tag2, "pos", new BlockPos(x, z, y));

                    tag1.add(tag2);

                    y++;
                }

                y = chunk.m_7697_().m_45605_();

                z++;
            }

            z = chunk.m_62953_().m_141937_();

            x++;
        }
        NBTUtilsHelper.putResourceLocation(tag0, "level", chunk.m_62953_().m_46472_().m_211136_());
        NBTUtilsHelper.putList(tag0, "blockList", tag1);
        compoundTag.m_128365_(key, tag0);
    }

    public static List<BlockStateWithPos> getChunkBlocks(CompoundTag compoundTag, String key) {
        List<BlockStateWithPos> list = new ArrayList<>();

        if (compoundTag.m_128441_(key)) {
            SNBTCompoundTag compoundTag1 = (SNBTCompoundTag) compoundTag.m_128469_(key);
            List<SNBTCompoundTag> blockList = compoundTag1.getList("blockList", SNBTCompoundTag.class);

            for (SNBTCompoundTag tag : blockList) {
                list.add(new BlockStateWithPos(NBTUtilsHelper.getBlockPos(tag, "pos"),
                        NBTUtilsHelper.getBlockState(tag, "block")));
            }
        }

        return list;
    }
}
