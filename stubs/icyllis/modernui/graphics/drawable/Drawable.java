// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.graphics.drawable;

import icyllis.modernui.graphics.Canvas;
import icyllis.modernui.graphics.Rect;

public abstract class Drawable {
    private final Rect bounds = new Rect();

    public abstract void draw(Canvas canvas);

    public Rect getBounds() {
        return bounds;
    }

    public int getIntrinsicHeight() {
        return -1;
    }
}
