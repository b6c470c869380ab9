/*
 * Base class for registered conditions that carry a side and a priority, defaulting to 0. Both
 * isConditionSuccess variants return false unless overridden. serializeNBT writes the registry id
 * under "type", plus priority and side. deserializeNBT restores only side and priority and leaves
 * "type" to whoever reads it.
 */
package net.raltetro.engine_core.api.condition;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.RegistryObject;
import net.raltetro.engine_core.utils.serializer.helper.NBTUtilsHelper;
import net.raltetro.engine_core.utils.serializer.helper.SDMCompoundTag;

public abstract class Condition implements ICondition {

    public ConditionSide side;
    public int priority = 0;

    public Condition(ConditionSide side) {
        this.side = side;
    }

    public abstract ConditionSide getSide();

    public boolean isConditionSuccess() {
        return false;
    }

    public int getPriority() {
        return priority;
    }

    public abstract RegistryObject<Condition> getRegister();

    public boolean isConditionSuccess(Entity entity) {
        return false;
    }

    @Override
    public SDMCompoundTag serializeNBT() {

        SDMCompoundTag nbt = new SDMCompoundTag();

        // The id comes from getRegister(), so a subclass's registry object must be resolvable at
        // save time.
        NBTUtilsHelper.putResourceLocation(nbt,"type",getRegister().getId());

        nbt.m_128405_("priority",getPriority());

        nbt.m_128359_("side",side.name);

        return nbt;
    }

    @Override
    public void deserializeNBT(SDMCompoundTag nbt) {
        // ConditionSide.valueOf needs the stored string to equal a constant's name exactly; any
        // other string throws IllegalArgumentException.
        side = ConditionSide.valueOf(nbt.m_128461_("side"));
        priority = nbt.m_128451_("priority");
    }
}
