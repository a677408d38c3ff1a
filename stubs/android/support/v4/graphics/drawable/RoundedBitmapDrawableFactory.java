/*
 * Stand-in for the support library's RoundedBitmapDrawableFactory.
 */
package android.support.v4.graphics.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;

public class RoundedBitmapDrawableFactory {

    public static RoundedBitmapDrawable create(Resources res, Bitmap bitmap) {
        // Returns this stub class, where the library returns an API-specific subclass.
        return new RoundedBitmapDrawable(res, bitmap);
    }
}
