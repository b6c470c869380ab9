/*
 * Unit of work that reports through canRun whether it may go ahead and saves to a CompoundTag.
 */
package net.raltetro.engine_core.api.sequence;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

public interface ITask extends INBTSerializable<CompoundTag> {

    boolean canRun();

}
