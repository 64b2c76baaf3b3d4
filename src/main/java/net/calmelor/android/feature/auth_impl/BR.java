/*
 * Data binding property IDs for this module; only _all, with value 0.
 */
package net.calmelor.android.feature.auth_impl;

public class BR {
    public static final int _all = 0;
}
