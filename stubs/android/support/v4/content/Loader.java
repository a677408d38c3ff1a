/*
 * Stand-in for the support library's Loader: delivers its data to the callbacks it was started
 * with.
 */
package android.support.v4.content;

import android.support.v4.app.LoaderManager;

public abstract class Loader<D> {

    public abstract void startLoading(LoaderManager.LoaderCallbacks<D> callbacks);

    /** Tells the callbacks that the data is gone and releases it. */
    public abstract void reset();
}
