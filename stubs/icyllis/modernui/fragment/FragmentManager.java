// Stand-in for Modern UI 3.x (Forge 1.20.1).
package icyllis.modernui.fragment;

public class FragmentManager {
    private final Fragment host;

    FragmentManager(Fragment host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(host);
    }
}
