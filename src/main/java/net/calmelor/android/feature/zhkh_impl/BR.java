/*
 * Holds this module's one binding-resource id constant, _all, equal to 0.
 */
package net.calmelor.android.feature.zhkh_impl;

public class BR {

    public static final int _all = 0;
}
