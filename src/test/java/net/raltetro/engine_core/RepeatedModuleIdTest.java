/*
 * Registers a second module, "Copy", that keeps DeveloperModule's ID, loads the host, and checks
 * the engine log for the module count and a repeated-ID error.
 */
package net.raltetro.engine_core;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.raltetro.engine_core.core.moduels.DeveloperModule;
import net.raltetro.engine_core.example.ExampleHost;
import net.raltetro.engine_core.registers.ModulesRegister;

import org.junit.jupiter.api.Test;

class RepeatedModuleIdTest {

    @Test
    void repeatedModuleIdIsReported() throws Exception {
        // Only getName is overridden, so this module reports the same ID as Developer.
        ModulesRegister.REGISTRY.register("copy", () -> new DeveloperModule() {
            @Override
            public String getName() {
                return "Copy";
            }
        });
        Path game = Files.createTempDirectory("sdm");
        ExampleHost.load(game);

        String log = Files.readString(game.resolve("config/SDMEngine/logs/EngineCore.log"));
        // Three modules are counted: the two built-in ones plus this copy.
        assertTrue(log.contains("Founden 3 modules !"));
        // The error is logged with the module name and its error count, followed by one bullet
        // line per error.
        assertTrue(log.contains("[ERROR] [SDM Engine Core] Copy has 1 errors !\n● The IDs are repeated !"));
    }
}
