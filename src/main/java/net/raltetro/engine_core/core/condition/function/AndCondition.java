/*
 * Combines child conditions with logical AND. Children are saved as a list of their own serialized
 * tags and rebuilt with ConditionUtils.createCondition on load, so a child may itself be an And or
 * Not condition.
 */
package net.raltetro.engine_core.core.condition.function;

import dev.ftb.mods.ftblibrary.snbt.SNBTCompoundTag;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.RegistryObject;
import net.raltetro.engine_core.api.condition.Condition;
import net.raltetro.engine_core.api.condition.ConditionSide;
import net.raltetro.engine_core.registers.ConditionRegister;
import net.raltetro.engine_core.utils.ConditionUtils;
import net.raltetro.engine_core.utils.serializer.helper.NBTUtilsHelper;
import net.raltetro.engine_core.utils.serializer.helper.SDMCompoundTag;

public class AndCondition extends Condition {

    public List<Condition> conditions = new ArrayList<>();

    public AndCondition() {
        super(ConditionSide.FUNCTION);
    }

    @Override
    public ConditionSide getSide() {
        return side;
    }

    @Override
    public RegistryObject<Condition> getRegister() {
        return ConditionRegister.AND;
    }

    @Override
    public boolean isConditionSuccess(Entity entity) {
        // Stops at the first failing child; an empty list passes every entity.
        return conditions.stream().allMatch(c -> c.isConditionSuccess(entity));
    }

    @Override
    public SDMCompoundTag serializeNBT() {
        SDMCompoundTag nbt = super.serializeNBT();
        NBTUtilsHelper.putList(nbt, "conditions", conditions.stream().map(Condition::serializeNBT).toList());
        return nbt;
    }

    @Override
    public void deserializeNBT(SDMCompoundTag nbt) {
        super.deserializeNBT(nbt);
        // A fresh list, so loading into a reused instance drops the old children instead of
        // appending to them.
        conditions = new ArrayList<>();
        for (SNBTCompoundTag tag : nbt.getList("conditions", SNBTCompoundTag.class)) {
            // Each raw list entry is wrapped with SDMCompoundTag.of before being rebuilt.
            conditions.add(ConditionUtils.createCondition(SDMCompoundTag.of(tag)));
        }
    }
}
