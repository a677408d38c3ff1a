/*
 * Stand-in for the support library's fragment under its build name g. The support library that
 * is served lacks these members, so this hands on to the platform fragment that does the work.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class g extends android.app.Fragment {

    private final LoaderManager loaderManager = new LoaderManager();

    /** The activity this fragment is attached to. */
    public final Activity m() {
        return getActivity();
    }

    public final Context k() {
        return getContext();
    }

    public final Bundle i() {
        return getArguments();
    }

    public void g(Bundle arguments) {
        setArguments(arguments);
    }

    public LoaderManager v() {
        return loaderManager;
    }

    /** Called from onActivityCreated. */
    public void d(Bundle savedInstanceState) {
    }

    /** Called from onDestroyView. */
    public void d() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        d(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        d();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loaderManager.destroy();
    }
}
