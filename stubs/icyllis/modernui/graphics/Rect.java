// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.graphics;

public class Rect {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
