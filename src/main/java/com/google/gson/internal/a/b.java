/*
 * Picks one concrete b once, in the static initializer, by whether d.a() is below 9, and hands out
 * that same instance from a().
 */
package com.google.gson.internal.a;

import com.google.gson.internal.d;

import java.lang.reflect.AccessibleObject;

public abstract class b {

    private static final b a;

    static {
        if (d.a() < 9) {
            a = new a();
        } else {
            a = new c();
        }
    }

    /** The shared instance. */
    public static b a() {
        return a;
    }

    public abstract void a(AccessibleObject accessibleObject);

}
