/*
 * Records whether Forge's ModList reports mod id "modernui" as loaded; isLoad stays false until
 * init runs.
 */
package net.raltetro.engine_core.integration.moderui;

import net.minecraftforge.fml.ModList;

public class ModerUIInit {
    public static boolean isLoad = false;

    public static void init() {
        if (ModList.get().isLoaded("modernui")) {
            isLoad = true;
        }
    }
}
