/*
 * Loads the host into a fresh temporary game folder and checks the startup side effects. These are
 * the log written under config/SDMEngine/logs, the module list, the condition types, the passive
 * skill bonus serializer, and the first listener added on a resource reload. The log lines are
 * only checked for presence, so their order in the file is not verified.
 */
package net.raltetro.engine_core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.raltetro.engine_core.example.ExampleHost;
import net.raltetro.engine_core.integration.passiveskilltree.CustomPSTSkillBonuses;
import net.raltetro.engine_core.integration.passiveskilltree.DataSkillBonus;
import net.raltetro.engine_core.registers.ConditionRegister;
import net.raltetro.engine_core.registers.ModulesRegister;
import net.raltetro.engine_core.registers.Registries;
import net.raltetro.engine_core.registers.ScreenRegister;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void startLogsModulesAndFillsRegistries() throws Exception {
        Path game = Files.createTempDirectory("sdm");
        ExampleHost.load(game);

        String log = Files.readString(game.resolve("config/SDMEngine/logs/EngineCore.log"));
        // Each module is logged as three lines: class name, register name and register id.
        for (String line : List.of("Thanks for downloading this mod ^_^", "Inited SDM Engine Core !", "Founden 2 modules !",
                "Class name : net.raltetro.engine_core.core.moduels.DeveloperModule", "Register Name : Developer", "Register Id : 1005",
                "Class name : net.raltetro.engine_core.core.moduels.ModerUIModule", "Register Name : Modern UI", "Register Id : 999")) {
            assertTrue(log.contains(line), line);
        }
        // The module list is compared as an ordered List, so Developer must come before Modern UI.
        assertEquals(List.of(ModulesRegister.DEV_MODULE.get(), ModulesRegister.MODERN_UI_MODULE.get()), ModulesRegister.moduleList());
        // Each registered condition is mapped to the path of its registry key, dropping the
        // namespace. The paths are compared as a set, so only membership counts, not order.
        assertEquals(Set.of("and", "not", "custom", "achievement", "armor_equipment"), ConditionRegister.conditionList().stream()
                .map(c -> Registries.CONDITION.get().getKey(c).m_135815_()).collect(Collectors.toSet()));
        assertEquals(new ResourceLocation("skilltree", "data"), CustomPSTSkillBonuses.MAPDATA.getId());
        assertInstanceOf(DataSkillBonus.Serializer.class, CustomPSTSkillBonuses.MAPDATA.get());

        // Posting a fresh event on the Forge bus collects the reload listeners. The ScreenRegister
        // must be added first.
        AddReloadListenerEvent reload = new AddReloadListenerEvent();
        MinecraftForge.EVENT_BUS.post(reload);
        assertInstanceOf(ScreenRegister.class, reload.listeners.get(0));
    }
}
