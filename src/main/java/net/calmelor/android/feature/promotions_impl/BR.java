/*
 * Binding-variable id table for this module, holding only the catch-all id 0.
 */
package net.calmelor.android.feature.promotions_impl;

public class BR {

    public static final int _all = 0;
}
