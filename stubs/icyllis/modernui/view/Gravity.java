// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.view;

public class Gravity {
    public static final int CENTER_HORIZONTAL = 1;
    public static final int CENTER_VERTICAL = 16;
    public static final int CENTER = 17;
}
