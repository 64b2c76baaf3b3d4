/*
 * Holds the one binding-variable id this module defines: 0, named _all.
 */
package net.calmelor.android.feature.tv_impl;

public class BR {
  public static final int _all = 0;
}
