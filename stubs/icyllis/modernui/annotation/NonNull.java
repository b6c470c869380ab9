// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.annotation;

public @interface NonNull {
}
