// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.util;

public class ColorStateList {
    public ColorStateList(int[][] stateSpecs, int[] colors) {
    }
}
