/*
 * Task that waits on a chunk in a named dimension. canRun asks the running server for that
 * dimension and checks the chunk's world position through m_46749_. Saving and loading store the
 * chunk as a block position under "pos" and the dimension id under "level".
 */
package net.raltetro.engine_core.api.sequence;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.raltetro.engine_core.utils.serializer.helper.NBTUtilsHelper;
import net.raltetro.engine_core.utils.serializer.helper.SDMCompoundTag;

import org.jetbrains.annotations.Nullable;

public class ChunkLoadTask implements ITask{

    @Nullable
    public ResourceLocation level;
    @Nullable
    public ChunkPos pos;

    public ChunkLoadTask(@Nullable ChunkPos pos, @Nullable ResourceLocation level) {
        this.pos = pos;
        this.level = level;
    }

    @Override
    public boolean canRun() {
        // Returns false when there is no running server or when no dimension matches the level id.
        // The lookup is repeated on the next line rather than kept.
        if(ServerLifecycleHooks.getCurrentServer() != null && ServerLifecycleHooks.getCurrentServer().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, level)) != null) {
            Level dimension = ServerLifecycleHooks.getCurrentServer().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, level));
            return dimension.m_46749_(pos.m_45615_());
        }
        return false;
    }

    @Override
    public CompoundTag serializeNBT() {
        SDMCompoundTag tag = new SDMCompoundTag();
        // Stored as a BlockPos; loading rebuilds the chunk as the one containing that block, so a
        // block inside the chunk round-trips to the same ChunkPos.
        NBTUtilsHelper.putBlockPos(tag,"pos",pos.m_45615_());
        NBTUtilsHelper.putResourceLocation(tag,"level",level);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // A null tag leaves both fields as they were.
        if(nbt != null) {
            pos = new ChunkPos(NBTUtilsHelper.getBlockPos(nbt,"pos"));
            level = NBTUtilsHelper.getResourceLocation(SDMCompoundTag.of(nbt),"level");
        }
    }
}
