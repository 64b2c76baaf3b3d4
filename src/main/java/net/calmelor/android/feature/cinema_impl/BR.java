/*
 * Declares the lone binding-variable id, _all, as 0.
 */
package net.calmelor.android.feature.cinema_impl;

public class BR {
    public static final int _all = 0;
}
