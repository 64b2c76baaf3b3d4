/*
 * Holds binding-variable ids; _all, with value 0, is the only one.
 */
package net.calmelor.android.feature.promos_impl;

public class BR {
  public static final int _all = 0;
}
