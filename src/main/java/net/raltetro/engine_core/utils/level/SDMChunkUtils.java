/*
 * Writes a saved list of block states back into a level and is exposed to CraftTweaker scripts
 * when ftblibrary is present. The first block's position decides whether its chunk is force-held
 * while all blocks are set.
 */
package net.raltetro.engine_core.utils.level;

import com.blamejared.crafttweaker.api.annotation.ZenRegister;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.world.ForgeChunkManager;
import net.raltetro.engine_core.SDMEngineCore;
import net.raltetro.engine_core.utils.serializer.helper.BlockStateWithPos;
import net.raltetro.engine_core.utils.serializer.helper.NBTLevelUtilsHelper;
import net.raltetro.engine_core.utils.serializer.helper.SDMCompoundTag;

import org.openzen.zencode.java.ZenCodeType;

@ZenRegister(modDeps = "ftblibrary")
@ZenCodeType.Name("mods.sdmengine.utils.SDMChunkUtils")
public class SDMChunkUtils {


    @ZenCodeType.Method
    public static void placeChunk(Level level, SDMCompoundTag tag, String key){
        // The list must hold at least one block, since get(0) throws on an empty list.
        List<BlockStateWithPos> blocks = NBTLevelUtilsHelper.getChunkBlocks(tag, key);
        if(level.m_46749_(blocks.get(0).pos)) {
            for (BlockStateWithPos blockStateWithPos : blocks) {
                level.m_46597_(blockStateWithPos.pos, blockStateWithPos.block);
            }
        } else {
            // Force-load the chunk while placing, then release it again
            ForgeChunkManager.forceChunk((ServerLevel) level, SDMEngineCore.MODID, blocks.get(0).pos, blocks.get(0).pos.m_123341_() >> 4, blocks.get(0).pos.m_123343_() >> 4, true, true);
            for (BlockStateWithPos blockStateWithPos : blocks) {
                level.m_46597_(blockStateWithPos.pos, blockStateWithPos.block);
            }
            // Releasing needs the same owner, chunk and final flag as the forcing call, with false
            // in place of true.
            ForgeChunkManager.forceChunk((ServerLevel) level, SDMEngineCore.MODID, blocks.get(0).pos, blocks.get(0).pos.m_123341_() >> 4, blocks.get(0).pos.m_123343_() >> 4, false, true);
        }
    }

}
