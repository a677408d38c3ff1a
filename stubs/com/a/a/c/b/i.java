/*
 * Stand-in for the image loader's disk cache strategy under its build name i. This stand-in keeps
 * no cache.
 */
package com.a.a.c.b;

public class i {

    public static final i a = new i();
}
