/*
 * An entry point that starts the optional integrations.
 */
package net.raltetro.engine_core.integration;

import net.minecraftforge.fml.ModList;
import net.raltetro.engine_core.integration.moderui.ModerUIInit;
import net.raltetro.engine_core.integration.passiveskilltree.CustomPSTSkillBonuses;

public class IntegrationInit {

    public static void init() {
        // The skill bonuses need both the skilltree and crafttweaker mods, and this step is
        // skipped if either one is missing.
        if(ModList.get().isLoaded("skilltree") && ModList.get().isLoaded("crafttweaker")) {
            CustomPSTSkillBonuses.init();
        }

        // This runs whether or not the mods checked above are present.
        ModerUIInit.init();
    }
}
