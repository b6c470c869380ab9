/*
 * A player condition tested by a Java predicate set at runtime. Only the id string is saved, so a
 * deserialized instance has no check and fails until code sets one.
 */
package net.raltetro.engine_core.core.condition;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.RegistryObject;
import net.raltetro.engine_core.api.condition.Condition;
import net.raltetro.engine_core.api.condition.ConditionSide;
import net.raltetro.engine_core.registers.ConditionRegister;
import net.raltetro.engine_core.utils.serializer.helper.SDMCompoundTag;

public class CustomCondition extends Condition {

    public String id = "";
    /**
     * Not serialized; deserializeNBT leaves it as it was, which is null on a fresh instance.
     */
    public Predicate<Entity> check;

    public CustomCondition() {
        super(ConditionSide.PLAYER);
    }

    @Override
    public ConditionSide getSide() {
        return side;
    }

    @Override
    public RegistryObject<Condition> getRegister() {
        return ConditionRegister.CUSTOM;
    }

    @Override
    public boolean isConditionSuccess(Entity entity) {
        // A missing predicate fails instead of throwing.
        return check != null && check.test(entity);
    }

    @Override
    public SDMCompoundTag serializeNBT() {
        SDMCompoundTag nbt = super.serializeNBT();
        nbt.m_128359_("id", id);
        return nbt;
    }

    @Override
    public void deserializeNBT(SDMCompoundTag nbt) {
        super.deserializeNBT(nbt);
        id = nbt.m_128461_("id");
    }
}
