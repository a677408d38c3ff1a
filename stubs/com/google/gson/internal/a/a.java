/*
 * Stand-in for gson's reflection accessor before Java 9 under its build name a.
 */
package com.google.gson.internal.a;

import java.lang.reflect.AccessibleObject;

public class a extends b {

    @Override
    public void a(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
