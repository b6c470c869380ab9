// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.widget;

import icyllis.modernui.core.Context;
import icyllis.modernui.view.ViewGroup;

public class ScrollView extends ViewGroup {
    public ScrollView(Context context) {
        super(context);
    }
}
