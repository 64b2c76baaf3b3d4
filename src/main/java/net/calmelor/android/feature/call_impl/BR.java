/*
 * Holds the binding-id table for this package; its only entry is _all, with id 0.
 */
package net.calmelor.android.feature.call_impl;

public class BR {
  public static final int _all = 0;
}
