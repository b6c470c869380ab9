// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.widget;

import icyllis.modernui.core.Context;
import icyllis.modernui.view.View;

public class SwitchButton extends View {
    public boolean checked;

    public SwitchButton(Context context) {
        super(context);
    }

    public void setCheckedColor(int color) {
    }

    public boolean performClick() {
        checked = !checked;
        return true;
    }
}
