// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.widget;

import icyllis.modernui.core.Context;

public class RadioButton extends TextView {
    public RadioButton(Context context) {
        super(context);
    }

    /**
     * Only tells the parent group, unlike Modern UI, which also marks this button checked.
     */
    public boolean performClick() {
        if (getParent() instanceof RadioGroup group) {
            group.check(getId());
        }
        return true;
    }
}
