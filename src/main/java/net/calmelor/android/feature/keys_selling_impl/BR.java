/*
 * Holds the single binding-variable id for this module: _all, set to 0.
 */
package net.calmelor.android.feature.keys_selling_impl;

public class BR {
    public static final int _all = 0;
}
