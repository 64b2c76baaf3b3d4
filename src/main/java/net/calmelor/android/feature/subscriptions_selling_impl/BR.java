/*
 * Defines one binding id constant, _all, equal to 0, which the mapper's BR lookup names.
 */
package net.calmelor.android.feature.subscriptions_selling_impl;

public class BR {
    public static final int _all=0;

    public BR() {
    }
}
