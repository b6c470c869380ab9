// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.fragment;

import java.util.ArrayList;
import java.util.List;

import icyllis.modernui.util.DataSet;
import icyllis.modernui.view.ViewGroup;

public class FragmentTransaction {
    public static final int TRANSIT_FRAGMENT_FADE = 4099;
    private final Fragment host;
    private final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(Fragment host) {
        this.host = host;
    }

    public FragmentTransaction replace(int containerViewId, Class<? extends Fragment> fragmentClass, DataSet args, String tag) {
        ops.add(() -> {
            ViewGroup container = (ViewGroup) host.getView().findViewById(containerViewId);
            try {
                Fragment fragment = fragmentClass.getConstructor().newInstance();
                container.removeAllViews();
                container.addView(fragment.performCreateView(host.getContext(), container, args));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return this;
    }

    public FragmentTransaction setTransition(int transit) {
        return this;
    }

    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
        return this;
    }

    /**
     * Runs the operations at once here; Modern UI's commit schedules the transaction to run later.
     */
    public void commit() {
        ops.forEach(Runnable::run);
    }
}
