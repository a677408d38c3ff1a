/*
 * Stand-in for the support library's AppCompatActivity under its build name e, handing on to the
 * platform activity, its fragment manager and its action bar.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

public class e extends Activity {

    /** The fragment manager. */
    public FragmentManager f() {
        return new FragmentManager(getFragmentManager());
    }

    /** The action bar, or null when the theme has none. */
    public ActionBar g() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }
}
