/*
 * Stand-in for the support library's ContextCompat: a(context, id) is the build name c.a.
 */
package android.support.v4.content;

public class ContextCompat extends android.support.v4.a.c {
}
