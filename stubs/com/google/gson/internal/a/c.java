/*
 * Stand-in for gson's reflection accessor from Java 9 on under its build name c: a member that the
 * module system keeps closed stays inaccessible instead of throwing.
 */
package com.google.gson.internal.a;

import java.lang.reflect.AccessibleObject;

public class c extends b {

    @Override
    public void a(AccessibleObject accessibleObject) {
        accessibleObject.trySetAccessible();
    }
}
