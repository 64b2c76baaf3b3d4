/*
 * Binding property ID table; 0, named _all, is its only entry.
 */
package net.calmelor.android.feature.auto_pay_impl;

public class BR {
  public static final int _all = 0;
}
