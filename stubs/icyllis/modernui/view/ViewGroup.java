// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.view;

import java.util.ArrayList;
import java.util.List;

import icyllis.modernui.core.Context;

public abstract class ViewGroup extends View {
    private final List<View> children = new ArrayList<>();

    public ViewGroup(Context context) {
        super(context);
    }

    public void addView(View child) {
        addView(child, child.getLayoutParams());
    }

    public void addView(View child, LayoutParams params) {
        child.parent = this;
        child.setLayoutParams(params);
        children.add(child);
    }

    /**
     * Only empties the list, leaving each child's parent set; Modern UI's removeAllViews also
     * detaches the children.
     */
    public void removeAllViews() {
        children.clear();
    }

    public int getChildCount() {
        return children.size();
    }

    public View getChildAt(int index) {
        return children.get(index);
    }

    public View findViewById(int id) {
        View found = super.findViewById(id);
        for (int i = 0; found == null && i < children.size(); i++) {
            found = children.get(i).findViewById(id);
        }
        return found;
    }

    public static class LayoutParams {
        public static final int WRAP_CONTENT = -2;
        public int width;
        public int height;

        public LayoutParams(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static class MarginLayoutParams extends LayoutParams {
        public int[] margins = new int[4];

        public MarginLayoutParams(int width, int height) {
            super(width, height);
        }

        public void setMarginsRelative(int start, int top, int end, int bottom) {
            margins = new int[]{start, top, end, bottom};
        }
    }
}
