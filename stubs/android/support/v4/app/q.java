/*
 * Stand-in for the support library's fragment transaction under its build name q, handing on to a
 * platform FragmentTransaction.
 */
package android.support.v4.app;

import android.app.FragmentTransaction;
import android.view.View;

public class q {

    private final FragmentTransaction transaction;

    q(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds the fragment to the container view. */
    public q a(int containerViewId, g fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    /** Adds a shared element; the view needs a transition name. */
    public q a(View sharedElement, String name) {
        transaction.addSharedElement(sharedElement, name);
        return this;
    }

    /** Adds the transaction to the back stack. */
    public q a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public q b(g fragment) {
        transaction.show(fragment);
        return this;
    }

    public int c() {
        return transaction.commit();
    }

    public int e() {
        return transaction.commit();
    }
}
