/*
 * Stand-in for the image loader's entry point under its build name c_2: each call starts a request
 * for one image.
 */
package com.a.a;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.g;

import com.a.a.g.Request;

public class c_2 {

    public static Request a(g fragment) {
        return new Request();
    }

    public static Request a(Activity activity) {
        return new Request();
    }

    public static Request b(Context context) {
        return new Request();
    }
}
