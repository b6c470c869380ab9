/*
 * Rebuilds a Condition from a saved compound tag by matching its type entry against the registry
 * keys of the registered conditions.
 */
package net.raltetro.engine_core.utils;

import net.raltetro.engine_core.api.condition.Condition;
import net.raltetro.engine_core.registers.ConditionRegister;
import net.raltetro.engine_core.registers.Registries;
import net.raltetro.engine_core.utils.serializer.helper.NBTUtilsHelper;
import net.raltetro.engine_core.utils.serializer.helper.SDMCompoundTag;

import org.jetbrains.annotations.Nullable;

public class ConditionUtils {

    @Nullable
    public static Condition createCondition(SDMCompoundTag tag){
        String type = "";
        if(tag.m_128441_("type")) {
            type = tag.m_128461_("type");
        }
        // A tag without a type, or with an empty one, yields null.
        if(type.isEmpty()) return null;

        for (Condition condition : ConditionRegister.conditionList()) {
            if(Registries.CONDITION.get().getKey(condition).equals(NBTUtilsHelper.getResourceLocation(tag, "type"))) {
                // Reflection failures and a StackOverflowError from deserializeNBT are swallowed,
                // and the method then ends with null.
                try {
                    // A new object of the registered entry's class is built, so deserialized state
                    // never lands in the shared registry instance; that class needs a no-argument
                    // constructor.
                    Condition created = condition.getClass().getDeclaredConstructor().newInstance();
                    created.deserializeNBT(tag);
                    return created;
                } catch (StackOverflowError | ReflectiveOperationException e) { }
            }
        }
        return null;
    }

}
