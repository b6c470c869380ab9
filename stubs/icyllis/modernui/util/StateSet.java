// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.util;

public class StateSet {
    public static final int[] WILD_CARD = new int[0];

    public static int[] get(int mask) {
        return new int[]{mask};
    }
}
