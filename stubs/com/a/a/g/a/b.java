/*
 * Stand-in for the image loader's bitmap target on an ImageView under its build name b.
 */
package com.a.a.g.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class b {

    private final ImageView view;

    public b(ImageView view) {
        this.view = view;
    }

    public void onLoadStarted(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    public void onResourceReady(Bitmap resource) {
        a(resource);
    }

    /** Receives the loaded bitmap. */
    protected void a(Bitmap resource) {
        view.setImageBitmap(resource);
    }
}
