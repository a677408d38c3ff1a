/*
 * Stand-in for the support library's ContextCompat under its build name c.
 */
package android.support.v4.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class c {

    /** The drawable of that resource id, themed by the context. */
    public static Drawable a(Context context, int id) {
        return context.getDrawable(id);
    }
}
