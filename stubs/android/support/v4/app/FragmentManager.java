/*
 * Stand-in for the support library's fragment manager: a() begins a transaction on the platform
 * fragment manager.
 */
package android.support.v4.app;

public class FragmentManager {

    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public q a() {
        return new q(manager.beginTransaction());
    }
}
