/*
 * Creates the module and condition registries from the deferred registers in ModulesRegister and
 * ConditionRegister, and adds a ScreenRegister on each data reload.
 */
package net.raltetro.engine_core.registers;

import java.util.function.Supplier;

import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryBuilder;
import net.raltetro.engine_core.api.condition.Condition;
import net.raltetro.engine_core.api.modules.IEngineModule;

public class Registries {

    public static final Supplier<IForgeRegistry<IEngineModule>> MODULES_REGISTRY = ModulesRegister.REGISTRY.makeRegistry(RegistryBuilder::new);
    public static final Supplier<IForgeRegistry<Condition>> CONDITION = ConditionRegister.REGISTRY.makeRegistry(RegistryBuilder::new);

    /**
     * Empty; calling it loads the class, which runs both makeRegistry calls above.
     */
    public static void init(){}

    @SubscribeEvent
    public static void addReloadListeners(AddReloadListenerEvent event) {
        event.addListener(new ScreenRegister());
    }
}
