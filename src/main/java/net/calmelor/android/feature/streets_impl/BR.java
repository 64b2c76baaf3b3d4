/*
 * Lists data binding property ids; only _all, numbered 0, exists.
 */
package net.calmelor.android.feature.streets_impl;

public class BR {
  public static final int _all = 0;
}
