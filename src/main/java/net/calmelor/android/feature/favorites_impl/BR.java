/*
 * Declares one int constant, _all, fixed at zero, and nothing else.
 */
package net.calmelor.android.feature.favorites_impl;

public class BR {
    public static final int _all = 0;
}
