/*
 * Stand-in for gson's internal Java version helper under its build name d.
 */
package com.google.gson.internal;

public class d {

    /** The major version of the running Java. */
    public static int a() {
        return Runtime.version().feature();
    }
}
