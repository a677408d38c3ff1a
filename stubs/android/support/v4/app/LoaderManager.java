/*
 * Stand-in for the support library's LoaderManager: starts the loaders of one fragment and resets
 * them when the fragment is destroyed.
 */
package android.support.v4.app;

import android.os.Bundle;
import android.support.v4.content.Loader;

import java.util.ArrayList;
import java.util.List;

public class LoaderManager {

    private final List<Loader<?>> loaders = new ArrayList<>();

    public interface LoaderCallbacks<D> {
        Loader<D> onCreateLoader(int id, Bundle args);

        void onLoadFinished(Loader<D> loader, D data);

        void onLoaderReset(Loader<D> loader);
    }

    /** Creates the loader through the callbacks and starts it. */
    public <D> Loader<D> a(int id, Bundle args, LoaderCallbacks<D> callbacks) {
        Loader<D> loader = callbacks.onCreateLoader(id, args);
        loaders.add(loader);
        loader.startLoading(callbacks);
        return loader;
    }

    void destroy() {
        for (Loader<?> loader : loaders) {
            loader.reset();
        }
        loaders.clear();
    }
}
