/*
 * Binding-variable id table for this module, holding only _all as 0.
 */
package net.calmelor.android.feature.personal_account_impl;

public class BR {

    public static final int _all = 0;
}
