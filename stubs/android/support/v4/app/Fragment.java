/*
 * Stand-in for the support library's Fragment: the same class as g under its public name.
 */
package android.support.v4.app;

public class Fragment extends g {
}
