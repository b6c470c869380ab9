// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.widget;

import icyllis.modernui.core.Context;
import icyllis.modernui.graphics.drawable.Drawable;
import icyllis.modernui.view.ViewGroup;

public class LinearLayout extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SHOW_DIVIDER_BEGINNING = 1;
    public static final int SHOW_DIVIDER_MIDDLE = 2;
    public static final int SHOW_DIVIDER_END = 4;
    public int orientation = HORIZONTAL;

    public LinearLayout(Context context) {
        super(context);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * These setters store nothing in the stub, unlike Modern UI, which keeps gravity and divider
     * settings for layout and drawing.
     */
    public void setHorizontalGravity(int gravity) {
    }

    public void setDividerDrawable(Drawable divider) {
    }

    public void setDividerPadding(int padding) {
    }

    public void setShowDividers(int showDividers) {
    }

    public static class LayoutParams extends MarginLayoutParams {
        public int gravity = -1;
        public float weight;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, float weight) {
            super(width, height);
            this.weight = weight;
        }
    }
}
