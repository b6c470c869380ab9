// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.widget;

import icyllis.modernui.core.Context;
import icyllis.modernui.util.ColorStateList;
import icyllis.modernui.view.View;

public class TextView extends View {
    private CharSequence text = "";

    public TextView(Context context) {
        super(context);
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    /**
     * Size, style and color are ignored by the stub, unlike Modern UI, which applies them to the
     * text.
     */
    public void setTextSize(float size) {
    }

    public void setTextStyle(int style) {
    }

    public void setTextColor(ColorStateList colors) {
    }
}
