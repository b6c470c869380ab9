/*
 * Drives the client through ExampleHost key presses and checks which screen opens and what its
 * views contain. Shared setup registers four extra modules before the host loads, and both tests
 * then read the current screen from the Minecraft instance. ExampleHost.tree renders a view and
 * its children as indented text, which the assertions search or compare exactly. One test clicks
 * through module pages in the engine center. The other checks the key mapping order, the edit
 * key's screen, and that the center key opens nothing while ModerUIInit.isLoad is false.
 */
package net.raltetro.engine_core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import icyllis.modernui.view.View;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.raltetro.engine_core.core.moduels.DeveloperModule;
import net.raltetro.engine_core.example.ExampleHost;
import net.raltetro.engine_core.integration.ftbquests.BluePrintEditScreen;
import net.raltetro.engine_core.integration.moderui.ModerUIInit;
import net.raltetro.engine_core.registers.ModulesRegister;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KeysAndScreensTest {

    @BeforeAll
    static void start() throws Exception {
        // Registers extra1 to extra4 as anonymous DeveloperModule subclasses whose getID returns 1
        // to 4. This runs before ExampleHost.load, so the registry already holds them when the
        // host loads.
        for (int id = 1; id <= 4; id++) {
            // Copies the loop counter into an effectively final local, because the anonymous class
            // cannot capture the changing id.
            int module = id;
            ModulesRegister.REGISTRY.register("extra" + id, () -> new DeveloperModule() {
                @Override
                public int getID() {
                    return module;
                }
            });
        }
        ExampleHost.load(Files.createTempDirectory("sdm"));
    }

    @Test
    void engineCenterShowsTheClickedModulesPage() {
        // "N" is the center key. "1005" is the id the tree shows on the Developer radio button.
        ExampleHost.press("N");
        ExampleHost.press("1005");
        // The cast expects the center screen to be a Modern UI View.
        View screen = (View) Minecraft.m_91087_().f_91080_;
        String tree = ExampleHost.tree(screen, "");
        assertTrue(tree.contains("\"SDM Engine Center\"") && tree.contains("\"Modules\""), tree);
        // The exact indentation ties this check to the radio group's nesting depth in the tree.
        // Developer (#1005) must come directly before Modern UI (#999).
        assertTrue(tree.contains("RadioGroup\n            RadioButton #1005 \"Developer\"\n            RadioButton #999 \"Modern UI\"\n"), tree);
        // View 2000 is the container whose content follows the selected button.
        String page = ExampleHost.tree(screen.findViewById(2000), "");
        assertTrue(page.contains("\"IS Test Module !\"") && page.contains("SwitchButton"), page);

        ExampleHost.press("999");
        assertEquals("FragmentContainerView #2000\n  TextView \"Modern UI\"\n", ExampleHost.tree(screen.findViewById(2000), ""));
        // Going to id 4 (extra4's id) and then back to 999 must give the same single-text page, so
        // no earlier content is left behind.
        ExampleHost.press("4");
        ExampleHost.press("999");
        assertEquals("FragmentContainerView #2000\n  TextView \"Modern UI\"\n", ExampleHost.tree(screen.findViewById(2000), ""));
    }

    @Test
    void editKeyOpensBlueprintEditorAndCenterNeedsModernUI() {
        // The list is compared in order: center key first, then edit key.
        assertEquals(List.of(SDMEnginCoreClient.KEY_CENTER, SDMEnginCoreClient.KEY_EDIT), ExampleHost.KEYS.mappings);
        ExampleHost.press("C");
        assertInstanceOf(BluePrintEditScreen.class, Minecraft.m_91087_().f_91080_);

        // Clearing the flag and the current screen shows that the center key opens nothing without
        // Modern UI. The static flag is set back afterwards because other tests share it.
        ModerUIInit.isLoad = false;
        Minecraft.m_91087_().f_91080_ = null;
        ExampleHost.press("N");
        assertNull(Minecraft.m_91087_().f_91080_);
        ModerUIInit.isLoad = true;
    }
}
