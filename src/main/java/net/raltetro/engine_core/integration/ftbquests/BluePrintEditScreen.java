/*
 * Declares an FTB Library screen whose addWidgets adds no widgets.
 */
package net.raltetro.engine_core.integration.ftbquests;

import dev.ftb.mods.ftblibrary.ui.BaseScreen;

public class BluePrintEditScreen extends BaseScreen {
    @Override
    public void addWidgets() {
    }

}
