// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.Font;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public File f_91069_;
    public final Font f_91062_ = new Font();
    public Object f_91080_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
