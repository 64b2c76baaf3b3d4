/*
 * Holds the binding variable ids; only _all, with value 0, exists.
 */
package net.calmelor.android.feature.parental_control_impl;

public class BR {
  public static final int _all = 0;
}
