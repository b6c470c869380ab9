// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.mc.forge;

import icyllis.modernui.fragment.Fragment;
import icyllis.modernui.util.DataSet;
import icyllis.modernui.view.LayoutInflater;
import icyllis.modernui.view.View;
import icyllis.modernui.view.ViewGroup;
import icyllis.modernui.widget.TextView;

public class CenterFragment extends Fragment {
    public View onCreateView(LayoutInflater inflater, ViewGroup container, DataSet savedInstanceState) {
        TextView text = new TextView(getContext());
        text.setText("Modern UI");
        return text;
    }
}
