/*
 * Declares a single binding variable id, _all, equal to zero.
 */
package net.calmelor.android.feature.tech_support_impl;

public class BR {
  public static final int _all = 0;
}
