/*
 * Binding-property ids for this module; only _all, value 0, exists.
 */
package net.calmelor.android.feature.neural_call_impl;

public class BR {
  public static final int _all = 0;
}
