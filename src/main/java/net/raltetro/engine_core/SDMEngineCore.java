/*
 * Mod entry point that wires startup, then reports registered modules once common setup fires. The
 * constructor first prepares the log file. It then builds the client or common helper for the
 * running side and calls preInit on it. Next it hooks the mod and Forge event buses, starts the
 * registries and integrations, and attaches the module and condition deferred registers to the mod
 * bus. commonSetup logs each module's class, name and ID and collects per-module errors, at
 * present only repeated IDs.
 */
package net.raltetro.engine_core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.raltetro.engine_core.api.Constants;
import net.raltetro.engine_core.api.logger.SDMLogger;
import net.raltetro.engine_core.integration.IntegrationInit;
import net.raltetro.engine_core.registers.ConditionRegister;
import net.raltetro.engine_core.registers.ModulesRegister;
import net.raltetro.engine_core.registers.Registries;
import net.raltetro.engine_core.utils.level.SDMChunkUtils;

@Mod(SDMEngineCore.MODID)
public class SDMEngineCore {
    public static final String MODID = "sdm_engine_core";
    public static final SDMLogger LOGGER = new SDMLogger("SDM Engine Core", Constants.ENGINE_CORE_LOG_FILE);

    public SDMEngineCore() {

        // Runs first so the log folder and file exist before any later LOGGER output.
        createFile();

        ((SDMEngineCoreCommon) DistExecutor.safeRunForDist(() -> SDMEnginCoreClient::new, () -> SDMEngineCoreCommon::new)).preInit();

        // DistExecutor builds SDMEnginCoreClient on the client and SDMEngineCoreCommon elsewhere;
        // the cast works because the client class extends the common one.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(this::commonSetup);

        // Forge-bus registration: this instance for its instance handlers, and Registries and
        // SDMChunkUtils as classes, so only their static handlers are used.
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(Registries.class);
        MinecraftForge.EVENT_BUS.register(SDMChunkUtils.class);

        Registries.init();
        // The deferred registers go on the mod bus, which delivers the registry events they need.
        ModulesRegister.REGISTRY.register(modEventBus);
        ConditionRegister.REGISTRY.register(modEventBus);

        IntegrationInit.init();

    }

    private void commonSetup(final FMLCommonSetupEvent event) {

        // Some common setup code
        LOGGER.sendInfo("Inited SDM Engine Core !");

        // Keyed by module name, so two faulty modules sharing a name keep only the later list.
        Map<String,List<String>> ERRORS = new HashMap<>();


        // With no modules, nothing is logged and ERRORS stays empty.
        if(!ModulesRegister.moduleList().isEmpty()) {
            // Called before the loop reads getID(), so the IDs logged and compared are those in
            // place after it runs.
            ModulesRegister.registerID();
            List<Integer> ids = new ArrayList<>();
            // Picks the plural by size: 1 gives "Founden 1 module !" and 3 gives "Founden 3
            // modules !".
            LOGGER.sendInfo("Founden " + ModulesRegister.moduleList().size() + (ModulesRegister.moduleList().size() > 1 ? " modules !" : " module !"));

            ModulesRegister.moduleList().forEach(module -> {

                List<String> moduleErrors = new ArrayList<>();

                LOGGER.send("   Class name : " + module.getClass().getName());

                LOGGER.send("   Register Name : "+module.getName());

                LOGGER.send("   Register Id : "+module.getID());

                // The first module with a given ID claims it; a later module with ID 5, after an
                // earlier 5, gets the repeat error instead.
                if(!ids.contains(module.getID())) {
                    ids.add(module.getID());
                }else {
                    moduleErrors.add("● The IDs are repeated !");
                }

                if(!moduleErrors.isEmpty()) {
                    ERRORS.put(module.getName(),moduleErrors);
                }

                // Logged once per module after its entries.
                LOGGER.send("\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014");
            });

        }

       // Errors are reported after all modules are listed: one error line per faulty module, then
       // each message.
       ERRORS.forEach((k,v) -> {
           LOGGER.sendError(k+" has "+v.size()+" errors !");
           v.forEach(LOGGER::send);
       });

        ERRORS.clear();

    }

    /**
     * Creates the log folder and the logger's file when missing.
     */
    protected void createFile() {

        if(!Constants.LOG_FOLDER.toFile().exists()) {
            Constants.LOG_FOLDER.toFile().mkdirs();
        }

        if (!LOGGER.isExist()) {
            LOGGER.createFile();
        }

        // Re-checked after the creation attempt, so the thanks line is written only if the file
        // now exists.
        if (LOGGER.isExist()) {
            LOGGER.sendInfo("Thanks for downloading this mod ^_^");
        }

    }
}
