/*
 * Holds one data-binding property id, _all, set to zero.
 */
package net.calmelor.android.component.personalization_impl;

public class BR {
    public static final int _all = 0;
}
