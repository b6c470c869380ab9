/*
 * Names the CompoundTag form of Forge's NBT serialization contract and adds no members.
 */
package net.raltetro.engine_core.utils.serializer;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

public interface ISDMSerializer extends INBTSerializable<CompoundTag> {
}
