/*
 * Declares one binding property id, _all, fixed at zero.
 */
package net.calmelor.android.feature.keys_activation_impl;

public class BR {
    public static final int _all = 0;
}
