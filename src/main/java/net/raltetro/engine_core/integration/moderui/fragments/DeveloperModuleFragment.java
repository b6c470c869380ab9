/*
 * Builds a Modern UI fragment view: a vertical root holding a scroll view, which wraps a fragment
 * container with id TAB_ID. That container holds a row made of a heading text and a switch button.
 * Text views come from the nested UIHelper, which reads a static Context that onCreateView sets
 * before any text is made, and gives each new text the next view id.
 */
package net.raltetro.engine_core.integration.moderui.fragments;

import icyllis.modernui.annotation.NonNull;
import icyllis.modernui.core.Context;
import icyllis.modernui.fragment.Fragment;
import icyllis.modernui.fragment.FragmentContainerView;
import icyllis.modernui.util.DataSet;
import icyllis.modernui.view.Gravity;
import icyllis.modernui.view.LayoutInflater;
import icyllis.modernui.view.View;
import icyllis.modernui.view.ViewGroup;
import icyllis.modernui.widget.LinearLayout;
import icyllis.modernui.widget.ScrollView;
import icyllis.modernui.widget.SwitchButton;
import icyllis.modernui.widget.TextView;

import net.minecraft.client.Minecraft;

public class DeveloperModuleFragment extends Fragment {
    private static final int TAB_ID = 0x2003;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, DataSet savedInstanceState) {
       // Set first because createText builds its TextView from this static context.
       UIHelper.context = getContext();
        var base = new LinearLayout(getContext());
        base.setOrientation(LinearLayout.VERTICAL);

        var panel = new LinearLayout(getContext());

        panel.addView(UIHelper.createText("IS Test Module !"));

        // Whatever the check finds, the click result is the one from the base performClick.
        var button = new SwitchButton(getContext()) {
            @Override
            public boolean performClick() {
                if (Minecraft.m_91087_().f_91080_ != null) {

                }
                return super.performClick();
            }
        };
        button.setId(16908313);
        button.setCheckedColor(0xFFCDA398);

        // Weight 1 hands the row's spare width to the switch, while the text keeps its wrapped
        // size.
        var params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1
        );
        params.gravity = Gravity.CENTER_VERTICAL;
        panel.addView(button, params);


        var tabContainer = new FragmentContainerView(getContext());
        tabContainer.setId(TAB_ID);
        tabContainer.addView(panel);

        var scrollView = new ScrollView(getContext());
        scrollView.addView(tabContainer);
        base.addView(scrollView);

        return base;
    }

    /**
     * Its context and textID are static, so all callers share one context and one id counter.
     */
    protected static class UIHelper {
        protected static Context context;
        protected static int textID = 16908310;

        public static TextView createText(@NonNull CharSequence text) {
            return createText(text, 22f, 1);
        }

        public static TextView createText(@NonNull CharSequence text, float size) {
            return createText(text, size, 1);
        }

        public static TextView createText(@NonNull CharSequence text, float size, int style) {
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setId(textID);
            textView.setTextSize(size);
            textView.setTextStyle(style);
            // Bumped after use, so successive texts get ids one apart; nothing here resets it.
            textID++;
            return textView;
        }
    }
}
