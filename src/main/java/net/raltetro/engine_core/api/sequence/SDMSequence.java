/*
 * Holds an ordered, mutable list of ITask objects that callers edit directly through the public
 * taskList.
 */
package net.raltetro.engine_core.api.sequence;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

public class SDMSequence implements INBTSerializable<CompoundTag> {

    public List<ITask> taskList = new ArrayList<>();

    @Override
    public CompoundTag serializeNBT() {
        return null;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {

    }
}
