/*
 * Stand-in for the design library's CollapsingToolbarLayout: a frame that never collapses, so its
 * title shows on its Toolbar child in the expanded title colour.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Toolbar;

public class CollapsingToolbarLayout extends FrameLayout {

    private boolean titleEnabled;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Toolbar toolbar() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof Toolbar) {
                return (Toolbar) getChildAt(i);
            }
        }
        return null;
    }

    public void setTitleEnabled(boolean enabled) {
        titleEnabled = enabled;
    }

    public void setTitle(CharSequence title) {
        if (titleEnabled && toolbar() != null) {
            toolbar().setTitle(title);
        }
    }

    public void setExpandedTitleColor(int color) {
        if (toolbar() != null) {
            toolbar().setTitleTextColor(color);
        }
    }

    /** Kept for the collapsed state, which this stand-in never reaches. */
    public void setCollapsedTitleTextColor(int color) {
    }
}
