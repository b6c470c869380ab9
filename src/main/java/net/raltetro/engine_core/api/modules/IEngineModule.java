/*
 * Contract for an engine module: a Modern UI fragment, a numeric ID, a name and a category.
 */
package net.raltetro.engine_core.api.modules;

import icyllis.modernui.fragment.Fragment;

public interface IEngineModule {


     Fragment getFragment();

     int getID();

     String getName();

     String getCategory();


}
