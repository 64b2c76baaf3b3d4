/*
 * Holds data-binding variable ids for this module; only _all, with id 0, is defined.
 */
package net.calmelor.android.feature.parking_impl;

public class BR {
  public static final int _all = 0;
}
