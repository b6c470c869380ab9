/*
 * Declares the condition types of the engine's own conditions registry: two combinators (and, not)
 * and three checks (custom, achievement, armor_equipment). Each is supplied by a no-argument
 * constructor, so the registry holds one shared instance per type, and ConditionUtils walks
 * conditionList to match a saved type key.
 */
package net.raltetro.engine_core.registers;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.raltetro.engine_core.SDMEngineCore;
import net.raltetro.engine_core.api.condition.Condition;
import net.raltetro.engine_core.core.condition.AchievementCondition;
import net.raltetro.engine_core.core.condition.ArmorEquipmentCondition;
import net.raltetro.engine_core.core.condition.CustomCondition;
import net.raltetro.engine_core.core.condition.function.AndCondition;
import net.raltetro.engine_core.core.condition.function.NotCondition;

public class ConditionRegister {

    public static final ResourceLocation REGISTRY_ID = new ResourceLocation(SDMEngineCore.MODID, "conditions");
    public static final DeferredRegister<Condition> REGISTRY = DeferredRegister.create(REGISTRY_ID, SDMEngineCore.MODID);

    public static final RegistryObject<Condition> AND = REGISTRY.register("and", AndCondition::new);
    public static final RegistryObject<Condition> NOT = REGISTRY.register("not", NotCondition::new);


    public static final RegistryObject<Condition> CUSTOM = REGISTRY.register("custom", CustomCondition::new);
    public static final RegistryObject<Condition> ACHIEVEMENT = REGISTRY.register("achievement", AchievementCondition::new);
    public static final RegistryObject<Condition> ARMOR_EQUIPMENT = REGISTRY.register("armor_equipment", ArmorEquipmentCondition::new);

    /**
     * Stream.toList gives an unmodifiable list, and the values exist only once the registry has
     * been built.
     */
    public static List<Condition> conditionList(){
        return Registries.CONDITION.get().getValues().stream().toList();
    }
}
