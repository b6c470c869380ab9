/*
 * Registers the dev and modernui engine modules in a mod-owned modules registry; after
 * registration, registerID copies every registered module into ID_MODULES, keyed by its own getID
 * number.
 */
package net.raltetro.engine_core.registers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.raltetro.engine_core.SDMEngineCore;
import net.raltetro.engine_core.api.modules.IEngineModule;
import net.raltetro.engine_core.core.moduels.DeveloperModule;
import net.raltetro.engine_core.core.moduels.ModerUIModule;

public class ModulesRegister {

    public static final ResourceLocation REGISTRY_ID = new ResourceLocation(SDMEngineCore.MODID, "modules");
    public static final DeferredRegister<IEngineModule> REGISTRY = DeferredRegister.create(REGISTRY_ID, SDMEngineCore.MODID);

    public static final RegistryObject<IEngineModule> DEV_MODULE = REGISTRY.register("dev", DeveloperModule::new);
    public static final RegistryObject<IEngineModule> MODERN_UI_MODULE = REGISTRY.register("modernui", ModerUIModule::new);


    /**
     * Filled only by registerID; if two modules return the same getID, only the one put last
     * stays.
     */
    public static final Map<Integer, IEngineModule> ID_MODULES = new HashMap<>();

    /**
     * Must run after the registry is populated, and it adds entries without clearing the map
     * first.
     */
    public static void registerID() {
        moduleList().forEach(module -> {
            ID_MODULES.put(module.getID(), module);
        });
    }

    public static List<IEngineModule> moduleList(){
        return Registries.MODULES_REGISTRY.get().getValues().stream().toList();
    }
}
