// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.fragment;

import icyllis.modernui.core.Context;
import icyllis.modernui.view.ViewGroup;

public class FragmentContainerView extends ViewGroup {
    public FragmentContainerView(Context context) {
        super(context);
    }
}
