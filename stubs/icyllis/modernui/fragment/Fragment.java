// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.fragment;

import icyllis.modernui.core.Context;
import icyllis.modernui.util.DataSet;
import icyllis.modernui.view.LayoutInflater;
import icyllis.modernui.view.View;
import icyllis.modernui.view.ViewGroup;

public class Fragment {
    private Context context;
    private View view;
    private FragmentManager childFragmentManager;

    public Context getContext() {
        return context;
    }

    public View getView() {
        return view;
    }

    public FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(this);
        }
        return childFragmentManager;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, DataSet savedInstanceState) {
        return null;
    }

    public View performCreateView(Context context, ViewGroup container, DataSet args) {
        this.context = context;
        view = onCreateView(new LayoutInflater(), container, args);
        return view;
    }
}
