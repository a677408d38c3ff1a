/*
 * Stand-in for the support library's CursorLoader: queries through the content resolver, delivers
 * the cursor by a post to the main looper and loads again when the cursor's content changes.
 */
package android.support.v4.content;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.LoaderManager;

public class CursorLoader extends Loader<Cursor> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final Uri uri;
    private final String[] projection;
    private final String selection;
    private final String[] selectionArgs;
    private final String sortOrder;
    private final ContentObserver observer = new ContentObserver(mainHandler) {
        @Override
        public void onChange(boolean selfChange) {
            load();
        }
    };
    private LoaderManager.LoaderCallbacks<Cursor> callbacks;
    private Cursor cursor;

    public CursorLoader(Context context, Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        this.context = context;
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.sortOrder = sortOrder;
    }

    @Override
    public void startLoading(LoaderManager.LoaderCallbacks<Cursor> callbacks) {
        this.callbacks = callbacks;
        load();
    }

    private void load() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callbacks == null) {
                    return;
                }
                Cursor old = cursor;
                // Here the query runs on the main looper and its cursor is used without a null
                // check. The library's CursorLoader queries on a background thread and allows a
                // null cursor.
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
                cursor.registerContentObserver(observer);
                callbacks.onLoadFinished(CursorLoader.this, cursor);
                release(old);
            }
        });
    }

    private void release(Cursor old) {
        if (old != null) {
            old.unregisterContentObserver(observer);
            old.close();
        }
    }

    @Override
    public void reset() {
        if (callbacks != null) {
            callbacks.onLoaderReset(this);
            callbacks = null;
        }
        release(cursor);
        cursor = null;
    }
}
