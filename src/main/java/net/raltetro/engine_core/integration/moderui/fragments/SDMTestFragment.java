/*
 * Builds the modules screen of a Modern UI fragment: a title above a scroll view whose panel holds
 * a heading, rows of radio buttons for the modules from ModulesRegister.moduleList(), and a
 * fragment container with id 2000 for the chosen module's fragment. createModulesList cuts the
 * module list into rows of up to five, addModulesList turns each row into a RadioGroup, and
 * createNavButton gives each button its module's id. When a button is checked, the row's listener
 * clears the other rows and swaps in the fragment found in ModulesRegister.ID_MODULES under that
 * id.
 */
package net.raltetro.engine_core.integration.moderui.fragments;

import icyllis.modernui.annotation.NonNull;
import icyllis.modernui.core.Context;
import icyllis.modernui.fragment.Fragment;
import icyllis.modernui.fragment.FragmentContainerView;
import icyllis.modernui.fragment.FragmentManager;
import icyllis.modernui.fragment.FragmentTransaction;
import icyllis.modernui.graphics.Canvas;
import icyllis.modernui.graphics.Paint;
import icyllis.modernui.graphics.drawable.Drawable;
import icyllis.modernui.mc.ui.ThemeControl;
import icyllis.modernui.util.ColorStateList;
import icyllis.modernui.util.DataSet;
import icyllis.modernui.util.StateSet;
import icyllis.modernui.view.Gravity;
import icyllis.modernui.view.LayoutInflater;
import icyllis.modernui.view.View;
import icyllis.modernui.view.ViewGroup;
import icyllis.modernui.widget.LinearLayout;
import icyllis.modernui.widget.RadioButton;
import icyllis.modernui.widget.RadioGroup;
import icyllis.modernui.widget.ScrollView;
import icyllis.modernui.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;

import net.minecraft.client.resources.language.I18n;
import net.raltetro.engine_core.SDMEngineCore;
import net.raltetro.engine_core.api.modules.IEngineModule;
import net.raltetro.engine_core.registers.ModulesRegister;

public class SDMTestFragment extends Fragment {
    private static final int TAB_ID = 0x2002;

