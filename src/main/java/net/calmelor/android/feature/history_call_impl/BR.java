/*
 * Holds the one binding id, _all, numbered 0 for the mapper's lookup.
 */
package net.calmelor.android.feature.history_call_impl;

public class BR {
  public static final int _all = 0;
}
