/*
 * Conditions that save and load themselves through SDMCompoundTag using Forge's INBTSerializable.
 */
package net.raltetro.engine_core.api.condition;

import net.minecraftforge.common.util.INBTSerializable;
import net.raltetro.engine_core.utils.serializer.helper.SDMCompoundTag;

public interface ICondition extends INBTSerializable<SDMCompoundTag> {
}
