/*
 * Registers the developer screen as an engine module: it reports a fixed ID of 1005, the display
 * name "Developer" and the ENGINE_CORE category, and builds its UI fragment on request.
 */
package net.raltetro.engine_core.core.moduels;

import icyllis.modernui.fragment.Fragment;

import net.raltetro.engine_core.api.modules.IEngineModule;
import net.raltetro.engine_core.api.modules.ModuleCategory;
import net.raltetro.engine_core.integration.moderui.fragments.DeveloperModuleFragment;

public class DeveloperModule implements IEngineModule {
    @Override
    public Fragment getFragment() {
        // Each call builds a new fragment, so no UI state carries over from one opening to the
        // next.
        return new DeveloperModuleFragment();
    }

    @Override
    public int getID() {
        return 1005;
    }

    @Override
    public String getName() {
        return "Developer";
    }

    @Override
    public String getCategory() {
        // The category is the enum constant's name as a string, not the constant itself.
        return ModuleCategory.ENGINE_CORE.name();
    }
}
