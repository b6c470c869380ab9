// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.widget;

import icyllis.modernui.core.Context;

public class RadioGroup extends LinearLayout {
    private int checkedId = NO_ID;
    private OnCheckedChangeListener listener;

    public RadioGroup(Context context) {
        super(context);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void check(int id) {
        if (id != checkedId) {
            checkedId = id;
            // Calls the listener with no null check, unlike Modern UI, which skips the call when
            // no listener is set.
            listener.onCheckedChanged(this, id);
        }
    }

    public void clearCheck() {
        check(NO_ID);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioGroup group, int checkedId);
    }
}
