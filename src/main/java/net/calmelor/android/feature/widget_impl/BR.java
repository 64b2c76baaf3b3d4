/*
 * Binding-resource IDs for this module; only _all, as 0, is defined.
 */
package net.calmelor.android.feature.widget_impl;

public class BR {
  public static final int _all = 0;
}
