/*
 * Stand-in for the support library's LinearLayoutManager: one row or one column.
 */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /**
     * reverseLayout is ignored here, unlike the library, which lays items out from the end when it
     * is true.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(orientation, 1);
    }

    LinearLayoutManager(int spanCount) {
        super(VERTICAL, spanCount);
    }
}
