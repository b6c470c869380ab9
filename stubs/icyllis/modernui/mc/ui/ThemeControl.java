// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.mc.ui;

import icyllis.modernui.view.View;

public class ThemeControl {
    public static void addBackground(View view) {
    }
}
