/*
 * Stand-in for the image loader's request options under their build name e. Only the placeholder
 * is applied: the transformations and the cache strategy keep the view's own scaling and no cache.
 */
package com.a.a.g;

import android.graphics.drawable.Drawable;

import com.a.a.c.b.i;

public class e {

    Drawable placeholder;

    public e e() {
        return this;
    }

    public e h() {
        return this;
    }

    public e b(i diskCacheStrategy) {
        return this;
    }

    /** Sets the placeholder. */
    public e a(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }
}
