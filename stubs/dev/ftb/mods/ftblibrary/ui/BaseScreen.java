// Stand-in for FTB Library 2001 (1.20.1).
package dev.ftb.mods.ftblibrary.ui;

import net.minecraft.client.Minecraft;

public abstract class BaseScreen {
    public abstract void addWidgets();

    public void openGui() {
        addWidgets();
        Minecraft.m_91087_().f_91080_ = this;
    }
}
