/*
 * Holds data-binding property ids; only the catch-all id 0 exists.
 */
package net.calmelor.android.feature.tariffs_impl;

public class BR {
  public static final int _all = 0;
}
