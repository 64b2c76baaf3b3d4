/*
 * Binding-variable ids for this module; only _all, numbered zero, is defined.
 */
package net.calmelor.android.feature.profile_impl;

public class BR {
    public static final int _all = 0;
}