    /**
     * The color of the first state set that matches is used, so WILD_CARD must stay last as the
     * fallback for any other state.
     */
    private static final ColorStateList NAV_BUTTON_COLOR = new ColorStateList(
            new int[][]{
                    new int[]{16842912},
                    StateSet.get(64),
                    StateSet.WILD_CARD
            },
            new int[]{
                    0xFFFFFFFF,
                    0xFFE0E0E0,
                    0xFFB4B4B4
            }
    );

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, DataSet savedInstanceState) {
        // Must be set before the createText calls below, which build their TextViews from this
        // static context.
        UIHelper.context = getContext();
        var base = new LinearLayout(getContext());
        base.setOrientation(LinearLayout.VERTICAL);
        var panel = new LinearLayout(getContext());
        var params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER;
        // These 6dp top and bottom margins apply to the heading; the title added to base later
        // gets new params with 12dp margins.
        params.setMarginsRelative(0, base.dp(6), 0, base.dp(6));

        panel.setOrientation(LinearLayout.VERTICAL);
        panel.addView(UIHelper.createText(I18n.m_118938_("sdm.engine_core.center.modules.tittle"),15), params);

        panel.setDividerDrawable(new Divider(panel));
        panel.setDividerPadding((int) panel.dp(8));
        // The Divider drawable is drawn before, between and after the panel's children: heading,
        // module rows and settings container.
        panel.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);

        var modulesPanel = new LinearLayout(getContext());
        modulesPanel.setOrientation(LinearLayout.VERTICAL);


        createModulesList().forEach(m -> {
            modulesPanel.addView(m);
        });

        panel.addView(modulesPanel);

        var settingPanel = new FragmentContainerView(getContext());
        // The listener in addModulesList replaces the fragment in container 2000, so this panel
        // shows the chosen module's fragment.
        settingPanel.setId(2000);

        panel.addView(settingPanel);

        params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER;
        params.setMarginsRelative(0, base.dp(12), 0, base.dp(12));

        var scrollView = new ScrollView(getContext());
        var tabContainer = new FragmentContainerView(getContext());
        tabContainer.setId(TAB_ID);
        base.addView(UIHelper.createText(I18n.m_118938_("sdm.engine_core.center.title")), params);
        tabContainer.addView(panel);
        scrollView.addView(tabContainer);
        base.addView(scrollView);

        return base;
    }

    /**
     * A separate copy of the helper in DeveloperModuleFragment, with its own static context and
     * counter; both counters start at the same value.
     */
    public static class UIHelper {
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
            textID++;
            return textView;
        }
    }

    /**
     * Divider drawable: a translucent gray filled rectangle whose intrinsic height of 2dp sets the
     * line thickness.
     */
    protected static class Divider extends Drawable {

        private final int mSize;

        public Divider(View view) {
            mSize = (int) view.dp(2);
        }

        @Override
        public void draw(@Nonnull Canvas canvas) {
            final Paint paint = Paint.obtain();
            paint.setColor(0xC0606060);
            canvas.drawRect(getBounds(), paint);
            paint.recycle();
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }
    }

    protected List<RadioGroup> createModulesList(){
        final List<RadioGroup> list = new ArrayList<>();
        List<IEngineModule> modules = new ArrayList<>();
        // i counts modules in the open row; when it reaches five the buffered modules become one
        // RadioGroup and the buffer and count are reset. An empty module list yields no rows.
        AtomicInteger i = new AtomicInteger(0);
        ModulesRegister.moduleList().forEach(m -> {
            i.getAndIncrement();
            modules.add(m);

            // Split the modules into rows of five buttons
            if(i.get() >= 5){
                list.add(addModulesList(modules));
                // The same buffer is reused for the next row, and addModulesList has already
                // turned its modules into buttons, so clearing it is needed.
                modules.clear();
                i.set(0);
            }

            // Compared by identity with the list's last element. With 7 modules, module 5 closes a
            // row of 5 and module 7 closes a row of 2; with 10, module 10 first closes a full row
            // and then this check adds an empty RadioGroup.
            if(ModulesRegister.moduleList().get(ModulesRegister.moduleList().size()-1) == m){
                list.add(addModulesList(modules));
                modules.clear();
            }
        });



        return list;
    }

    protected RadioGroup addModulesList(List<IEngineModule> modules){
        RadioGroup buttonGroup = new RadioGroup(getContext());
        buttonGroup.setOrientation(LinearLayout.HORIZONTAL);
        buttonGroup.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);

        modules.forEach(m ->{
            buttonGroup.addView(createNavButton(m));
        });

        // Each group only keeps one checked button within itself, so this listener extends the
        // single selection across all rows.
        buttonGroup.setOnCheckedChangeListener((g, id) -> {
            // Cleared groups report NO_ID; returning here keeps those clears from starting another
            // fragment swap.
            if (id == View.NO_ID) {
                return;
            }
            // The parent is the modules panel, whose children are all RadioGroups built by this
            // class, so the cast below holds.
            ViewGroup rows = (ViewGroup) g.getParent();
            for (int r = 0; r < rows.getChildCount(); r++) {
                if (rows.getChildAt(r) != g) {
                    ((RadioGroup) rows.getChildAt(r)).clearCheck();
                }
            }
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = null;

            // The checked id is a module id, because createNavButton set each button's id from its
            // module's getID; that module's fragment class goes into container 2000, tagged with
            // the module's name.
            if (ModulesRegister.ID_MODULES.containsKey(id)) {
                ft = fm.beginTransaction().replace(2000,ModulesRegister.ID_MODULES.get(id).getFragment().getClass(),null, ModulesRegister.ID_MODULES.get(id).getName());
            } else {
               SDMEngineCore.LOGGER.sendError("Not found register Fragment for "+id+" !");
                SDMEngineCore.LOGGER.send("   Class name : "+ModulesRegister.ID_MODULES.get(id).getClass().getName());
                SDMEngineCore.LOGGER.send("   Register Name : "+ModulesRegister.ID_MODULES.get(id).getName());
                SDMEngineCore.LOGGER.send("   Register Id : "+ModulesRegister.ID_MODULES.get(id).getName());
            }

            if (ft != null) {
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .setReorderingAllowed(true)
                        .commit();
            }
        });

        return buttonGroup;
    }


    /**
     * The button id comes from the module's getID and its text from its name, used as a
     * translation key.
     */
    private RadioButton createNavButton(IEngineModule module){
        return createNavButton(module.getID(),module.getName());
    }

    private RadioButton createNavButton(int id,String text) {
        RadioButton button = new RadioButton(getContext());
        button.setId(id);
        button.setText(I18n.m_118938_(text));
        button.setTextSize(14);
        button.setTextColor(NAV_BUTTON_COLOR);
        // Example: with dp the pixel size of 6dp, padding is dp left and right, and margins are
        // 3·dp left and right and dp top and bottom.
        int dp = button.dp(6);
        button.setPadding(dp, 0, dp, 0);
        ThemeControl.addBackground(button);
        var params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.setMarginsRelative(dp * 3, dp, dp * 3, dp);
        button.setLayoutParams(params);
        return button;
    }
}
