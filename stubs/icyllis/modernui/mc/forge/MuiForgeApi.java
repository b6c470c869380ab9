// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.mc.forge;

import icyllis.modernui.core.Context;
import icyllis.modernui.fragment.Fragment;

import net.minecraft.client.Minecraft;

public class MuiForgeApi {
    public static void openScreen(Fragment fragment) {
        Minecraft.m_91087_().f_91080_ = fragment.performCreateView(new Context(), null, null);
    }
}
