/*
 * Resource reload listener holding two public, mutable screen lists; it reads no resources and
 * only empties both lists, so anything added before a reload is gone after it.
 */
package net.raltetro.engine_core.registers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimplePreparableReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.raltetro.engine_core.api.IEditorScreen;
import net.raltetro.engine_core.api.IScreen;

public class ScreenRegister extends SimplePreparableReloadListener<Void> {

    public static List<IEditorScreen> EDITOR_SCREENS = new ArrayList<>();
    public static List<IScreen> SCREENS = new ArrayList<>();

    @Override
    protected Void m_5944_(ResourceManager resourceManager, ProfilerFiller profiler) {
        // Nothing is read, so the Void handed to m_5787_ is always null.
        return null;
    }

    @Override
    protected void m_5787_(Void prepared, ResourceManager resourceManager, ProfilerFiller profiler) {
        EDITOR_SCREENS.clear();
        SCREENS.clear();
    }
}
