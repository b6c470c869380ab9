/*
 * Exposes the Modern UI center screen as an engine module with the fixed ID 999, listed under the
 * MODERN_UI category.
 */
package net.raltetro.engine_core.core.moduels;

import icyllis.modernui.fragment.Fragment;
import icyllis.modernui.mc.forge.CenterFragment;

import net.raltetro.engine_core.api.modules.IEngineModule;
import net.raltetro.engine_core.api.modules.ModuleCategory;

public class ModerUIModule implements IEngineModule {
    @Override
    public Fragment getFragment() {
        // A new CenterFragment is made on every call rather than reused.
        return new CenterFragment();
    }

    @Override
    public int getID() {
        return 999;
    }

    @Override
    public String getName() {
        return "Modern UI";
    }

    @Override
    public String getCategory() {
        return ModuleCategory.MODERN_UI.name();
    }
}
