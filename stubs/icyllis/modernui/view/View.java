// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.view;

import icyllis.modernui.core.Context;

public class View {
    public static final int NO_ID = -1;
    private final Context context;
    private int id = NO_ID;
    private ViewGroup.LayoutParams layoutParams;
    ViewGroup parent;

    public View(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ViewGroup getParent() {
        return parent;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public void setLayoutParams(ViewGroup.LayoutParams params) {
        layoutParams = params;
    }

    public void setPadding(int left, int top, int right, int bottom) {
    }

    public int dp(float value) {
        return Math.round(value);
    }

    public View findViewById(int id) {
        return this.id == id ? this : null;
    }

    /**
     * No-op returning false here; Modern UI's performClick calls any set click listener and then
     * returns true.
     */
    public boolean performClick() {
        return false;
    }
}
