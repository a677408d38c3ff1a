/*
 * On every layout pass, slides each visible child up 100 px from transparent with a 100 ms stagger
 * per index, and consumes touches until the last child's animation has started.
 */
package com.selmevio.greatleaders.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MyRecyclerView extends RecyclerView {

    /**
     * Starts false and is never reset, so touches are blocked only until the first layout with
     * children has waited out its delay; with no children nothing is posted and touches stay
     * consumed.
     */
    private boolean layoutAnimationDone = false;

    public MyRecyclerView(Context context) {
        this(context, null);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void animateItem(View view, int position) {
        // Cancelling first makes a repeated layout restart from the hidden state instead of
        // stacking; e.g. index 3 waits 300 ms, then fades in over 300 ms.
        view.animate().cancel();
        view.setTranslationY(100);
        view.setAlpha(0);
        // And now we animate it back
        view.animate().alpha(1).translationY(0).setDuration(300).setStartDelay(position * 100);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return !layoutAnimationDone || super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        final int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View v = getChildAt(index);
            animateItem(v, index);

            if (index == childCount - 1) {
                // Touches are swallowed until the last child of the RecyclerView
                // has been laid out and its animation start delay has passed.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layoutAnimationDone = true;
                    }
                }, index * 100);
            }
        }
    }

}
