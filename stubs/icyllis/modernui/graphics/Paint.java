// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.graphics;

public class Paint {
    public int color;

    public static Paint obtain() {
        return new Paint();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void recycle() {
    }
}
