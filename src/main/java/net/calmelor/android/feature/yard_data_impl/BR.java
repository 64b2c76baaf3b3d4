/*
 * Declares one int constant, _all, equal to 0, and nothing else.
 */
package net.calmelor.android.feature.yard_data_impl;

public class BR {
  public static final int _all = 0;
}
