/*
 * Script-visible holder that pairs a block state with its position and, optionally, the id of the
 * level it belongs to. getChunkBlocks in NBTLevelUtilsHelper fills it from saved chunk data. The
 * fields are public and registered as script fields, so scripts can read and reassign them
 * directly as well as through the getters.
 */
package net.raltetro.engine_core.utils.serializer.helper;

import com.blamejared.crafttweaker.api.annotation.ZenRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;
import org.openzen.zencode.java.ZenCodeType;

@ZenRegister
@ZenCodeType.Name("mods.sdmengine.snbt.BlockStateWithPos")
public class BlockStateWithPos {
    /**
     * Null when the two-argument constructor is used.
     */
    @ZenCodeType.Field
    @Nullable
    public ResourceLocation level;
    @ZenCodeType.Field
    public BlockPos pos;
    @ZenCodeType.Field
    public BlockState block;

    @ZenCodeType.Constructor
    public BlockStateWithPos(BlockPos pos, BlockState block)
    {
        this.pos = pos;
        this.block = block;
        this.level = null;
    }

    @ZenCodeType.Constructor
    public BlockStateWithPos(BlockPos pos, BlockState block, ResourceLocation level)
    {
        this.pos = pos;
        this.block = block;
        this.level = level;
    }

    @ZenCodeType.Method
    public BlockPos getPos()
    {
        return pos;
    }

    @ZenCodeType.Method
    public BlockState getBlock()
    {
        return block;
    }

    @ZenCodeType.Method
    @Nullable
    public ResourceLocation getLevel()
    {
        return level;
    }
}
