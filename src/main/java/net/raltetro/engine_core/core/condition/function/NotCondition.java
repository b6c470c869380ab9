/*
 * Inverts one child condition, saving it as a nested tag under condition and rebuilding it through
 * ConditionUtils on load.
 */
package net.raltetro.engine_core.core.condition.function;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.RegistryObject;
import net.raltetro.engine_core.api.condition.Condition;
import net.raltetro.engine_core.api.condition.ConditionSide;
import net.raltetro.engine_core.registers.ConditionRegister;
import net.raltetro.engine_core.utils.ConditionUtils;
import net.raltetro.engine_core.utils.serializer.helper.SDMCompoundTag;

public class NotCondition extends Condition {

    /**
     * Can be any Condition, including another NotCondition; two nested ones give back the inner
     * result.
     */
    public Condition condition;

    public NotCondition() {
        super(ConditionSide.FUNCTION);
    }

    @Override
    public ConditionSide getSide() {
        return side;
    }

    @Override
    public RegistryObject<Condition> getRegister() {
        return ConditionRegister.NOT;
    }

    @Override
    public boolean isConditionSuccess(Entity entity) {
        // The child must be set before testing or saving; with none, this and serializeNBT throw.
        return !condition.isConditionSuccess(entity);
    }

    @Override
    public SDMCompoundTag serializeNBT() {
        SDMCompoundTag nbt = super.serializeNBT();
        nbt.m_128365_("condition", condition.serializeNBT());
        return nbt;
    }

    @Override
    public void deserializeNBT(SDMCompoundTag nbt) {
        super.deserializeNBT(nbt);
        condition = ConditionUtils.createCondition(SDMCompoundTag.of(nbt.m_128469_("condition")));
    }
}
