/*
 * Holds data-binding variable ids; only the catch-all id 0 exists.
 */
package net.calmelor.android.feature.pay_impl;

public class BR {
  public static final int _all = 0;
}
