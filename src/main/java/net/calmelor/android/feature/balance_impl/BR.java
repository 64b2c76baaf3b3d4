/*
 * Declares one constant, _all, set to zero, and nothing else.
 */
package net.calmelor.android.feature.balance_impl;

public class BR {
  public static final int _all = 0;
}
